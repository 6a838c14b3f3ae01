package com.brimevo.core.webview

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

/**
 * One-shot `evaluateJavascript` liveness check.
 *
 * Runs a trivial script on the WebView and calls [onDead] if its callback has not
 * fired within the timeout, provided `stillCurrent` still returns true. A
 * synchronous failure while probing is treated as a dead renderer as well.
 * Blank pages are not probed.
 */
internal object RendererLivenessProbe {

    const val DEFAULT_TIMEOUT_MS = 2000L

    fun probe(
        webView: WebView?,
        stillCurrent: () -> Boolean,
        timeoutMs: Long = DEFAULT_TIMEOUT_MS,
        handler: Handler = Handler(Looper.getMainLooper()),
        onDead: () -> Unit,
    ) {
        if (webView == null) return

        // Nothing to probe on a null, blank or about:blank page.
        try {
            val url = webView.url
            // A blank page has no content to test, so a slow reply here is not taken as a dead
            // renderer.
            if (url.isNullOrBlank() || url == "about:blank") return
        } catch (e: Exception) {
            // Reading the URL failed → the view is already dead.
            if (stillCurrent()) onDead()
            return
        }

        // Set once the script callback fires; the timeout then does nothing.
        var probeReturned = false
        try {
            // Only the callback's arrival matters, not the script's result. "void 0" has no side
            // effects on the page.
            webView.evaluateJavascript("void 0") {
                probeReturned = true
            }
        } catch (e: Exception) {
            // Thrown synchronously → the renderer is dead.
            if (stillCurrent()) onDead()
            return
        }
        // Runs on the handler after timeoutMs. stillCurrent is checked again so that a probe for a
        // view that has since been replaced does not report it dead.
        handler.postDelayed({
            if (!probeReturned && stillCurrent()) onDead()
        }, timeoutMs)
    }
}
