/*
 * Closed set of Go app preview states; Ready carries the preview URL, Error a message and optional
 * underlying cause.
 */
package com.brimevo.ui.webview

sealed class GoAppPreviewState {
    object Idle : GoAppPreviewState()
    object StartingServer : GoAppPreviewState()
    data class Ready(val url: String) : GoAppPreviewState()
    object Starting : GoAppPreviewState()
    data class Error(val message: String, val throwable: Throwable? = null) : GoAppPreviewState()
}
