/*
 * Detaches a page color tracker when its effect ends, and clears the shared slot only if it still
 * holds this tracker.
 */
package com.brimevo.ui.shell

import com.brimevo.core.webview.StatusBarPageColorTracker

import androidx.compose.runtime.DisposableEffectResult

internal class TrackerDisposable(
    private val tracker: StatusBarPageColorTracker,
    private val tabColorTracker: TabColorTracker,
) : DisposableEffectResult {
    override fun dispose() {
        tracker.detach()
        if (tabColorTracker.current === tracker) {
            tabColorTracker.current = null
        }
    }
}
