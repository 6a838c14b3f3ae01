/*
 * Brings the selected site to the foreground by pausing and covering every registered WebView and
 * surface outside the selected and visible pages, optionally waiting one frame while paging, and
 * then resuming those inside. It finishes by pushing the selected site as current and reporting
 * its title and URL through the callbacks.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.WebViewCallbacks

internal suspend fun activateSite(
    sites: List<MultiWebSiteShellConfig>,
    registry: SiteRuntimeRegistry,
    paging: Boolean,
    onWebViewCreated: (WebView) -> Unit,
    onBrowserSurfaceCreated: (BrowserSurface) -> Unit,
    webViewCallbacks: WebViewCallbacks,
    selectedTab: MutableIntState,
    visibleRange: State<IntRange>,
) {
    // An out-of-range selected index returns before any runtime is paused or resumed.
    val selectedConfig = sites.getOrNull(selectedTab.intValue) ?: return
    // Visible indices past the list end are skipped, so with range 2..4 and three sites only the
    // id at index 2 joins.
    val neighborhood = buildSet {
        add(selectedConfig.id)
        visibleRange.value.forEach { index ->
            sites.getOrNull(index)?.id?.let(::add)
        }
    }
    registry.webViews.forEach { (siteId, webView) ->
        if (siteId !in neighborhood) {
            runCatching { webView.onPause() }
        }
    }
    registry.surfaces.forEach { (siteId, surface) ->
        if (siteId !in neighborhood) {
            runCatching { surface.onCovered() }
        }
    }
    if (paging) {
        // Wait one frame before resuming the visible surfaces.
        withFrameNanos {}
    }
    registry.webViews.forEach { (siteId, webView) ->
        if (siteId in neighborhood) {
            runCatching { webView.onResume() }
        }
    }
    registry.surfaces.forEach { (siteId, surface) ->
        if (siteId in neighborhood) {
            runCatching { surface.onResume() }
        }
    }
    registry.pushCurrent(selectedConfig.id, onWebViewCreated, onBrowserSurfaceCreated)
    webViewCallbacks.onTitleChanged(selectedConfig.name.ifBlank { extractDomain(selectedConfig.url) })
    // The reported URL is the live WebView's URL, falling back to the configured URL when no
    // WebView or URL exists.
    val selectedWebView = registry.webViews[selectedConfig.id]
    webViewCallbacks.onUrlChanged(selectedWebView, selectedWebView?.url ?: selectedConfig.url)
}
