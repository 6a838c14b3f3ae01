/*
 * Shows a GeckoView-backed web app page in Compose. One GeckoViewEngine is kept for the lifetime
 * of the composable and destroyed when it leaves. Inside the AndroidView factory, the engine is
 * configured with a callback that forwards every WebViewCallbacks method to callbacks but answers
 * Android permission requests itself. The engine then gets the plugin payloads and is handed to
 * onCreated as a BrowserSurface. Only after those steps does loadUrl run, so they are already in
 * place when the first load starts.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.data.model.WebViewConfig

/**
 * 引擎设为 GeckoView 的网页应用的页面（同预览的 WebViewScreen）：[GeckoViewEngine] 按应用的设置（连同 ECH）接上壳的
 * 页面回调，Android 权限经 [ShellPermissionDelegate] 申请，[plugins] 注入页面，然后打开应用的地址；离开时关掉会话。
 */
@Composable
internal fun ShellGeckoPage(
    config: ShellConfig,
    webViewConfig: WebViewConfig,
    callbacks: WebViewCallbacks,
    plugins: List<PluginSession.Resolved>,
    permissionDelegate: ShellPermissionDelegate?,
    onCreated: (BrowserSurface) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one engine across recompositions; the factory runs once and attaches only
    // this instance's view.
    val engine = remember { GeckoViewEngine(context) }
    // Keyed on the engine, which never changes, so destroy runs once, when the page leaves the
    // composition.
    DisposableEffect(engine) { onDispose { engine.destroy() } }
    // The insets come from config.webViewConfig, not the webViewConfig parameter. Fullscreen draws
    // under the system bars; otherwise the view is padded clear of them.
    AndroidView(
        modifier = Modifier.fillMaxSize().then(if (config.webViewConfig.fullscreenEnabled) Modifier else Modifier.systemBarsPadding()),
        factory = {
            engine.configure(webViewConfig, object : GeckoViewEngine.Callback, WebViewCallbacks by callbacks {
                override fun onAndroidPermissionsRequest(permissions: Array<out String>, onResult: (Boolean) -> Unit) {
                    // Compares counts only: the page is told yes when the returned list is as long
                    // as the request, so asking for two and getting one gives false. With no
                    // delegate, the request is refused at once.
                    permissionDelegate?.withPermissions(permissions.toList()) { onResult(it.size == permissions.size) } ?: onResult(false)
                }
            })
            engine.setPluginPayloads(plugins, false)
            onCreated(BrowserSurface(engine))
            engine.loadUrl(config.targetUrl)
            engine.view
        }
    )
}
