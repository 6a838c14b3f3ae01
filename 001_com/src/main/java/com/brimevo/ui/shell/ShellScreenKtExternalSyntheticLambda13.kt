/*
 * Pairs a one-argument function with a state. It forwards both, together with the invoke argument,
 * to a ShellScreenKt or MultiWebShellModeKt body chosen by the id.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.BrowserSurface

// Shared one-argument lambda over a callback and a state; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda13`(
    @JvmField val `f$0`: Function1<*, *>,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `$r8$classId`: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Id 0 and every id other than 1 expect a BrowserSurface argument, while id 1 expects a
        // WebView.
        when (`$r8$classId`) {
            0 -> {
                val state = `f$1`
                val surface = obj as BrowserSurface
                return ShellScreenKt.`$r8$lambda$LNw7mjQz7Rik1PzjO1_T52duMwk`(`f$0`, state, surface)
            }
            1 -> {
                val state = `f$1`
                // Only id 1 accepts a WebView, and passing a BrowserSurface here throws
                // ClassCastException.
                val view = obj as WebView
                return MultiWebShellModeKt.`$r8$lambda$VUOe_7bK5gwX3yLmyfdYKEpT1xQ`(`f$0`, state, view)
            }
            else -> {
                val state = `f$1`
                val surface = obj as BrowserSurface
                return MultiWebShellModeKt.`$r8$lambda$m0pfTvY5DNBaF3lbdCuJr6XdeIU`(`f$0`, state, surface)
            }
        }
    }
}
