/*
 * Holds one captured value and, on invoke, casts it and the argument for the body that id picks: a
 * WtaWebView and a String for id 0, an Offset state and an Offset for id 1, and a State with a
 * GraphicsLayerScope otherwise.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.brimevo.core.webview.WtaWebView

/** Shared one-argument lambda with a single captured value; [id] selects the body to run. */
class SingleCaptureLambda(val captured: Any, val id: Int) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        when(id) {
            0 -> return sendToWebView(captured as WtaWebView, value as String)
            1 -> return PluginHandleClusterDragHandler.onHandleDrag(captured as MutableState<Offset>, value as Offset)
            else -> return applyPluginLayer(captured as State<*>, value as GraphicsLayerScope)
        }
    }
}
