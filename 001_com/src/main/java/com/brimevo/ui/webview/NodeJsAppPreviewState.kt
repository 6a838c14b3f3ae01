/*
 * Sealed Node.js preview states, so when-expressions over them stay exhaustive; Ready holds the
 * URL, Error a message and optional cause.
 */
package com.brimevo.ui.webview

sealed class NodeJsAppPreviewState {
    object Idle : NodeJsAppPreviewState()
    object StartingServer : NodeJsAppPreviewState()
    data class Ready(val url: String) : NodeJsAppPreviewState()
    object Starting : NodeJsAppPreviewState()
    data class Error(val message: String, val throwable: Throwable? = null) : NodeJsAppPreviewState()
}
