/*
 * Runs one of five shell bodies as a no-argument call, chosen by id, and casts the two captured
 * values to the types that body expects.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.ShellConfig

/** Shared no-argument lambda for the shell screens; [id] selects which body runs. */
class ConsolePanelLambda8(val id: Int, val capture0: Any?, val capture1: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any id outside 0 to 3, negatives included, runs the error-screen body. A capture of the
        // wrong type throws ClassCastException at its cast.
        return when (id) {
            0 -> consoleLambda0(capture0 as Function1<ConsoleLogEntry, Unit>, capture1 as MutableState<ConsoleLogEntry>)
            1 -> shellScreenLambda71(capture0 as Context, capture1 as ShellConfig)
            // The first capture is the receiver here, so the call runs on that ShellActivity
            // instance.
            2 -> (capture0 as ShellActivity).shellActivityLambda(capture1 as String)
            3 -> shellBrowserViewLambda(capture0 as BrowserSurface, capture1 as String)
            else -> shellErrorScreenLambda(capture0 as Context, capture1 as String)
        }
    }
}
