/*
 * Cleanup result for a Compose DisposableEffect: on dispose it detaches the page color tracker
 * kept in shared state, clears that state, then reports null for both colors.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.brimevo.core.webview.StatusBarPageColorTracker

internal class ShellStatusBarDisposable(
    private val onStatusBarAutoColorChanged: (Int?) -> Unit,
    private val onPageBottomColorChanged: (Int?) -> Unit,
    private val statusBarColorTrackerDelegate: MutableState<StatusBarPageColorTracker?>
) : DisposableEffectResult {
    override fun dispose() {
        statusBarColorTrackerDelegate.value?.detach()
        // Setting the state to null after detach leaves no detached tracker for later readers of
        // this state.
        statusBarColorTrackerDelegate.value = null
        onStatusBarAutoColorChanged(null)
        onPageBottomColorChanged(null)
    }
}
