/*
 * When the effect is disposed, hands the listener it was built with back to the tracker's
 * removeScrollListener.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult
import com.brimevo.core.webview.StatusBarPageColorTracker

class MultiWebDetailScrollListenerDisposable(
    private val tracker: StatusBarPageColorTracker,
    private val listener: (Int) -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        tracker.removeScrollListener(listener)
    }
}
