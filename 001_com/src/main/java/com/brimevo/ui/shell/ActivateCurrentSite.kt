/*
 * Makes the given site the active one. It pauses every other registered WebView and covers every
 * other browser surface, then resumes the site's own. Next it records the site through the
 * registry's push call and reports the site's title and URL to the callbacks. A null site does
 * nothing.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.WebViewCallbacks

fun activateCurrentSite(
    currentSite: MultiWebSiteShellConfig?,
    registry: SiteRuntimeRegistry,
    onWebViewCreated: (WebView) -> Unit,
    onBrowserSurfaceCreated: (BrowserSurface) -> Unit,
    webViewCallbacks: WebViewCallbacks
) {
    val site = currentSite ?: return
    // 暂停非当前站点
    registry.webViews.forEach { (id, wv) ->
        if (id != site.id) runCatching { wv.onPause() }
    }
    // 恢复当前站点
    registry.webViews[site.id]?.let { wv ->
        runCatching { wv.onResume() }
    }
    // 与上面对 WebView 的处理一致，非当前站点的 BrowserSurface 在这里显式 pause/resume
    registry.surfaces.forEach { (id, surface) ->
        if (id != site.id) runCatching { surface.onCovered() }
    }
    // Each pause and resume call is wrapped in runCatching, so one failing view or surface does
    // not stop the rest.
    registry.surfaces[site.id]?.let { surface ->
        runCatching { surface.onResume() }
    }
    // 注册栈
    registry.pushCurrent(site.id, onWebViewCreated, onBrowserSurfaceCreated)
    // 同步 title/url
    webViewCallbacks.onTitleChanged(site.name.ifBlank { extractDomain(site.url) })
    // Reports the live WebView URL when there is one, so a page navigated to after loading is
    // shown. It falls back to the configured URL when no WebView is registered or its url is null.
    webViewCallbacks.onUrlChanged(
        site.id.let { registry.webViews[it] },
        registry.webViews[site.id]?.url ?: site.url
    )
}
