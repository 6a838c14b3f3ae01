package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.data.model.WebViewConfig

/**
 * Stops any running auto-refresh controller and, if enabled in [config],
 * starts a new one that reloads the browser surface or the plain WebView.
 */
internal fun startAutoRefresh(
    config: WebViewConfig,
    autoRefreshController: MutableState<AutoRefreshController?>,
    browserSurface: BrowserSurface?,
    webViewState: WebView?
) {
    // Stop the previous controller first so two controllers never reload on separate timers.
    autoRefreshController.value?.stop()
    autoRefreshController.value = null

    if (!config.autoRefreshEnabled) return

    // Zero, negative or sub-second intervals are raised to one second.
    val intervalSec = if (config.autoRefreshIntervalSec >= 1) config.autoRefreshIntervalSec else 1
    val showCountdown = config.autoRefreshShowCountdown

    val controller = AutoRefreshController(
        intervalSec,
        showCountdown,
        {
            // Prefers the browser surface and falls back to the WebView. If both are null, the
            // tick does nothing.
            if (browserSurface != null) {
                browserSurface.reload()
            } else {
                webViewState?.reload()
            }
        }
    )
    // Stored before start so a later call or dispose can stop it.
    autoRefreshController.value = controller
    controller.start()
}
