/*
 * Immutable model option with an id, label, subtitle and a selected flag; ProviderGroup holds
 * lists of these.
 */
package com.brimevo.ui.agent

data class ModelChoice(
    val id: String,
    val label: String,
    val subtitle: String,
    val selected: Boolean,
)
