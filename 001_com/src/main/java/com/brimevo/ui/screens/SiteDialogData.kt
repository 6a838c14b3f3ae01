package com.brimevo.ui.screens

/**
 * Data class for site dialog state
 */
data class SiteDialogData(
    val siteId: String?,
    val name: String,
    val url: String
)
