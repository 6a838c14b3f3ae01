package com.brimevo.ui.screens

/**
 * Immutable title and message pair; data-class equality compares both fields.
 */
private data class InstallDiagnosis(val title: String, val message: String)
