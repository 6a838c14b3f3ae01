/*
 * Turns a PageEdgeColors callback into a call to one of two edge-color handlers, passing along the
 * captured WebApp, two Color callbacks and three mutable states.
 */
package com.brimevo.ui.webview

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brimevo.core.webview.PageEdgeColors
import com.brimevo.data.model.WebApp

private class WebViewActivityKtLambda2(
    private val app: WebApp,
    private val onEdgeA: Function1<Color, Unit>,
    private val onEdgeB: Function1<Color, Unit>,
    private val state: MutableState<Bitmap?>,
    private val state1: MutableState<Int?>,
    private val state2: MutableState<Int?>,
    private val classId: Int
) : Function1<PageEdgeColors, Unit> {
    /**
     * The incoming PageEdgeColors is always the last argument, and classId 0 picks
     * webViewEdgeColors0 while any other value picks webViewEdgeColors1, each getting the captured
     * values in declaration order.
     */
    override fun invoke(p1: PageEdgeColors): Unit = when (classId) {
        0 -> webViewEdgeColors0(app, onEdgeA, onEdgeB, state, state1, state2, p1)
        else -> webViewEdgeColors1(app, onEdgeA, onEdgeB, state, state1, state2, p1)
    }
}
