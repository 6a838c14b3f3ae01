package com.brimevo.ui.webview

import android.content.Context
import android.webkit.WebView

import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.webview.WebViewManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the preview's plugins — the explicit ids as given, otherwise the store's
 * effective ids — and pushes their payloads into the live preview engine (WebView or
 * GeckoView) on the main thread.
 */
internal suspend fun loadPluginsForPreview(
    ctx: android.content.Context,
    shouldOverridePluginIds: Boolean,
    pluginIdsToUse: List<String>,
    capturedWebView: android.webkit.WebView?,
    webViewManager: WebViewManager,
    geckoEngineForPlugins: GeckoViewEngine?
) {
    val pluginStore = PluginStore.getInstance(ctx)
    // Explicit ids are used as given; otherwise wait for the store to finish loading so
    // effectiveIds / resolveForInjection read a populated cache.
    val effectivePluginIds = if (shouldOverridePluginIds) {
        // Explicit ids are not filtered against the store and skip the wait for loading.
        pluginIdsToUse
    } else {
        pluginStore.awaitLoaded()
        pluginStore.effectiveIds(true, pluginIdsToUse)
    }

    // With no ids, nothing is pushed, so any payloads the engine already holds stay in place.
    if (effectivePluginIds.isNotEmpty()) {
        // Resolution runs on the caller's dispatcher. Only the engine update moves to Main.
        val pluginPayloads = pluginStore.resolveForInjection(effectivePluginIds)
        withContext(Dispatchers.Main) {
            // Prefer the WebView; fall back to the GeckoView engine.
            if (capturedWebView != null) {
                webViewManager.updatePluginPayloads(capturedWebView, pluginPayloads)
            } else {
                // If neither a WebView nor a GeckoView engine is given, the payloads are dropped.
                geckoEngineForPlugins?.setPluginPayloads(pluginPayloads, true)
            }
        }
    }
}
