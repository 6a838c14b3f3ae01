/*
 * Sends a two-argument call to one of four top-level functions, picked by classId, and passes both
 * captured values ahead of the call's own two arguments. Ids 1, 2 and any other id pass a Composer
 * and an Int, so they act as composable content. Id 0 pairs two Boolean states with two Boolean
 * arguments.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.brimevo.core.shell.MultiWebSiteShellConfig

// One shared class for several two-argument lambdas; classId picks which body runs.
class ShellScreenLambda27(
    val classId: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.classId) {
            // Both arguments are cast to non-null Boolean, so a null argument makes the cast
            // throw.
            0 -> ShellScreenKt.onFlagsChanged(firstCaptured as MutableState<Boolean>, secondCaptured as MutableState<Boolean>, p1 as Boolean, p2 as Boolean)
            1 -> MultiWebShellModeKt.multiWebSiteContent(firstCaptured as MultiWebSiteShellConfig, secondCaptured as String, p1 as Composer, p2 as Int)
            2 -> MultiWebShellModeKt.browserChromeContent(firstCaptured as BrowserChromeHost, secondCaptured as Function0<Unit>, p1 as Composer, p2 as Int)
            else -> ShellGalleryKt.galleryContent(firstCaptured as Function0<Unit>, secondCaptured as List<String>, p1 as Composer, p2 as Int)
        }
    }
}
