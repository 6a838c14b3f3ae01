package com.brimevo.ui.shell

import android.content.Context
import android.webkit.WebView
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.FileChooserLifetime
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.webview.WebViewMemoryTrimmer

/**
     * Tears down the WebView (to be rebuilt on resume) when the memory
     * trimmer reports that it should be released.
     */
    class ShellScreenComponentCallbacks(
        private val context: Context,
        private val activity: android.app.Activity,
        private val webViewManager: WebViewManager,
        private val webViewRef: androidx.compose.runtime.MutableState<WebView?>,
        private val memoryTeardownPending: androidx.compose.runtime.MutableState<Boolean>,
        private val browserSurfaceRef: androidx.compose.runtime.MutableState<com.brimevo.core.engine.BrowserSurface?>,
    ) : android.content.ComponentCallbacks2 {
        /**
         * Only trim-memory callbacks act; configuration changes and onLowMemory are ignored.
         */
        override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
        override fun onLowMemory() {}
        override fun onTrimMemory(level: Int) {
            // The trimmer decides from the level whether the WebView should be released; otherwise
            // nothing changes.
            if (!WebViewMemoryTrimmer.onTrimMemory(level, context)) return
            // Don't destroy the WebView while a file chooser callback is still pending.
            if (FileChooserLifetime.isOpen()) {
                AppLogger.w(
                    "ShellScreen",
                    "WebView callback in flight — keeping the WebView through trim",
                )
                return
            }
            val existing = webViewRef.value ?: return
            // The flag is set at the end, so repeated trims are no-ops until it is cleared.
            if (memoryTeardownPending.value) return
            // Stash the WebView's saved state so the rebuilt WebView can restore it.
            val saved = android.os.Bundle()
            // A failed save is swallowed so teardown still proceeds; an empty bundle is not
            // stashed.
            try { existing.saveState(saved) } catch (_: Throwable) {}
            if (!saved.isEmpty) (activity as? com.brimevo.ui.shell.ShellActivity)
                ?.stashWebViewState(saved, (existing as? com.brimevo.core.webview.WtaWebView)?.siteId)
            AppLogger.w("ShellScreen", "TRIM_MEMORY_COMPLETE — tearing down WebView, will rebuild on resume")
            // Stop, pause and detach before destroy; errors are ignored so the references below
            // are still cleared.
            try {
                existing.stopLoading()
                existing.onPause()
                (existing.parent as? android.view.ViewGroup)?.removeView(existing)
                existing.destroy()
            } catch (_: Throwable) {}
            // Let the manager discard the destroyed WebView instead of reusing it.
            webViewManager.discardWebView(existing)
            // Cleared after destroy so nothing keeps using the destroyed instance.
            webViewRef.value = null
            browserSurfaceRef.value = null
            // Also drop the activity's references to the destroyed WebView.
            (activity as? com.brimevo.ui.shell.ShellActivity)?.clearWebViewRefs()
            memoryTeardownPending.value = true
        }
    }
