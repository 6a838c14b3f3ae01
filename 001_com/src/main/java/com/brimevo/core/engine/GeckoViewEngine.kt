/*
 * Runs one GeckoSession shown in a GeckoView and adapts its delegates to the WebView-style
 * Callback used elsewhere. configure must run before loadUrl. It stores the config and callback,
 * installs the delegates, sets DNS resolution on the shared runtime, opens the session, and
 * attaches the share extension and, if enabled, the native bridge. Plugins are injected by loading
 * javascript: URLs at page start and page stop. window.open popups become separate sessions in
 * dialogs, tracked in popups, and destroy dismisses them before closing the main session.
 */
package com.brimevo.core.engine

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.TimePicker
import com.brimevo.core.engine.download.GeckoDownloadResponse
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.plugin.PluginInjection
import com.brimevo.core.plugin.PluginRunAt
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.webview.DownloadBridge
import com.brimevo.core.webview.NativeBridge
import com.brimevo.core.webview.PageKeyEvents
import com.brimevo.core.webview.saveExternalDownload
import com.brimevo.core.webview.ShareBridgeScript
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.data.model.WebViewConfig
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PromptDelegate.DateTimePrompt.Type as type
import org.mozilla.geckoview.GeckoView
import org.mozilla.geckoview.WebResponse

/**
 * GeckoView 浏览引擎：应用的引擎设为 GeckoView 且引擎已下载时，预览用它代替系统 WebView 打开页面（导出的壳也用它）。
 * 一个会话显示在 [view] 里；加载进度、网址、标题、下载、权限、文件选择、日期时间选择和脚本弹窗
 * 经各个代理交给 [callback]，应用启用的插件在页面开始和结束时注入，开着 ECH 时域名经应用的 DoH 服务解析。页面的
 * navigator.share 与 NativeBridge 的网络请求经内置扩展（`assets/web_extensions/`）交给 [GeckoShareExtension] 与 [NativeBridgeMessageDelegate]。
 */
class GeckoViewEngine(val context: Context) {

    /** 页面宿主的回调：WebView 那一套，再加上替页面申请 Android 权限。 */
    interface Callback : WebViewCallbacks {
        fun onAndroidPermissionsRequest(permissions: Array<out String>, onResult: (Boolean) -> Unit)
    }

    var callback: Callback? = null
        private set

    /** 最近一次交给 [configure] 的设置 */
    var lastConfig: WebViewConfig? = null
        private set

    /**
     * Created with the engine but opened only in configure.
     */
    val session = GeckoSession()
    val view = GeckoView(context)

    /** 会话的媒体播放状态（后台播放用） */
    val mediaSession = GeckoMediaSessionAdapter()

    /** 会话当前的网址 */
    var currentUrl: String? = null
        private set
    /**
     * Holds the last onCanGoBack report; canGoBack() returns this value instead of asking the
     * session.
     */
    private var canGoBack = false
    /**
     * Replaced by setPluginPayloads and read on every page start and stop.
     */
    private var plugins: List<PluginSession.Resolved> = emptyList()
    /**
     * Cancelled in destroy, which also stops file deliveries and streamed-download saves still
     * running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Popup dialogs now shown, keyed by session; attachPopup adds entries and closePopup removes
     * them.
     */
    private val popups = mutableMapOf<GeckoSession, Dialog>()

    /** 按应用的设置接上代理并打开会话 */
    fun configure(config: WebViewConfig, callback: Callback) {
        lastConfig = config
        this.callback = callback
        session.permissionDelegate = EnginePermissionDelegate(this)
        session.mediaSessionDelegate = mediaSession
        session.progressDelegate = object : GeckoSession.ProgressDelegate {
            override fun onPageStart(session: GeckoSession, url: String) {
                // Set here as well as on location change, so onPageStop reports the URL of the
                // page that started loading.
                currentUrl = url
                callback.onPageStarted(url)
                // Only DOCUMENT_START scripts and plugin CSS run at this point.
                injectPlugins(url, setOf(PluginRunAt.DOCUMENT_START))
            }

            override fun onProgressChange(session: GeckoSession, progress: Int) = callback.onProgressChanged(progress)

            override fun onPageStop(session: GeckoSession, success: Boolean) {
                callback.onPageFinished(currentUrl)
                // 扩展给页面的 NativeShareBridge 之上，navigator.share 与 WebView 里的相同
                evaluateJavascript(ShareBridgeScript.INSTALL, null)
                // DOCUMENT_END and DOCUMENT_IDLE are treated the same way, and both run once the
                // page stops.
                injectPlugins(currentUrl, setOf(PluginRunAt.DOCUMENT_END, PluginRunAt.DOCUMENT_IDLE))
            }
        }
        session.navigationDelegate = object : GeckoSession.NavigationDelegate {
            override fun onLocationChange(session: GeckoSession, url: String?) {
                // Null locations are ignored, so currentUrl keeps its last value.
                if (url == null) return
                currentUrl = url
                callback.onUrlChanged(null, url)
            }

            override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {
                this@GeckoViewEngine.canGoBack = canGoBack
            }

            // Every new-window request becomes a popup session rather than loading into this
            // session.
            override fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession> = openScriptPopup(uri)
        }
        session.contentDelegate = object : GeckoSession.ContentDelegate {
            override fun onTitleChange(session: GeckoSession, title: String?) = callback.onTitleChanged(title)

            override fun onExternalResponse(session: GeckoSession, response: WebResponse) {
                val meta = GeckoDownloadResponse.metadata(response.headers)
                val body = response.body
                // blob:、data: 的内容只在页面里，随响应交来的数据流由 DownloadBridge 保存
                if (GeckoDownloadResponse.isStreamed(response.uri) && body != null) {
                    // Only streamed URIs with a body are saved here; a null body falls through to
                    // the host callback below. Each response gets a fresh DownloadBridge, set from
                    // the config passed to this configure call.
                    val bridge = DownloadBridge(context).apply {
                        downloadLocationMode = config.downloadLocationMode
                        mediaAlbumName = config.mediaAlbumName
                    }
                    // The name is guessed from the URI, Content-Disposition and MIME type, then
                    // cleaned by the bridge.
                    val name = bridge.sanitizeFilename(URLUtil.guessFileName(response.uri, meta.contentDisposition, meta.mimeType))
                    // Saving runs on the IO dispatcher inside scope, so destroy cancels a save
                    // that has not finished.
                    scope.launch(Dispatchers.IO) { bridge.saveExternalDownload(name, body, meta.mimeType) }
                    return
                }
                // Every other download is handed to the host with the parsed headers; the second
                // argument is passed empty.
                callback.onDownloadStart(response.uri, "", meta.contentDisposition, meta.mimeType, meta.contentLength)
            }
        }
        session.promptDelegate = PromptDelegate()
        // The default runtime is shared by every session, so the DNS settings below apply to all
        // of them.
        val runtime = GeckoRuntime.getDefault(context)
        // ECH（开着且有 DoH 地址时）：域名经那个 DoH 服务解析，Gecko 由此取得站点的 ECH 密钥
        val dns = config.dnsConfig
        // The resolver URI is set only when ECH is in effect; otherwise the mode below turns TRR
        // off, so the URI is not used.
        if (dns.echEffective) runtime.settings.setTrustedRecursiveResolverUri(dns.effectiveDohUrl)
        runtime.settings.setTrustedRecursiveResolverMode(if (dns.echEffective) GeckoRuntimeSettings.TRR_MODE_FIRST else GeckoRuntimeSettings.TRR_MODE_OFF)
        // configure can run more than once on one engine, and this check keeps an open session
        // from being opened again.
        if (!session.isOpen) session.open(runtime)
        GeckoShareExtension.ensure(runtime, context)
        GeckoShareExtension.attach(session)
        // A bridge is created on each configure call, and only when the config enables it.
        if (config.enableNativeBridge) attachNativeBridge(runtime, NativeBridge(context, config.nativeBridgeCapabilities) { null })
        // The view receives the session last, after it is open and all delegates are set.
        view.setSession(session)
    }

    fun loadUrl(url: String) = session.loadUri(url)

    /** 装上（一次）原生桥扩展，把本会话的消息交给 [NativeBridgeMessageDelegate]，由 [bridge] 执行 */
    private fun attachNativeBridge(runtime: GeckoRuntime, bridge: NativeBridge) {
        // Registered before the install, which runs in the background, so its callback can check
        // that this bridge is still the current one.
        bridgesBySession[session] = bridge
        runtime.webExtensionController.installBuiltIn(BRIDGE_EXTENSION).accept({ extension ->
            if (extension != null && bridgesBySession[session] === bridge) {
                session.webExtensionController.setMessageDelegate(extension, NativeBridgeMessageDelegate(), BRIDGE_APP)
            }
        }, { error -> AppLogger.e("GeckoViewEngine", "Native bridge extension install failed: ${error?.message}") })
    }

    /** 在当前页面里运行脚本；GeckoView 不交回结果，[callback] 收到 null（要结果的脚本经提示框报回）。 */
    fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?) {
        // The script is URI-encoded into a javascript: URL and runs as a navigation of the current
        // page, so no return value comes back.
        session.loadUri("javascript:" + Uri.encode(script))
        // Called at once, before the script has run.
        callback?.invoke(null)
    }

    /** 换上页面要注入的插件；[reload] 为真时当前页面也立即按新插件注入。 */
    fun setPluginPayloads(payloads: List<PluginSession.Resolved>, reload: Boolean) {
        // New payloads take effect at the next page start or stop. Without reload, the current
        // page keeps what was injected before.
        plugins = payloads
        if (reload) session.reload()
    }

    private fun injectPlugins(url: String?, runAts: Set<PluginRunAt>) {
        val pageUrl = url ?: return
        // Only plugins whose matchesUrl accepts the page take part. CSS goes in only on the
        // DOCUMENT_START pass, and a script runs when its runAt is in the given set.
        plugins.filter { it.plugin.matchesUrl(pageUrl) }.forEach { resolved ->
            if (PluginRunAt.DOCUMENT_START in runAts && resolved.css.isNotBlank()) {
                evaluateJavascript(PluginInjection.wrapCss(resolved.plugin.id, resolved.css), null)
            }
            if (resolved.plugin.runAt in runAts) {
                // An empty wrapped script is not sent at all.
                PluginInjection.wrapScript(resolved).takeIf { it.isNotEmpty() }?.let { evaluateJavascript(it, null) }
            }
        }
    }

    fun reload() = session.reload()

    fun canGoBack(): Boolean = canGoBack

    fun goBack() = session.goBack()

    /** 页面 window.open 的弹窗：一个新会话，开始加载或第一次绘制时显示在全屏对话框里 */
    fun openScriptPopup(uri: String): GeckoResult<GeckoSession> {
        // Each popup gets its own session and view, plus three flags shared by its delegates:
        // closed, attached and canGoBack.
        val popupSession = GeckoSession()
        val popupView = GeckoView(context)
        val closed = Ref.BooleanRef()
        val attached = Ref.BooleanRef()
        val canGoBack = Ref.BooleanRef()
        popupSession.contentDelegate = ScriptPopupContentDelegate(closed, popupView, popupSession, this, attached, canGoBack)
        popupSession.progressDelegate = ScriptPopupProgressDelegate(attached, popupView, popupSession, this, canGoBack, closed)
        popupSession.navigationDelegate = ScriptPopupNavigationDelegate(canGoBack, this)
        return GeckoResult.fromValue(popupSession)
    }

    fun destroy() {
        // Copied before iterating, because dismissing a dialog runs closePopup, which removes
        // entries from popups.
        popups.values.toList().forEach { it.dismiss() }
        scope.cancel()
        // The extension and bridge entry go before the view releases the session, and the session
        // is closed last.
        GeckoShareExtension.detach(session)
        bridgesBySession.remove(session)
        view.releaseSession()
        session.close()
    }

    /** 页面的提示框、文件选择与日期时间选择：对话框、宿主的文件选择器和系统的日期、时间对话框 */
    private inner class PromptDelegate : GeckoSession.PromptDelegate {
        override fun onTextPrompt(
            session: GeckoSession,
            prompt: GeckoSession.PromptDelegate.TextPrompt,
        ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
            // 返回键的探测脚本经提示框报回页面是否拦下了返回，不显示
            if (PageKeyEvents.claimGeckoPrompt(prompt.message, prompt.defaultValue)) return GeckoResult.fromValue(prompt.dismiss())
            // Completed by a button or by cancelling the dialog, so the page waits until the user
            // answers.
            val result = GeckoResult<GeckoSession.PromptDelegate.PromptResponse>()
            val input = EditText(context).apply { setText(prompt.defaultValue.orEmpty()) }
            AlertDialog.Builder(context).setTitle(prompt.title).setMessage(prompt.message).setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> result.complete(prompt.confirm(input.text.toString())) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result.complete(prompt.dismiss()) }
                .setOnCancelListener { result.complete(prompt.dismiss()) }
                .show()
            return result
        }

        override fun onFilePrompt(
            session: GeckoSession,
            prompt: GeckoSession.PromptDelegate.FilePrompt,
        ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
            val result = GeckoResult<GeckoSession.PromptDelegate.PromptResponse>()
            val finish: (GeckoSession.PromptDelegate.PromptResponse) -> Unit = { result.complete(it) }
            // The host's chooser calls this. An empty or null pick dismisses the prompt; otherwise
            // the files are copied in scope before they are delivered.
            val picked = ValueCallback<Array<Uri>> { uris ->
                if (uris.isNullOrEmpty()) finish(prompt.dismiss())
                else scope.launch { DeliverPickedFiles(uris, prompt, finish, this@GeckoViewEngine).run() }
            }
            // With no callback, or a callback that declines, the prompt is dismissed at once.
            if (callback?.onShowFileChooser(picked, null) != true) finish(prompt.dismiss())
            return result
        }

        override fun onDateTimePrompt(
            session: GeckoSession,
            prompt: GeckoSession.PromptDelegate.DateTimePrompt,
        ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse> {
            val result = GeckoResult<GeckoSession.PromptDelegate.PromptResponse>()
            // Keeps result from completing twice when a confirmation is followed by the dialog's
            // dismiss event.
            val handled = Ref.BooleanRef()
            val now = Calendar.getInstance()
            // Used as a cancel and dismiss listener. A dialog is also dismissed after a selection,
            // and handled stops that from overriding the confirmation.
            val dismissUnlessHandled = { _: Any? ->
                if (!handled.element) {
                    handled.element = true
                    result.complete(prompt.dismiss())
                }
            }
            when (prompt.type) {
                // DATE completes as soon as a date is picked, while DATETIME_LOCAL then opens a
                // time picker. The picker's month is zero-based, so a month of 2 with day 5 is
                // written as -03-05.
                type.DATE, type.DATETIME_LOCAL -> DatePickerDialog(context, { _, year, month, day ->
                    if (prompt.type == type.DATE) {
                        handled.element = true
                        result.complete(prompt.confirm(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)))
                    } else {
                        TimePickerDialog(
                            context, DateTimeTimeSetListener(prompt, handled, result, year, month, day),
                            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
                        ).apply { setOnDismissListener(dismissUnlessHandled) }.show()
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
                    // 日期选好后还要选时间的，等时间对话框收尾
                    setOnCancelListener(dismissUnlessHandled)
                }.show()
                // A 24-hour picker with zero-padded output, so 9 hours and 5 minutes is sent as
                // 09:05.
                type.TIME -> TimePickerDialog(context, { _, hour, minute ->
                    handled.element = true
                    result.complete(prompt.confirm(String.format(Locale.US, "%02d:%02d", hour, minute)))
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).apply {
                    setOnDismissListener(dismissUnlessHandled)
                }.show()
                else -> dismissUnlessHandled(null)
            }
            return result
        }
    }

    companion object {
        /**
         * The built-in extension folder inside the APK assets; BRIDGE_APP is the native app name
         * its messages are addressed to.
         */
        private const val BRIDGE_EXTENSION = "resource://android/assets/web_extensions/wta_bridge/"
        private const val BRIDGE_APP = "wta_bridge"

        /** 开着原生桥的会话各自的 [NativeBridge] */
        val bridgesBySession = ConcurrentHashMap<GeckoSession, NativeBridge>()

        /** 原生 HTTP 桥的请求在这里执行 */
        val nativeBridgeHttpScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * The error body for the native bridge: errorJson("E", "m") gives
         * {"ok":false,"code":"E","message":"m"}.
         */
        fun errorJson(code: String, message: String): String =
            JSONObject().put("ok", false).put("code", code).put("message", message).toString()

        /** 在 [scope] 里执行 [perform]，结果（或错误体）经返回的 GeckoResult 交回页面 */
        fun dispatchGeckoNativeHttp(scope: CoroutineScope, perform: () -> String): GeckoResult<Any> {
            // Returned at once; dispatchGeckoNativeHttpBody completes it later from scope.
            val result = GeckoResult<Any>()
            scope.launch { dispatchGeckoNativeHttpBody(perform, result) }
            return result
        }

        /** 日期时间对话框选好了时间：连同先选的日期交回页面 */
        fun onDateTimeTimeSet(
            prompt: GeckoSession.PromptDelegate.DateTimePrompt,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            handled: Ref.BooleanRef,
            result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
            view: TimePicker,
            hourOfDay: Int,
            minute: Int,
        ) {
            // A second time selection is ignored once handled is set. The chosen hour and minute
            // are added to the earlier date, ending in for example T14:30.
            if (handled.element) return
            handled.element = true
            result.complete(
                prompt.confirm(String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d", year, month + 1, dayOfMonth, hourOfDay, minute))
            )
        }
    }

    internal fun registerPopup(popupSession: GeckoSession, dialog: Dialog) {
        popups[popupSession] = dialog
    }

    /**
     * null when the popup was never attached or has already been removed.
     */
    internal fun unregisterPopup(popupSession: GeckoSession): Dialog? = popups.remove(popupSession)
}

/** 弹窗开始加载或第一次绘制：还没显示、也没关掉时，放进全屏对话框显示（返回键先在弹窗里后退） */
internal fun attachPopup(
    attached: Ref.BooleanRef,
    popupView: GeckoView,
    popupSession: GeckoSession,
    engine: GeckoViewEngine,
    canGoBack: Ref.BooleanRef,
    closed: Ref.BooleanRef,
) {
    // Shows a popup only once, never after it has closed, and only when ScriptPopupHost allows it
    // for this context.
    if (attached.element || closed.element || !ScriptPopupHost.canShow(engine.context)) return
    attached.element = true
    popupView.setSession(popupSession)
    val dialog = Dialog(engine.context)
    dialog.setContentView(popupView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    // Back steps back inside the popup while it has history. Otherwise the key falls through to
    // the dialog's own back handling, which dismisses it.
    dialog.setOnKeyListener { _, keyCode, event ->
        if (keyCode != KeyEvent.KEYCODE_BACK || !canGoBack.element) return@setOnKeyListener false
        // Both the down and up events are consumed, but the step back happens once, on up.
        if (event.action == KeyEvent.ACTION_UP) popupSession.goBack()
        true
    }
    // Any dismissal, including one from destroy, runs closePopup.
    dialog.setOnDismissListener { closePopup(closed, popupView, popupSession, engine) }
    engine.registerPopup(popupSession, dialog)
    dialog.show()
}

/** 关掉弹窗：收起对话框，放开并关闭它的会话 */
internal fun closePopup(closed: Ref.BooleanRef, popupView: GeckoView, popupSession: GeckoSession, engine: GeckoViewEngine) {
    // closed makes this safe to call twice: the dismiss below fires the dismiss listener, which
    // calls closePopup again and returns here.
    if (closed.element) return
    closed.element = true
    engine.unregisterPopup(popupSession)?.dismiss()
    // The view lets go of the session before the session is closed.
    popupView.releaseSession()
    popupSession.close()
}
