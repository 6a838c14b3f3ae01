/*
 * Rebuilds the auto-refresh timer from the current app config. It always stops and clears any
 * previous controller first. It creates and starts a new one only if an app is loaded,
 * auto-refresh is enabled, and activation is not pending. Each tick reloads through the browser
 * surface and WebView references.
 */
package com.brimevo.ui.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.data.model.WebApp

/**
 * Restarts the auto-refresh timer, unless activation is still pending.
 */
internal suspend fun restartAutoRefresh(
    autoRefreshControllerState: MutableState<AutoRefreshController?>,
    webAppState: MutableState<WebApp?>,
    isActivatedState: MutableState<Boolean>,
    browserSurfaceRefState: MutableState<BrowserSurface?>,
    webViewRefState: MutableState<WebView?>
) {
    // Stopping comes before every check, so an early return leaves no old timer running.
    autoRefreshControllerState.value?.stop()
    autoRefreshControllerState.value = null

    val app = webAppState.value ?: return
    val config = app.webViewConfig
    if (!config.autoRefreshEnabled) return

    // An app that requires activation but is not yet activated keeps the controller null.
    if (app.activationEnabled && !isActivatedState.value) return

    // An interval of 0 or -5 seconds becomes 1, while 30 stays 30.
    val interval = config.autoRefreshIntervalSec.coerceAtLeast(1)
    val controller = AutoRefreshController(
        interval,
        config.autoRefreshShowCountdown,
        { reloadBrowser(browserSurfaceRefState, webViewRefState) }
    )
    // The controller is stored before it starts, so the next call can find and stop it.
    autoRefreshControllerState.value = controller
    controller.start()
}
