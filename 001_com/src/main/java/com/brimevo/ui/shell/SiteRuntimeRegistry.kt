/*
 * Keeps one WebView and one BrowserSurface per site id in a multi-site app, and passes page events
 * to the shell only from the current site. createSiteWebView reuses a registered WebView or
 * builds, configures and registers a new one. pushCurrent makes a site current and hands its views
 * to the shell callbacks. The site callbacks read currentSiteId when each event arrives, so
 * switching sites redirects updates without recreating any WebView.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.webkit.WebView
import com.brimevo.core.apkbuilder.siteAssetRoot
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.webview.WtaWebView
import com.brimevo.data.model.WebViewConfig

/**
 * 多网页应用里已经打开过的站点：每个站点一个 WebView 与它的浏览表面（切走时保留，回来时还在原处），
 * 以及当前站点。只有当前站点的页面事件会更新壳的标题、地址与进度。[independentSessions] 时每个站点有自己的会话。
 */
class SiteRuntimeRegistry(val independentSessions: Boolean) {
    /**
     * Insertion-ordered maps keyed by site id. Entries are added by createSiteWebView; the code
     * here never removes one.
     */
    val webViews = LinkedHashMap<String, WebView>()
    val surfaces = LinkedHashMap<String, BrowserSurface>()

    var currentSiteId: String? = null
        private set

    /** [siteId] 成为当前站点；它已有的 WebView 与浏览表面交给壳（返回键、刷新作用于它） */
    fun pushCurrent(siteId: String, onWebViewCreated: (WebView) -> Unit, onBrowserSurfaceCreated: (BrowserSurface) -> Unit) {
        // This is set first, so from this point the site's filtered callbacks pass its events to
        // the shell.
        currentSiteId = siteId
        // A site with no WebView yet hands nothing over here; its views are registered later by
        // createSiteWebView.
        webViews[siteId]?.let(onWebViewCreated)
        surfaces[siteId]?.let(onBrowserSurfaceCreated)
    }
}

/**
 * 站点的 WebView：已打开过时取回原来的（从旧的父视图上摘下），否则按应用的设置新建一个，开始加载
 * [url]（默认是站点的地址），并记进 [registry]。
 */
internal fun createSiteWebView(
    context: Context,
    site: MultiWebSiteShellConfig,
    webViewConfig: WebViewConfig,
    registry: SiteRuntimeRegistry,
    callbacks: WebViewCallbacks,
    webViewManager: WebViewManager,
    url: String = siteUrl(context, site),
): WebView {
    // A reused WebView keeps its page and is not reloaded, so url is ignored. It is detached from
    // its old parent because Android refuses to add a view that already has a parent.
    registry.webViews[site.id]?.let { existing ->
        (existing.parent as? android.view.ViewGroup)?.removeView(existing)
        return existing
    }
    val webView = WtaWebView(context).apply { siteId = site.id }
    // 独立会话时每个站点一份自己的存储（Cookie、本地存储）；否则或 WebView 不支持多配置时共用应用的
    if (registry.independentSessions) runCatching { com.brimevo.core.webview.SiteWebProfiles.applyTo(webView, com.brimevo.core.webview.SiteWebProfiles.profileNameFor(site.id)) }
    // The wrapped callbacks are installed here, so events from background sites are filtered from
    // the start.
    webViewManager.configureWebView(webView, webViewConfig, siteCallbacks(callbacks, registry, site.id))
    registry.webViews[site.id] = webView
    registry.surfaces[site.id] = BrowserSurface(webView)
    // Both maps are filled before loading, so the surface already exists when the first page
    // events arrive.
    webView.loadUrl(url)
    return webView
}

/**
 * 站点的地址：网址，或打包在 assets/www/sites/<站点 id>/ 里的页面（入口按 [entryFile] 找）；加密打包的在
 * [PACKED_PAGE_ORIGIN] 下，由 [shellPackedResponses] 解密回答。
 */
internal fun siteUrl(context: Context, site: MultiWebSiteShellConfig, entryFile: String = "index.html"): String {
    // Any non-blank url wins even when the type is not "URL". A "URL" site with a blank url
    // returns that blank string.
    if (site.type == "URL" || site.url.isNotBlank()) return site.url
    val root = siteAssetRoot(site.id)
    val catalog = catalogAssetTree(root) { path -> runCatching { context.assets.list(path) }.getOrNull() }
    val entry = catalog.resolveEntry(entryFile)
    // An encrypted tree is served under PACKED_PAGE_ORIGIN with its path made relative to
    // HTML_ASSET_ROOT. For example, root "HTML_ASSET_ROOT/sites/a" with entry "index.html" gives
    // PACKED_PAGE_ORIGIN + "sites/a/index.html".
    if (catalog.encrypted) return PACKED_PAGE_ORIGIN + root.removePrefix("$HTML_ASSET_ROOT/") + "/" + entry
    // When the entry is missing from the catalog, the URL falls back to inline.html in the site's
    // root.
    return "file:///android_asset/" + (catalog.files[entry] ?: "$root/inline.html")
}

/** 非当前站点的加载、标题与错误不改动壳显示的当前页面 */
private fun siteCallbacks(callbacks: WebViewCallbacks, registry: SiteRuntimeRegistry, siteId: String): WebViewCallbacks =
    object : WebViewCallbacks by callbacks {
        // This is evaluated on every event, not captured once. Callbacks not overridden below are
        // delegated unfiltered, so they reach the shell from background sites too.
        private val current get() = registry.currentSiteId == siteId
        override fun onPageStarted(url: String?) { if (current) callbacks.onPageStarted(url) }
        override fun onPageFinished(url: String?) { if (current) callbacks.onPageFinished(url) }
        override fun onProgressChanged(progress: Int) { if (current) callbacks.onProgressChanged(progress) }
        override fun onTitleChanged(title: String?) { if (current) callbacks.onTitleChanged(title) }
        override fun onError(errorCode: Int, description: String) { if (current) callbacks.onError(errorCode, description) }
    }

/** 网址的域名（去掉 www.）；解析不出时是原文 */
internal fun extractDomain(url: String): String =
    runCatching { android.net.Uri.parse(url).host }.getOrNull()?.removePrefix("www.")?.takeIf { it.isNotBlank() } ?: url
