package com.brimevo.ui.shell

import android.webkit.WebView

/**
 * Hand a pending shared payload to the WebView by calling the page-side
 * `window.__WTA_SHARE_PUSH__` hook, if the page defines it.
 */
internal fun deliverPendingShare(target: WebView, payload: String) {
    // payload is inlined as a JavaScript expression.
    target.evaluateJavascript(
        "window.__WTA_SHARE_PUSH__ && window.__WTA_SHARE_PUSH__($payload)",
        null,
    )
}
