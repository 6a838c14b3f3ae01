package com.brimevo.ui.webview

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.FileChooserLifetime
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.webview.WebViewMemoryTrimmer

/**
 * Memory-trim hook for the WebView screen. When [WebViewMemoryTrimmer] asks for a
 * teardown, the WebView's state is stashed on the [WebViewActivity], the WebView is
 * destroyed and the screen is marked for a rebuild on resume.
 *
 * Skipped while a file chooser is open, so the chooser's callback is not left pointing
 * at a destroyed WebView.
 */
class WebViewScreenComponentCallbacks(
    private val context: Context,
    private val webViewManager: WebViewManager,
    private val webViewRefDelegate: MutableState<WebView?>,
    private val memoryTeardownPendingDelegate: MutableState<Boolean>,
    private val browserSurfaceRefDelegate: MutableState<BrowserSurface?>,
) : ComponentCallbacks2 {

    /**
     * Configuration changes and onLowMemory are ignored here. Only onTrimMemory can tear the
     * WebView down.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onLowMemory() {}

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onTrimMemory(level: Int) {
        // WebViewMemoryTrimmer decides whether this level warrants a teardown. Any other level
        // leaves the WebView alone.
        if (!WebViewMemoryTrimmer.onTrimMemory(level, context)) return

        if (FileChooserLifetime.isOpen()) {
            // A file chooser is in flight; tearing down the WebView it was opened from
            // would strand the chooser's callback.
            AppLogger.w("WebViewActivity", "WebView callback in flight — keeping the WebView through trim")
            return
        }

        val view = webViewRefDelegate.value ?: return
        // A teardown has already run and is waiting for the rebuild, so a second trim must not
        // discard again.
        if (memoryTeardownPendingDelegate.value) return

        val snapshot = android.os.Bundle()
        // saveState failures are swallowed. The bundle then stays empty and nothing is stashed.
        try { view.saveState(snapshot) }
        catch (_: Throwable) { }

        // Stash whenever saveState produced a non-empty bundle.
        if (!snapshot.isEmpty) {
            (context as? WebViewActivity)?.stashWebViewState(snapshot)
        }

        AppLogger.w("WebViewActivity", "TRIM_MEMORY_COMPLETE — tearing down WebView, will rebuild on resume")
        // The view is detached from its parent before destroy(). A throw here skips the remaining
        // steps, but the references below are still cleared.
        runCatching {
            view.stopLoading()
            view.onPause()
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        webViewManager.discardWebView(view)
        webViewRefDelegate.value = null
        browserSurfaceRefDelegate.value = null
        (context as? WebViewActivity)?.clearWebViewRefs()
        // This is set last, so later trims return at the pending check until the flag is reset.
        memoryTeardownPendingDelegate.value = true
    }
}
