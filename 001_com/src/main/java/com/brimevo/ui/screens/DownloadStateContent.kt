/*
 * The content lambda for an animated visibility block that shows either download progress or
 * download failure for the same state and action.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.brimevo.core.engine.download.DownloadState

class DownloadStateContent(
    val state: DownloadState,
    val action: Function0<*>,
    val kind: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Any? {

    /**
     * Kind 0 selects the progress content; any other value, such as 1, falls through to the
     * failure content.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? = when (kind) {
        0 -> downloadProgressContent(state, action, scope, composer, changed)
        else -> downloadFailedContent(state, action, scope, composer, changed)
    }
}
