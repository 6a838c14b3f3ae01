/*
 * Compose dispose callback for the web view screen: it stops auto refresh, detaches and forgets
 * the status bar color tracker, then reports null to both optional color listeners.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.core.webview.StatusBarPageColorTracker

/**
 * 自动刷新取消 + 状态栏颜色跟踪清理
 */
class WebViewScreenDisposable(
    private val onStatusBarAutoColorChanged: ((Any?) -> Unit)?,
    private val onPageBottomColorChanged: ((Any?) -> Unit)?,
    private val autoRefreshControllerState: MutableState<AutoRefreshController?>,
    private val statusBarColorTrackerState: MutableState<StatusBarPageColorTracker?>
) : DisposableEffectResult {
    override fun dispose() {
        autoRefreshControllerState.value?.stop()
        statusBarColorTrackerState.value?.detach()
        // Set to null after detach so the state no longer points at a detached tracker.
        statusBarColorTrackerState.value = null
        onStatusBarAutoColorChanged?.invoke(null)
        onPageBottomColorChanged?.invoke(null)
    }
}
