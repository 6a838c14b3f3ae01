/*
 * Pushes an async HTTP bridge response into the page by calling window.__wtaNativeHttpResponse,
 * with the id and result pasted in as already quoted script literals.
 */
package com.brimevo.core.webview

import android.webkit.WebView
import com.brimevo.core.logging.AppLogger

/**
 * Delivers an async bridge HTTP response to the page's window.__wtaNativeHttpResponse
 * callback.
 */
internal class HttpResponseDelivery(
    private val bridge: NativeBridge,
    private val quotedId: String,
    private val quotedResult: String
) {
    fun deliver() {
        try {
            val webView: WebView? = bridge.webViewProvider()
            // The && guard turns the script into a no-op when the page lacks the callback, and a
            // null WebView skips delivery entirely.
            webView?.evaluateJavascript(
                "window.__wtaNativeHttpResponse && window.__wtaNativeHttpResponse($quotedId, $quotedResult);",
                null
            )
        } catch (e: Exception) {
            AppLogger.w("NativeBridge", "Failed to deliver async bridge response", e)
        }
    }
}
