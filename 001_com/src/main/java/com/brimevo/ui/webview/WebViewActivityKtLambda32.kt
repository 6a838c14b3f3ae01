/*
 * Holds two untyped captured values whose real types depend on classId, and casts them only when
 * invoked.
 */
package com.brimevo.ui.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState

private class WebViewActivityKtLambda32(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?
) : Function0<Any?> {
    /**
     * 0 expects a Ready preview state with a Boolean state, 1 a WebView with a String, and any
     * other value a WebView with a Boolean state, and a mismatch throws ClassCastException.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> webViewReadySheet(first as PythonAppPreviewState.Ready, second as MutableState<Boolean>)
        1 -> webViewOpenUrl(first as WebView, second as String)
        else -> webViewClear(first as WebView, second as MutableState<Boolean>)
    }
}
