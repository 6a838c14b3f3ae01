/*
 * Keeps one ViewState per configured WebView in a weak, synchronized map, and every client
 * callback looks its view up there. A view that was never configured, or was discarded, gets
 * default handling. Requests pass through, in order, the cleartext refusal, ad blocking, the app's
 * interceptor and the per-view dohFetch, and the first non-null answer wins. `translate` and
 * `webNotifications` are read during `configureWebView`, so they must be set first; `networkTrust`
 * and `requestInterceptor` are read on each event.
 */
package com.brimevo.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.engine.ScriptPopupHost
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.plugin.PluginInjection
import com.brimevo.core.plugin.PluginRunAt
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.share.ShareInboxBridge
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import java.io.ByteArrayInputStream
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 配置并驱动应用的 WebView：按 [WebViewConfig] 设置 WebView，按注入时机运行用户脚本，在
 * shouldInterceptRequest 里用 [adBlocker] 拦截请求（被拦截的请求得到空响应）并隐藏广告元素，
 * 在匹配的页面上注入应用的插件（[updatePluginPayloads]），把页面事件交给 [WebViewCallbacks]。
 */
class WebViewManager(
    val context: Context,
    val adBlocker: AdBlocker = AdBlocker()
) {
    /**
     * Per-view data kept for the view's lifetime. scripts holds only the user scripts that still
     * need evaluateJavascript; those installed as document-start scripts were removed at configure
     * time.
     */
    private class ViewState(val config: WebViewConfig, val callbacks: WebViewCallbacks, val scripts: List<UserScript>) {
        /**
         * Configuring the view again replaces the state, and with it this retry record.
         */
        val offlineRetry = OfflineNavigationRetry()
        var dohFetch: DohPageFetch? = null
        var translator: PageTranslator? = null

        /**
         * Replaced as a whole list by updatePluginPayloads; volatile so that a reader on another
         * thread sees the new list.
         */
        @Volatile
        var plugins: List<PluginSession.Resolved> = emptyList()

        /** 内置页面脚本（[pageFeatureScript]）已作为文档开始脚本装好，不必在页面开始时再运行 */
        var featuresEarly = false
    }

    // shouldInterceptRequest 在 WebView 的网络线程上读
    private val states: MutableMap<WebView, ViewState> = java.util.Collections.synchronizedMap(WeakHashMap())

    /** 应用开了网页翻译时的翻译设置（预览、壳在配置 WebView 前设好）；null 为不翻译 */
    var translate: TranslateConfig? = null

    /** 由应用自己回答的请求（壳打包的页面，见 ui.shell.shellPackedResponses）；null 或它答 null 时照常加载 */
    var requestInterceptor: ((WebResourceRequest) -> WebResourceResponse?)? = null
    /**
     * Posts retries, safe-area pushes and popup cleanup onto the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed proxy or cosmetic job from cancelling the others. Nothing in
     * this class cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 导出应用的网络信任（壳在配置 WebView 前设好）：明文与证书错误；null 时按 WebView 自己的 */
    var networkTrust: NetworkTrustPolicy? = null

    /** 导出应用的网页通知（推送方式为 web_api 时壳在配置 WebView 前设好）；null 时页面没有 Notification API */
    var webNotifications: WebNotificationBridge? = null

    /**
     * 按 [config] 设置 [webView] 并装上客户端。[scripts] 是页面要运行的用户脚本（默认为 config 的
     * injectScripts，代码已解析好）。
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun configureWebView(
        webView: WebView,
        config: WebViewConfig,
        callbacks: WebViewCallbacks,
        scripts: List<UserScript> = config.injectScripts
    ) {
        // Disabled or blank scripts are dropped here and never run at any timing.
        val enabled = scripts.filter { it.enabled && it.code.isNotBlank() }
        // WebView 支持在页面脚本之前运行脚本时，DOCUMENT_START 脚本交给它
        val early = enabled.filter { it.runAt == ScriptRunTime.DOCUMENT_START }
        // Early installation happens only when there is something to add and the feature check
        // succeeds; a check that throws counts as unsupported.
        val addedEarly = early.isNotEmpty() && runCatching {
            WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)
        }.getOrDefault(false)
        // The '*' rule runs these scripts on every origin.
        if (addedEarly) early.forEach { WebViewCompat.addDocumentStartJavaScript(webView, wrapScript(it, ScriptRunTime.DOCUMENT_START), setOf("*")) }
        // Scripts installed early are removed from the list, so onPageStarted does not run them a
        // second time.
        states[webView] = ViewState(config, callbacks, if (addedEarly) enabled - early.toSet() else enabled)
        // This must follow the insert above, because the flag is stored on the new state and
        // onPageStarted reads it.
        states[webView]?.featuresEarly = installPageFeatures(webView, config)
        applySettings(webView.settings, config)
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, config.acceptThirdPartyCookies)
        }
        // Applied only for a positive percent, so 0 leaves WebView's default scale.
        config.pageZoomPlan().initialScalePercent.takeIf { it > 0 }?.let { webView.setInitialScale(it) }
        // With the effect on, overscroll shows only when the content can scroll; with it off,
        // overscroll never shows.
        webView.overScrollMode = if (config.overscrollEffectEnabled) WebView.OVER_SCROLL_IF_CONTENT_SCROLLS else WebView.OVER_SCROLL_NEVER
        // Each view gets its own client object, but every client reads this manager's state map
        // and settings.
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = WebViewManagerWebChromeClient(callbacks, config, this)
        if (config.downloadEnabled) {
            // data:、blob: 链接的内容只在页面里，交给 DownloadBridge 保存
            val downloadBridge = DownloadBridge(webView.context).apply {
                downloadLocationMode = config.downloadLocationMode
                mediaAlbumName = config.mediaAlbumName
            }
            webView.addJavascriptInterface(downloadBridge, "DownloadBridge")
            // Replaces any existing download listener. The scheme check ignores case, and null
            // header values become empty strings before they reach the host.
            webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                if (url.startsWith("data:", ignoreCase = true) || url.startsWith("blob:", ignoreCase = true)) {
                    downloadBridge.handlePageDownload(webView, url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType ?: "")
                } else {
                    callbacks.onDownloadStart(url, userAgent ?: "", contentDisposition ?: "", mimeType ?: "", contentLength)
                }
            }
        }
        // 网页的 navigator.share（含文件）经 ShareBridge 交给系统分享；应用接收分享时，页面经 BrimeVoShare 读收到的文件
        webView.addJavascriptInterface(ShareBridge(webView.context), "NativeShareBridge")
        if (config.enableShareBridge) webView.addJavascriptInterface(ShareInboxBridge(webView.context), "BrimeVoShare")
        if (config.enableNativeBridge) {
            webView.addJavascriptInterface(NativeBridge(webView.context, config.nativeBridgeCapabilities) { webView }, "NativeBridge")
        }
        if (config.longPressMenuEnabled) installLongPress(webView, callbacks)
        // Runs last, reading the state stored above.
        states[webView]?.let { configureNetwork(webView, it) }
    }

    /** 代理（含 PAC）、绕过系统 DNS、网页翻译，以及 Service Worker 请求的广告拦截 */
    private fun configureNetwork(webView: WebView, state: ViewState) {
        val config = state.config
        // configureWebView returns without waiting for the proxy to be applied.
        scope.launch { WebViewProxy.apply(config) }
        state.dohFetch = DohPageFetch.forConfig(context, config.dnsConfig)
        translate?.let { translateConfig ->
            val translator = PageTranslator(translateConfig) { webView }
            state.translator = translator
            webView.addJavascriptInterface(translator, "WtaTranslate")
        }
        // Adding a manager twice has no further effect because this is a set; its weak keys let a
        // dropped manager fall out.
        serviceWorkerManagers.add(this)
        // Reading the lazy value installs the Service Worker handler on the first configuration
        // only.
        serviceWorkerRouting
    }

    /** Service Worker 发出的请求不经过 WebView 的 shouldInterceptRequest：在这里同样拦截广告 */
    private fun interceptForServiceWorker(request: WebResourceRequest): WebResourceResponse? =
        if (adBlocker.shouldBlock(request.url.toString())) WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0))) else null

    /**
     * Writes every field on each call, so configuring a view again fully replaces its earlier
     * settings.
     */
    private fun applySettings(settings: WebSettings, config: WebViewConfig) = settings.apply {
        javaScriptEnabled = config.javaScriptEnabled
        domStorageEnabled = config.domStorageEnabled
        @Suppress("DEPRECATION")
        databaseEnabled = config.databaseEnabled
        allowFileAccess = config.allowFileAccess
        allowContentAccess = config.allowContentAccess
        @Suppress("DEPRECATION")
        allowFileAccessFromFileURLs = config.allowFileAccessFromFileURLs
        @Suppress("DEPRECATION")
        allowUniversalAccessFromFileURLs = config.allowUniversalAccessFromFileURLs
        cacheMode = if (config.cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        mediaPlaybackRequiresUserGesture = !config.mediaAutoplayEnabled
        javaScriptCanOpenWindowsAutomatically = config.javaScriptCanOpenWindows
        // Multiple windows are always on, so window.open goes through the chrome client.
        // javaScriptCanOpenWindows only controls whether scripts may open windows without a user
        // gesture.
        setSupportMultipleWindows(true)
        val zoom = config.pageZoomPlan()
        setSupportZoom(zoom.zoomActive)
        builtInZoomControls = zoom.zoomActive
        displayZoomControls = false
        useWideViewPort = true
        loadWithOverviewMode = config.desktopMode
        // Without allowMixedContent, compatibility mode still lets some passive mixed content
        // load.
        mixedContentMode = if (config.allowMixedContent) WebSettings.MIXED_CONTENT_ALWAYS_ALLOW else WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        setGeolocationEnabled(config.geolocationEnabled)
        // A blank custom agent falls back to config.userAgent. If both are blank, desktop mode
        // gets DESKTOP_USER_AGENT, and otherwise null restores WebView's default agent.
        val custom = config.customUserAgent.ifBlank { config.userAgent }
        userAgentString = when {
            custom.isNotBlank() -> custom
            config.desktopMode -> DESKTOP_USER_AGENT
            else -> null
        }
    }

    /** 长按链接、图片、视频时把命中结果和按下的位置交给回调；别处的长按照常（选择文字） */
    @SuppressLint("ClickableViewAccessibility")
    private fun installLongPress(webView: WebView, callbacks: WebViewCallbacks) {
        // Records the last ACTION_DOWN position, because the long-click listener receives no
        // coordinates.
        var lastX = 0f
        var lastY = 0f
        webView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                lastX = event.x
                lastY = event.y
            }
            // Returning false leaves the touch to WebView, so scrolling and taps behave as usual.
            false
        }
        val handler = LongPressHandler(webView.context)
        webView.setOnLongClickListener {
            // When there is no supported hit, returning false lets WebView run its own long press.
            val result = handler.resultOf(webView) ?: return@setOnLongClickListener false
            callbacks.onLongPress(result, lastX, lastY)
            true
        }
    }

    private fun createWebViewClient() = object : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // The refusal comes first, so a cleartext request is refused before ad blocking or the
            // app's interceptor sees it.
            networkTrust?.refusal(request.url)?.let { return it }
            val url = request.url.toString()
            if (adBlocker.shouldBlock(url)) {
                AppLogger.d("WebViewManager", "Blocked: $url")
                // The blocked resource loads as an empty text body.
                return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
            }
            requestInterceptor?.invoke(request)?.let { return it }
            // If every step returns null, WebView loads the request itself.
            return states[view]?.dohFetch?.fetch(request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            val scheme = request.url.scheme?.lowercase()
            // An unconfigured view navigates normally.
            val state = states[view] ?: return false
            if (scheme != "http" && scheme != "https") {
                // These schemes stay inside the WebView. Any other non-web scheme, such as tel: or
                // intent:, goes to the host as an external link and the load is cancelled.
                if (scheme == "about" || scheme == "data" || scheme == "blob" || scheme == "javascript" || scheme == "file") return false
                state.callbacks.onExternalLink(url)
                return true
            }
            // 设置为外部打开时，跳到别的站点的链接交给浏览器
            if (state.config.openExternalLinks && request.isForMainFrame) {
                // Only a main-frame navigation to a different host (compared without case) leaves
                // the app. Subdomains count as different, so going from a.example.com to
                // b.example.com leaves. When there is no current URL, the link stays.
                val current = view.url?.let { Uri.parse(it).host }
                if (current != null && !request.url.host.equals(current, ignoreCase = true)) {
                    state.callbacks.onExternalLink(url)
                    return true
                }
            }
            return false
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val state = states[view] ?: return
            // The built-in features run here only when they could not be installed early, so they
            // never run twice on one page.
            if (!state.featuresEarly) view.evaluateJavascript(pageFeatureScript(state.config), null)
            runScripts(view, state, ScriptRunTime.DOCUMENT_START)
            injectPlugins(view, state, url, setOf(PluginRunAt.DOCUMENT_START))
            // Cosmetic preparation for the host runs in the background and is not awaited.
            url?.let { AdBlocker.extractDomain(it) }?.takeIf { it.isNotEmpty() }?.let { host ->
                scope.launch { onPageStartedCosmetic(host) }
            }
            state.callbacks.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            val state = states[view] ?: return
            // After load, the order is: cosmetic filters, the share script, the optional directory
            // script, user scripts, plugins, translation, and finally the host callback.
            injectCosmeticFilters(view, url)
            view.evaluateJavascript(ShareBridgeScript.INSTALL, null)
            if (state.config.enableNativeBridge && state.config.nativeBridgeCapabilities.directory) view.evaluateJavascript(LocalDirectoryScript.SOURCE, null)
            runScripts(view, state, ScriptRunTime.DOCUMENT_END)
            // DOCUMENT_IDLE scripts are evaluated now as well; their wrapper defers them to the
            // load event if the page is not yet complete.
            runScripts(view, state, ScriptRunTime.DOCUMENT_IDLE)
            injectPlugins(view, state, url, setOf(PluginRunAt.DOCUMENT_END, PluginRunAt.DOCUMENT_IDLE))
            // Runs after every finished load, so each page is translated once without a button
            // press.
            state.translator?.let { view.evaluateJavascript(it.script(), null) }
            state.callbacks.onPageFinished(url)
        }

        override fun onPageCommitVisible(view: WebView, url: String?) {
            states[view]?.callbacks?.onPageCommitVisible(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Subresource failures are ignored; only main-frame errors can trigger a retry or
            // reach the host.
            if (!request.isForMainFrame) return
            val state = states[view] ?: return
            val url = request.url.toString()
            // 断网一类的错误：同一个地址悄悄重试一次，不显示错误
            if (state.offlineRetry.shouldSilentRetry(url, error.errorCode, error.description?.toString())) {
                // The identity check skips the retry if the view was discarded or configured again
                // during the 1.5 s delay.
                mainHandler.postDelayed({ if (states[view] === state) view.loadUrl(url) }, OFFLINE_RETRY_DELAY_MS)
                return
            }
            state.callbacks.onError(error.errorCode, error.description?.toString() ?: "")
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // An accepted error proceeds without telling the host. With no policy set, every SSL
            // error is cancelled and reported.
            if (networkTrust?.trusts(error) == true) return handler.proceed()
            handler.cancel()
            states[view]?.callbacks?.onSslError(error.toString())
        }
    }

    /**
     * 运行某个时机的用户脚本：开始加载时运行 DOCUMENT_START，加载完成后运行 DOCUMENT_END，
     * DOCUMENT_IDLE 等到 load 事件之后（已完成时立即运行）。每段脚本单独 try，一段出错不影响其他。
     */
    private fun runScripts(view: WebView, state: ViewState, runAt: ScriptRunTime) {
        // Each script is evaluated separately, in list order.
        state.scripts.filter { it.runAt == runAt }.forEach { view.evaluateJavascript(wrapScript(it, runAt), null) }
    }

    private fun wrapScript(script: UserScript, runAt: ScriptRunTime): String {
        // Quotes are stripped from the name because it sits inside a single-quoted JavaScript
        // string, so a name like it's mine logs as [its mine].
        val guarded = "try {\n${script.code}\n} catch (e) { console.error('[${script.name.replace("'", "")}] ' + e); }"
        // Both forms wrap the code in a function, so var declarations in a user script stay local
        // instead of becoming window globals.
        return if (runAt == ScriptRunTime.DOCUMENT_IDLE) {
            "(function(){ var run = function(){ $guarded }; if (document.readyState === 'complete') run(); else window.addEventListener('load', run); })();"
        } else {
            "(function(){ $guarded })();"
        }
    }

    /**
     * 换上 [webView] 之后的页面要注入的插件（已解析好的脚本、样式）。页面开始加载时注入匹配插件的
     * 样式和 DOCUMENT_START 脚本，加载完成后再补样式并注入其余脚本。
     */
    fun updatePluginPayloads(webView: WebView, payloads: List<PluginSession.Resolved>) {
        // A view with no state ignores the update.
        states[webView]?.plugins = payloads
    }

    /** [webView] 当前的插件 */
    fun pluginPayloads(webView: WebView): List<PluginSession.Resolved> = states[webView]?.plugins.orEmpty()

    private fun injectPlugins(view: WebView, state: ViewState, url: String?, runAts: Set<PluginRunAt>) {
        // A null URL skips plugin injection entirely.
        val pageUrl = url ?: return
        // CSS of a matching plugin is evaluated on every call, that is, at both page start and
        // page finish.
        state.plugins.filter { it.plugin.matchesUrl(pageUrl) }.forEach { resolved ->
            if (resolved.css.isNotBlank()) view.evaluateJavascript(PluginInjection.wrapCss(resolved.plugin.id, resolved.css), null)
            if (resolved.plugin.runAt in runAts) {
                // Empty wrapped scripts are skipped.
                PluginInjection.wrapScript(resolved).takeIf { it.isNotEmpty() }?.let { view.evaluateJavascript(it, null) }
            }
        }
    }

    /** 加一段样式，隐藏广告拦截规则列出的元素 */
    private fun injectCosmeticFilters(view: WebView, url: String?) {
        // With no host or an empty payload, nothing is injected.
        val host = url?.let { AdBlocker.extractDomain(it) }?.takeIf { it.isNotEmpty() } ?: return
        val payload = adBlocker.getCosmeticPayloadJson(host).takeIf { it.isNotEmpty() } ?: return
        // The payload is evaluated as an object literal. Its hide selectors are joined into one
        // display:none !important rule, which is appended to head, or to the root element when
        // there is no head.
        view.evaluateJavascript(
            "(function(){ var p = $payload; if (!p.hide || !p.hide.length) return; var s = document.createElement('style');" +
                " s.textContent = p.hide.join(',') + '{display:none !important}'; (document.head || document.documentElement).appendChild(s); })();",
            null
        )
    }

    /** 页面关闭或被拆掉时忘掉它的设置与回调 */
    fun discardWebView(view: WebView) {
        // Removing the last view also drops the safe-area listener; the next configuration
        // registers it again.
        states.remove(view)
        if (states.isEmpty()) {
            safeAreaUnregister?.invoke()
            safeAreaUnregister = null
        }
    }

    // 应用设置带来的内置页面功能：安全区域变量、视频适配、后台播放、网页通知

    private var safeAreaUnregister: (() -> Unit)? = null

    /** 页面读安全区域的接口（window.__WTASafeArea） */
    internal object SafeAreaJsInterface {
        /**
         * Called from page JavaScript; returns the bridge's latest JSON.
         */
        @JavascriptInterface
        fun getInsets(): String = SafeAreaInsetsBridge.currentJson
    }

    /**
     * 把内置功能的接口接到 [webView]：安全区域（之后的变化经 [refreshSafeAreaInsets] 推给页面），应用开了
     * 后台播放时还有保持播放与播放状态的接口，有 [webNotifications] 时还有网页通知的接口。WebView 支持时把 [pageFeatureScript] 装成文档开始脚本并返回 true。
     */
    private fun installPageFeatures(webView: WebView, config: WebViewConfig): Boolean {
        // The safe-area interface is added to every view, whatever the config says.
        webView.addJavascriptInterface(SafeAreaJsInterface, SafeAreaInsetsBridge.JS_BRIDGE_NAME)
        installSafeAreaDocumentStart()
        webNotifications?.let { webView.addJavascriptInterface(it, WebNotificationBridge.JS_INTERFACE) }
        // The background-playback interfaces need WtaWebView. On a plain WebView this setting
        // still adds the scripts in pageFeatureScript, but without these interfaces.
        if (config.backgroundMediaPlayback && webView is WtaWebView) {
            webView.ensureBackgroundInterface()
            webView.addJavascriptInterface(webView.mediaSession, MediaSessionBridge.JS_INTERFACE)
        }
        // True only when the feature exists and the add returns a handle. Any exception counts as
        // false, and onPageStarted then evaluates the script itself.
        return runCatching {
            WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT) &&
                WebViewCompat.addDocumentStartJavaScript(webView, pageFeatureScript(config), setOf("*")) != null
        }.getOrDefault(false)
    }

    private fun installSafeAreaDocumentStart() {
        // One listener per manager, however many views: it is registered only while no unregister
        // handle is held.
        if (safeAreaUnregister == null) safeAreaUnregister = SafeAreaInsetsBridge.addListener(WebViewManagerInstallSafeAreaDocumentStart(this))
    }

    /** 安全区域变了：推给每个页面 */
    internal fun refreshSafeAreaInsets(insets: SafeAreaInsets) {
        val script = SafeAreaInsetsBridge.updateScript(insets)
        // The evaluation is posted to the main thread and runs on every view that has state,
        // iterating a copy of the keys.
        mainHandler.post { states.keys.toList().forEach { it.evaluateJavascript(script, null) } }
    }

    /** 每个页面开始时运行的内置脚本 */
    private fun pageFeatureScript(config: WebViewConfig): String = buildString {
        // When installed early, this text is fixed at configure time, so later changes to
        // webNotifications do not reach that view.
        append(SafeAreaInsetsBridge.DOCUMENT_START_SCRIPT).append('\n').append(VideoElementFit.SCRIPT)
        if (config.backgroundMediaPlayback) append('\n').append(BackgroundMediaScript.INSTALL).append('\n').append(MediaSessionBridge.SCRIPT)
        if (webNotifications != null) append('\n').append(WebNotificationBridge.SCRIPT)
    }

    /** 交给 WebView 加载前的网址：javascript:、data:、file: 之类不能由弹窗带进来的地址换成空白页 */
    fun normalizeHttpUrlForSecurity(url: String): String {
        val trimmed = url.trim()
        val scheme = Uri.parse(trimmed).scheme?.lowercase()
        return if (scheme == "http" || scheme == "https") trimmed else "about:blank"
    }

    fun isOAuthServiceRequest(url: String): Boolean = OAuthProviderHosts.isOAuthHost(url)

    /** 弹窗用的临时 WebView 若一直没有导航，10 秒后销毁 */
    fun scheduleTransportWebViewDestroy(tempWebView: WebView) {
        // Any exception from destroy is ignored.
        mainHandler.postDelayed({ runCatching { tempWebView.destroy() } }, 10_000L)
    }

    /** 脚本打开的真实弹窗：用同样的设置建一个 WebView，放进弹窗对话框显示 */
    fun openRealScriptPopup(view: WebView, resultMsg: Message?): Boolean {
        // Returning false tells the caller no popup was opened, either because there is no
        // transport or because the opener has no state.
        val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
        val state = states[view] ?: return false
        val popup = WtaWebView(view.context)
        // 弹窗自己的页面事件不改动打开它的页面的标题、地址和进度
        val popupCallbacks = object : WebViewCallbacks by state.callbacks {
            override fun onPageStarted(url: String?) {}
            override fun onPageFinished(url: String?) {}
            override fun onProgressChanged(progress: Int) {}
            override fun onTitleChanged(title: String?) {}
            override fun onIconReceived(icon: Bitmap?) {}
            override fun onError(errorCode: Int, description: String) {}
        }
        // The popup reuses the opener's config but runs no user scripts. It gets its own state
        // entry, so it takes part in safe-area pushes and request filtering.
        configureWebView(popup, state.config, popupCallbacks, emptyList())
        // The transport must hold the popup before sendToTarget, which tells WebView to load the
        // new window into it.
        transport.webView = popup
        resultMsg.sendToTarget()
        ScriptPopupHost.show(view.context, popup)
        return true
    }

    private companion object {
        const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Safari/537.36"
        const val OFFLINE_RETRY_DELAY_MS = 1_500L

        /** 还在用的 WebViewManager；Service Worker 的请求交给它们 */
        val serviceWorkerManagers: MutableSet<WebViewManager> =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(WeakHashMap()))
        /**
         * The handler is installed at most once per process; it asks each live manager in turn and
         * uses the first non-null response. The set is copied under its own lock because iterating
         * a synchronized set requires manual locking.
         */
        val serviceWorkerRouting by lazy {
            ServiceWorkerRequestRouter.addHandler { request ->
                synchronized(serviceWorkerManagers) { serviceWorkerManagers.toList() }.firstNotNullOfOrNull { it.interceptForServiceWorker(request) }
            }
        }
    }
}

/**
 * 应用的页面缩放选择：选了不是 100% 的比例时页面按它开始并允许缩放，否则按缩放开关和初始比例（0 为 WebView 默认）。
 */
internal fun WebViewConfig.pageZoomPlan(): PageZoomPlan =
    if (pageZoomPercent > 0 && pageZoomPercent != 100) PageZoomPlan(zoomActive = true, initialScalePercent = pageZoomPercent.coerceIn(50, 300))
    else PageZoomPlan(zoomActive = zoomEnabled, initialScalePercent = initialScale)

/** 新窗口设置为“外部浏览器”时，弹窗的第一个导航交给浏览器，临时 WebView 随即销毁 */
internal class PopupExternalBrowserClient(
    private val manager: WebViewManager
) : WebViewClient() {
    // A request without a URL is consumed without opening anything. A non-web URL is turned into
    // about:blank before the view intent is sent.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return true
        runCatching {
            manager.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(manager.normalizeHttpUrlForSecurity(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { AppLogger.w("WebViewManager", "No app opens $url", it) }
        // The temporary WebView is destroyed whether or not the launch succeeded, and returning
        // true stops it from loading the URL itself.
        view?.destroy()
        return true
    }
}
