/*
 * Forwards a one-argument call to a PluginSurfaceKt function chosen by classId, passing along its
 * two captured values and the argument.
 */
package com.brimevo.ui.plugin

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginSession

/** Shared one-argument lambda; [classId] selects which body runs with the captured values. */
class PluginSurfaceLambda5(
  val classId: Int,
  val capture0: Any?,
  val capture1: Any?,
) : Function1<Any?, Any?> {
  /**
   * Ids 0 to 2 each read both captures as Float states and the argument as Density, and differ
   * only in whether they call offsetAt, sizeAt or limitAt. Every other id treats the captures as a
   * session and a panel request and passes the argument to webViewReady as the WebView.
   */
  override fun invoke(arg: Any?): Any? =
      when (classId) {
        0 -> PluginSurfaceKt.offsetAt(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg as Density,
            )
        1 -> PluginSurfaceKt.sizeAt(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg as Density,
            )
        2 -> PluginSurfaceKt.limitAt(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg as Density,
            )
        else -> PluginSurfaceKt.webViewReady(
            capture0 as PluginSession,
            capture1 as PluginHostState.PanelRequest,
            arg as WebView,
            )
      }
}
