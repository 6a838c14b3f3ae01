/*
 * Packs three captured values into one one-argument function whose argument type depends on id: a
 * LazyListScope for id 0, a Context for id 1, a WebSwipeRefreshLayout for id 2 and a
 * BrowserSurface for any other id. Every slot and the argument are cast on each call, so the id
 * must match how the values were captured.
 */
package com.brimevo.ui.plugin

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.WebSwipeRefreshLayout
import com.brimevo.ui.shared.createAspectRatioView
import com.brimevo.ui.webview.updateBrowserSurface
import com.brimevo.ui.webview.updateSwipeRefreshLayout

/** Shared one-argument lambda capturing three values; [id] selects the body to run. */
class TripleCaptureLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val id: Int
) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        when(id) {
            0 -> return pluginListItems(first as State<*>, second as PluginSession, third as Function0<Unit>, value as LazyListScope)
            1 -> return createAspectRatioView(first as Function1<Any?, Unit>, second as Function4<Any?, Any?, Any?, Any?, Unit>, third as Function1<Any?, Unit>, value as Context)
            // Ids 2 and 3 capture a Context, a manager or web app, and a MutableState typed to the
            // same view class as the argument. The updater receives both the view instance and
            // that state.
            2 -> return updateSwipeRefreshLayout(first as Context, second as WebViewManager, third as MutableState<WebSwipeRefreshLayout?>, value as WebSwipeRefreshLayout)
            else -> return updateBrowserSurface(first as Context, second as WebApp, third as MutableState<BrowserSurface?>, value as BrowserSurface)
        }
    }
}
