/*
 * Serves as AnimatedVisibility content, taking a scope, a Composer and an Int, and carries three
 * nullable Offset states into one of two transition functions.
 */
package com.brimevo.ui.webview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.brimevo.ui.codepreview.htmlPreviewTransition

private class WebViewActivityKtLambda28(
    private val state: MutableState<Offset?>,
    private val state1: MutableState<Offset?>,
    private val state2: MutableState<Offset?>,
    private val classId: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * With classId 0 the call goes to webViewTransition in this package, and otherwise to
     * htmlPreviewTransition, while the three states, the scope, the Composer and the Int pass
     * through in the order received.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ): Unit = when (classId) {
        0 -> webViewTransition(state, state1, state2, p1, p2, p3)
        else -> htmlPreviewTransition(state, state1, state2, p1, p2, p3)
    }
}
