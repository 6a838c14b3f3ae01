package com.brimevo.ui.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.export.toShellConfig
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.shell.EmbeddedShellPlugin
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.shell.BrowserChromeHost
import com.brimevo.ui.shell.MultiWebShellMode
import com.brimevo.ui.shell.ShellPageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 多站点应用的预览：应用的壳配置在壳的多站点界面（[MultiWebShellMode]）里显示，应用启用的插件
 * （[loadMwPlugins]）注入当前站点的页面。取自已有应用的站点先取得那个应用自己的壳配置（[resolveSiteConfigs]），
 * 在它的标签里按那个应用打开。
 */
@Composable
internal fun MultiWebPreview(
    app: WebApp,
    webViewConfig: WebViewConfig,
    callbacks: WebViewCallbacks,
    webViewManager: WebViewManager,
    chromeHost: BrowserChromeHost,
    onWebViewCreated: (WebView) -> Unit,
    onBrowserSurfaceCreated: (BrowserSurface) -> Unit,
) {
    val context = LocalContext.current
    val shellConfig = remember(app) { app.toShellConfig() }
    val page = remember(app) { ShellPageState(app.url, app.name) }
    val plugins by produceState<Pair<*, *>>(Pair(emptyList<Any>(), emptyList<Any>()), app) {
        loadMwPlugins(app, PluginStore.getInstance(context))
    }
    val siteConfigs by produceState<Map<String, ShellConfig>?>(null, app) {
        val sites = app.multiWebConfig?.sites.orEmpty()
        val activity = context as? Activity
        value = if (activity == null) emptyMap() else withContext(Dispatchers.IO) {
            resolveSiteConfigs(sites.mapNotNull { it.sourceAppId }, sites, activity).mapNotNull { (appId, config) ->
                sites.find { it.sourceAppId == appId }?.let { it.id to config }
            }.toMap()
        }
    }
    val payloads = remember(plugins) { (plugins.second as? List<*>).orEmpty().filterIsInstance<EmbeddedShellPlugin>().map { it.toResolved() } }
    val current = page.webViewRef.value
    LaunchedEffect(payloads, current) { current?.let { webViewManager.updatePluginPayloads(it, payloads) } }
    val resolved = siteConfigs ?: return
    MultiWebShellMode(shellConfig, webViewConfig, callbacks, webViewManager, page, chromeHost, onWebViewCreated, onBrowserSurfaceCreated, resolved)
}
