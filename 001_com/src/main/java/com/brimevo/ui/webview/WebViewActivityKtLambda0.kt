/*
 * Wraps one shared MutableIntState as a no-argument function, and classId picks which of six
 * top-level functions receives it on each call.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.MutableIntState
import com.brimevo.ui.codepreview.htmlPreviewFloat

private class WebViewActivityKtLambda0(
    private val state: MutableIntState,
    private val classId: Int
) : Function0<Any?> {
    /**
     * Only 0 to 4 are matched explicitly, so any other classId, including a negative one, reaches
     * webViewLambda5.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> webViewFloat(state)
        1 -> htmlPreviewFloat(state)
        2 -> webViewLambda2(state)
        3 -> webViewLambda3(state)
        4 -> webViewLambda4(state)
        else -> webViewLambda5(state)
    }
}
