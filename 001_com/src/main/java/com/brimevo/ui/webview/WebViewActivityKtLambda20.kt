/*
 * Pairs a String state with a nullable PythonPreviewSessionCoordinator state and hands both, in
 * that order, to one of four functions chosen by classId.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.MutableState

private class WebViewActivityKtLambda20(
    private val state: MutableState<String>,
    private val state1: MutableState<PythonPreviewSessionCoordinator?>,
    private val classId: Int
) : Function0<Any?> {
    /**
     * Any classId outside 0 to 2 reaches webViewPair3.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> webViewPair0(state, state1)
        1 -> webViewPair(state, state1)
        2 -> webViewPair2(state, state1)
        else -> webViewPair3(state, state1)
    }
}
