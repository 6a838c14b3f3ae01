/*
 * Closed set of contact actions: open a URL, or copy labelled text and show a toast.
 */
package com.brimevo.ui.screens

sealed interface ContactAction {
    data class OpenUrl(
        val url: String,
    ) : ContactAction

    data class CopyText(
        val label: String,
        val text: String,
        val toast: String,
    ) : ContactAction
}
