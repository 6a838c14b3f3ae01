/*
 * Holds a build failure's title, short summary and full details text.
 */
package com.brimevo.ui.screens

data class BuildFailureReport(
    val title: String,
    val summary: String,
    val details: String
)
