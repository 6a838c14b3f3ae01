/*
 * Draws the exported app's shell: it picks the content by app type and layers activation,
 * remaining-days notice, announcements, splash and background music over it. ShellScreen owns the
 * state holders. A ShellPageState receives page events through the WebViewCallbacks built by
 * shellCallbacks and feeds ShellScaffoldLayout, which arranges toolbar, find bar, progress, page,
 * error card, countdown, console and back button around a WebView made by a factory. Startup has a
 * fixed order: ad-block rules are prepared off the main thread first, and page content is composed
 * only once adBlockReady is set and the app is activated. ShellScaffoldLayout also rebuilds its
 * WebView through a generation key when the screen resumes after a memory teardown.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.backup.toRestoredWebApp
import com.brimevo.core.bgm.BgmMediaNotifier
import com.brimevo.core.bgm.BgmPlayer
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.engine.EngineType
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.core.webview.NetworkTrustPolicy
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.webview.WebNotificationBridge
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.NotificationType
import com.brimevo.data.model.ToolbarButtonVisibility
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.codepreview.ConsoleLevel
import com.brimevo.ui.codepreview.ConsoleLogEntry
import com.brimevo.ui.codepreview.consoleLevelOf
import com.brimevo.ui.components.EnhancedActivationDialog
import com.brimevo.ui.components.RemainingDaysNoticeDialog
import com.brimevo.ui.components.WebSwipeRefreshLayout
import com.brimevo.ui.components.announcement.AnnouncementDialog
import com.brimevo.ui.webview.BgmAndAnnouncementDisposable
import com.brimevo.ui.webview.FindState
import com.brimevo.ui.webview.CustomStatusBarBand
import com.brimevo.ui.webview.PageEdgeBars
import com.brimevo.ui.webview.WebViewLongPressMenu
import com.brimevo.ui.webview.pageBarsInsets
import com.brimevo.ui.webview.trackPageEdgeColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 打包的 HTML 页面在 assets 里的根目录 */
internal const val HTML_ASSET_ROOT = "www"

/** 一个页面（单页或多网页当前站点）的状态，由 [ShellWebViewCallbacks] 更新 */
internal class ShellPageState(initialUrl: String, initialTitle: String) {
    /**
     * Every field is Compose state, so writes from WebView callbacks recompose whatever reads
     * them. The progress bar, for instance, shows only while isLoading is true and loadProgress is
     * below 100.
     */
    val isLoading = mutableStateOf(false)
    val currentUrl = mutableStateOf(initialUrl)
    /**
     * Stays null until a factory's WebView is recorded. Toolbar, find and console actions all use
     * safe calls on it, so taps before then do nothing.
     */
    val webViewRef = mutableStateOf<WebView?>(null)
    val browserSurfaceRef = mutableStateOf<BrowserSurface?>(null)
    val canGoBack = mutableStateOf(false)
    val canGoForward = mutableStateOf(false)
    val loadProgress = mutableIntStateOf(0)
    val pageTitle = mutableStateOf(initialTitle)
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * Filled by onConsoleMessage and by runConsoleScript results. It only shrinks when the console
     * panel's clear action runs.
     */
    val consoleLogs = mutableStateListOf<ConsoleLogEntry>()
    /** 页面开始加载过（背景音乐从这时开始） */
    val started = mutableStateOf(false)
    /** 页面边缘颜色（状态栏处随页面顶部、导航栏处随底部）与取样它们的跟踪器 */
    val statusBarAutoColor = mutableStateOf<Int?>(null)
    /**
     * Null until a colour has been sampled; PageEdgeBars receives the nulls as they are.
     */
    val pageBottomColor = mutableStateOf<Int?>(null)
    /**
     * ShellScaffoldLayout replaces this each time a new WebView appears, detaching the previous
     * tracker first.
     */
    val statusBarColorTracker = mutableStateOf<StatusBarPageColorTracker?>(null)
    /** 长按的链接、图片或视频与按下的位置；不为 null 时显示长按菜单 */
    val longPress = mutableStateOf<Triple<LongPressHandler.LongPressResult, Float, Float>?>(null)
}

/**
 * 壳里 WebView 用的设置：配置还原成的 WebViewConfig；HTML 应用再按 htmlConfig 开关脚本与本地存储，
 * 并允许打包的页面读同目录的文件。
 */
internal fun shellWebViewConfig(config: ShellConfig): WebViewConfig {
    // Other app types use the restored config unchanged; only HTML and FRONTEND override the three
    // fields below.
    val base = config.toRestoredWebApp().webViewConfig
    val type = AppType.fromPersistedName(config.appType)
    return if (type == AppType.HTML || type == AppType.FRONTEND) {
        base.copy(
            javaScriptEnabled = config.htmlConfig.enableJavaScript,
            domStorageEnabled = config.htmlConfig.enableLocalStorage,
            allowFileAccessFromFileURLs = true
        )
    } else base
}

/**
 * HTML 应用的入口地址：打包页面（assets/www）的文件目录里按 resolveEntry 找到的页面；加密打包的页面在
 * [PACKED_PAGE_ORIGIN] 下，由 [shellPackedResponses] 解密回答。
 */
internal fun shellHtmlEntryUrl(context: Context, config: ShellConfig): String {
    // This walks the same www tree as shellPackedResponses, so the entry URL and the interceptor
    // agree on whether the pages are encrypted.
    val catalog = catalogAssetTree(HTML_ASSET_ROOT) { path -> runCatching { context.assets.list(path) }.getOrNull() }
    val entry = catalog.resolveEntry(config.htmlConfig.validEntryFile)
    // With an entry of "index.html", the URL is PACKED_PAGE_ORIGIN + "index.html", which the
    // loader-based interceptor then answers.
    if (catalog.encrypted) return PACKED_PAGE_ORIGIN + entry
    return "file:///android_asset/" + (catalog.files[entry] ?: "$HTML_ASSET_ROOT/$entry")
}

/** 配置里的背景音乐（启用且有播放列表时）：第 i 首的音频打包为 assets 的 bgm/i，歌词为 bgm/lrc_i */
internal fun shellBgmConfig(config: ShellConfig): BgmConfig? {
    // With null, ShellScreen skips BgmPlayback but still builds a BgmPlayer from a default
    // BgmConfig.
    if (!config.bgmEnabled || config.bgmPlaylist.isEmpty()) return null
    val restored = config.toRestoredWebApp().bgmConfig ?: return null
    // Track i of the restored playlist is paired with config.bgmPlaylist[i]. For example, the
    // second track becomes asset "bgm/1". getOrNull leaves the lyric path null if the restored
    // list is the longer one.
    return restored.copy(playlist = restored.playlist.mapIndexed { i, item ->
        item.copy(path = "bgm/$i", isAsset = true, lrcPath = config.bgmPlaylist.getOrNull(i)?.lrcAssetPath)
    })
}

/** 配置里的激活对话框文字；四项都空白时为 null（用默认文字） */
private fun shellActivationDialogConfig(config: ShellConfig): ActivationDialogConfig? =
    config.toRestoredWebApp().activationDialogConfig

/**
 * 导出应用的界面：按应用类型显示网页、打包的 HTML、图片或视频、图集或多网页（服务端类型的界面随
 * 它们的运行环境而来）。上面叠加启动画面、激活对话框（未激活时页面的位置是输入激活码的按钮）、
 * 剩余天数提示与公告。
 */
@Composable
fun ShellScreen(
    config: ShellConfig,
    onWebViewCreated: (WebView) -> Unit = {},
    onBrowserSurfaceCreated: (BrowserSurface) -> Unit = {},
    onShowCustomView: (View, WebChromeClient.CustomViewCallback?) -> Unit = { _, callback -> callback?.onCustomViewHidden() },
    onHideCustomView: () -> Unit = {},
    onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean = { _, _ -> false },
    onPageFinished: (String?) -> Unit = {},
    permissionDelegate: ShellPermissionDelegate? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered without keys, so one manager of each kind lives for as long as ShellScreen stays
    // in composition.
    val activation = remember { ActivationManager(context) }
    val announcement = remember { AnnouncementManager(context) }
    // 应用开了网页翻译时，页面加载完成后翻译
    val webViewManager = remember {
        // No config key is given, so translation, the interceptor, the trust policy and
        // notifications are fixed at first composition. webViewConfig below, by contrast, is
        // recomputed when config changes.
        WebViewManager(context).apply { translate = config.toRestoredWebApp().let { if (it.translateEnabled) it.translateConfig else null } }
            // 打包的页面（HTML 应用加密的页面、网页应用的静态资源包）由壳回答
            .apply { requestInterceptor = shellPackedResponses(context, config) }
            .apply { networkTrust = NetworkTrustPolicy(config.networkTrustConfig) }
            // 推送方式为 web_api 时页面的 Notification API 显示系统通知
            .apply {
                // The bridge exists only when notifications are enabled and the configured type
                // key equals the WEB_API key; otherwise the field is set to null.
                webNotifications = config.notificationConfig?.takeIf { config.notificationEnabled && it.type == NotificationType.WEB_API.key }
                    ?.let { WebNotificationBridge(context, it) }
            }
    }
    val webViewConfig = remember(config) { shellWebViewConfig(config) }
    val chromeHost = remember { BrowserChromeHost() }
    val longPressHandler = remember { LongPressHandler(context) }
    // A type name that does not resolve is treated as a WEB app.
    val appType = AppType.fromPersistedName(config.appType) ?: AppType.WEB

    // Starts true when activation is off, so the locked screen never appears in that case.
    val isActivated = remember { mutableStateOf(!config.activationEnabled) }
    val showActivationDialog = remember { mutableStateOf(false) }
    val activationError = remember { mutableStateOf<String?>(null) }
    val verifying = remember { mutableStateOf(false) }
    val remainingDaysNotice = remember { mutableStateOf<RemainingDaysNotice?>(null) }
    val remainingDaysFromLaunch = remember { mutableStateOf(false) }
    val remainingDaysIncludeSplash = remember { mutableStateOf(false) }
    val showAnnouncementDialog = remember { mutableStateOf(false) }
    val showSplash = remember { mutableStateOf(false) }
    val splashCountdown = remember { mutableIntStateOf(0) }
    val adBlockReady = remember { mutableStateOf(false) }
    // Checked once per composition lifetime and passed to both places that may start the splash.
    val splashMediaExists = remember { shellSplashMediaExists(context, config) }
    val bgmConfig = remember { shellBgmConfig(config) }
    // A player is built even when bgmConfig is null, so the disposable below always has one to
    // receive.
    val bgmPlayer = remember { BgmPlayer(context, bgmConfig ?: BgmConfig()) }
    val bgmNotifier = remember { BgmMediaNotifier(context) }

    // The page is seeded with the target URL and app name until the first callbacks report real
    // values.
    val page = remember { ShellPageState(config.targetUrl, config.appName) }
    // Remembered once, so these callbacks keep the lambdas passed in on the first composition.
    val callbacks = remember {
        shellCallbacks(page, context, config, onShowCustomView, onHideCustomView, onFileChooser, onPageFinished, permissionDelegate)
    }
    // 构建时打包的插件快照：同预览，页面开始与加载完时注入
    val plugins = remember { config.embeddedPlugins.map { it.toResolved() } }
    // Plugin payloads are installed before the WebView is reported outward. browserSurfaceRef is
    // set here, and startAutoRefresh later reads it.
    val onCreated: (WebView) -> Unit = remember {
        { wv ->
            webViewManager.updatePluginPayloads(wv, plugins)
            val surface = BrowserSurface(wv)
            page.browserSurfaceRef.value = surface
            onWebViewCreated(wv)
            onBrowserSurfaceCreated(surface)
        }
    }

    // 启动：准备广告拦截规则，然后激活（需要时）、剩余天数提示、公告、启动画面
    LaunchedEffect(Unit) {
        // Rule preparation runs on the IO dispatcher. No page is composed until adBlockReady flips
        // below, so the first load already sees the rules.
        withContext(Dispatchers.IO) {
            webViewManager.adBlocker.prepareRuntimeFilters(context, config.adBlockEnabled, config.adBlockRules, config.adBlockSubscriptions, true)
        }
        adBlockReady.value = true
        // With activation off, startup goes straight to the announcement and splash step.
        if (!config.activationEnabled) {
            ShellScreenAnnouncementSplash(
                true, true, config, announcement, isActivated, showAnnouncementDialog, splashMediaExists, showSplash, splashCountdown
            )
        } else {
            // With activation required on every launch, the stored activation is cleared first, so
            // the check below starts from a deactivated state.
            if (config.activationRequireEveryTime) activation.deactivate(SHELL_APP_ID)
            activation.recordLaunch(SHELL_APP_ID)
            // first() reads a single value of the activation flow rather than collecting it.
            if (activation.isActivated(SHELL_APP_ID).first()) {
                isActivated.value = true
                ShellScreenRemainingDaysCheck(
                    config, activation, remainingDaysNotice, remainingDaysIncludeSplash, remainingDaysFromLaunch,
                    announcement, isActivated, showAnnouncementDialog
                )
            } else {
                // When not activated, the dialog opens, while the locked screen behind it offers a
                // way to reopen it.
                showActivationDialog.value = true
            }
        }
    }

    // When ShellScreen leaves composition, the notifier, player and announcement manager are
    // handed to BgmAndAnnouncementDisposable.
    DisposableEffect(Unit) { BgmAndAnnouncementDisposable(bgmNotifier, bgmPlayer, announcement) }

    // 公告的“无网络时显示”和定时显示
    if (config.announcementEnabled && config.announcementTriggerOnNoNetwork) {
        // Because this effect sits inside the if, leaving the branch or the screen runs onDispose
        // and stops monitoring.
        DisposableEffect(Unit) {
            announcement.startNetworkMonitoring {
                // The network callback is not suspending, so the suspending opener is launched in
                // the composition scope.
                scope.launch { openShellAnnouncement(config, announcement, isActivated, showAnnouncementDialog, false) }
            }
            onDispose { announcement.stopNetworkMonitoring() }
        }
    }
    if (config.announcementEnabled && config.announcementTriggerIntervalMinutes > 0) {
        // Keyed on activation, the loop restarts when the app becomes activated and ends when it
        // is not. For example, 15 minutes gives a delay of 900,000 ms, and the first opening comes
        // only after one full interval.
        LaunchedEffect(isActivated.value) {
            while (isActivated.value) {
                delay(config.announcementTriggerIntervalMinutes * 60_000L)
                openShellAnnouncement(config, announcement, isActivated, showAnnouncementDialog, false)
            }
        }
    }

    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Both edge bars and the custom status band are drawn only outside fullscreen.
        if (!config.webViewConfig.fullscreenEnabled) PageEdgeBars(page.statusBarAutoColor.value, page.pageBottomColor.value)
        if (!config.webViewConfig.fullscreenEnabled) CustomStatusBarBand(webViewConfig, isSystemInDarkTheme())
        if (!isActivated.value) {
            // Tapping clears any earlier error so the reopened dialog starts clean.
            ShellLockedScreen {
                activationError.value = null
                showActivationDialog.value = true
            }
        } else if (adBlockReady.value) {
            when (appType) {
                // 引擎设为 GeckoView 的网页应用同预览由 GeckoViewEngine 打开
                AppType.WEB -> shellDeliveredConfig(config, activation)?.let { shown ->
                    if (config.engineType == EngineType.GECKOVIEW.name) {
                        // On the Gecko path, only the BrowserSurface is reported; onWebViewCreated
                        // is not called and no ShellScaffoldLayout wraps the page.
                        ShellGeckoPage(shown, webViewConfig, callbacks, plugins, permissionDelegate) { surface ->
                            page.browserSurfaceRef.value = surface
                            onBrowserSurfaceCreated(surface)
                        }
                    } else ShellScaffoldLayout(config, webViewConfig, page, webViewManager, chromeHost) {
                        ShellWebViewUrlFactory(webViewManager, webViewConfig, callbacks, onCreated, shown, page.webViewRef)
                    }
                }
                AppType.HTML, AppType.FRONTEND -> ShellScaffoldLayout(config, webViewConfig, page, webViewManager, chromeHost) {
                    ShellWebViewHtmlFactory(
                        webViewManager, webViewConfig, callbacks, onCreated, shellHtmlEntryUrl(context, config), config, page.webViewRef
                    )
                }
                AppType.IMAGE, AppType.VIDEO -> ShellMediaContent(config)
                AppType.GALLERY -> ShellGallery(config.galleryConfig, onExit = { (context as? Activity)?.finish() })
                AppType.MULTI_WEB -> MultiWebShellMode(
                    config, webViewConfig, callbacks, webViewManager, page, chromeHost,
                    { wv -> webViewManager.updatePluginPayloads(wv, plugins); onWebViewCreated(wv) }, onBrowserSurfaceCreated
                )
                // PHP、WordPress、Python、Node.js、Go 应用先启动它们的运行环境（ShellServerModes）
                else -> ShellServerMode(config, webViewConfig, page, webViewManager, chromeHost, callbacks, onCreated)
            }
        }

        // The menu's dismiss action clears longPress, which removes the menu on the next
        // composition.
        page.longPress.value?.let { (result, x, y) ->
            WebViewLongPressMenu(webViewConfig.longPressMenuStyle, result, x, y, longPressHandler) { page.longPress.value = null }
        }

        if (bgmConfig != null) {
            // 图片、视频与图集没有页面：激活且规则备好后开始
            val pageless = appType == AppType.IMAGE || appType == AppType.VIDEO || appType == AppType.GALLERY
            // && binds tighter than ||, so this reads started || (pageless && adBlockReady). For
            // example, an IMAGE app never sets started, so its music begins once activated, with
            // no splash showing and rules ready.
            val start = isActivated.value && !showSplash.value && (page.started.value || pageless && adBlockReady.value)
            BgmPlayback(bgmConfig, bgmPlayer, bgmNotifier, start)
        }

        // The LaunchedEffect below lives inside this if, so it starts when the splash appears and
        // is cancelled if the overlay finishes early.
        if (showSplash.value) {
            val finish = { showSplash.value = false }
            ShellSplashOverlay(config, splashCountdown.intValue, finish)
            LaunchedEffect(Unit) {
                // A countdown of 3 ticks three times, once a second, then finishes after about 3
                // s; a countdown of 0 finishes at once.
                while (splashCountdown.intValue > 0) {
                    delay(1000L)
                    splashCountdown.intValue--
                }
                finish()
            }
        }

        if (showActivationDialog.value) {
            EnhancedActivationDialog(
                onDismiss = { showActivationDialog.value = false },
                onActivate = { code ->
                    verifying.value = true
                    scope.launch {
                        onShellActivationCodeSubmitted(
                            config, code, activation, announcement, isActivated, showActivationDialog, activationError,
                            remainingDaysNotice, remainingDaysIncludeSplash, remainingDaysFromLaunch, showAnnouncementDialog
                        )
                        verifying.value = false
                    }
                },
                errorMessage = activationError.value,
                verifying = verifying.value,
                dialogConfig = remember { shellActivationDialogConfig(config) }
            )
        }

        remainingDaysNotice.value?.let { notice ->
            RemainingDaysNoticeDialog(notice) {
                // The notice is cleared first so its dialog disappears. The announcement and
                // splash step then runs with the flags recorded when the notice was raised.
                remainingDaysNotice.value = null
                scope.launch {
                    ShellScreenAnnouncementSplash(
                        remainingDaysFromLaunch.value, remainingDaysIncludeSplash.value, config, announcement, isActivated,
                        showAnnouncementDialog, splashMediaExists, showSplash, splashCountdown
                    )
                }
            }
        }

        if (showAnnouncementDialog.value) {
            // Remembered inside the if, so the announcement content is read once per showing and
            // read again the next time the dialog opens.
            val shown = remember { shellAnnouncement(config) }
            AnnouncementDialog(shown) { neverShow ->
                showAnnouncementDialog.value = false
                scope.launch {
                    // The shown version is recorded first, and never-show is recorded only when
                    // the user chose it.
                    markAnnouncementShown(announcement, shown.version)
                    if (neverShow) announcement.markNeverShow(SHELL_APP_ID)
                }
            }
        }
    }
}

/**
 * 页面事件：[ShellWebViewCallbacks] 更新页面状态；此外记下控制台消息、按配置下载、外部链接打不开时提示、
 * 长按时显示长按菜单，页面权限与定位先经 [ShellPermissionDelegate] 申请系统权限。
 */
private fun shellCallbacks(
    page: ShellPageState,
    context: Context,
    config: ShellConfig,
    onShowCustomView: (View, WebChromeClient.CustomViewCallback?) -> Unit,
    onHideCustomView: () -> Unit,
    onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean,
    onPageFinished: (String?) -> Unit,
    permissionDelegate: ShellPermissionDelegate?,
): WebViewCallbacks {
    // The base updates the shared page state. The object below delegates every callback it does
    // not override to the base through `by`.
    val base = ShellWebViewCallbacks(
        page.isLoading, page.currentUrl, page.webViewRef, page.canGoBack, page.canGoForward, page.loadProgress,
        page.pageTitle, page.errorMessage, context, onShowCustomView, onHideCustomView, onFileChooser
    )
    val web = config.webViewConfig
    return object : WebViewCallbacks by base {
        /**
         * The previous error is cleared and started is set, which is what lets background music
         * begin for page-based apps.
         */
        override fun onPageStarted(url: String?) {
            page.errorMessage.value = null
            page.started.value = true
            page.statusBarColorTracker.value?.onPageStarted()
            base.onPageStarted(url)
        }

        override fun onPageFinished(url: String?) {
            // The base runs first so page state is updated before the colour sample and the
            // outside callback see it.
            base.onPageFinished(url)
            page.statusBarColorTracker.value?.sample()
            onPageFinished(url)
        }

        override fun onExternalLink(url: String) {
            // Any exception from the base's link handling is swallowed and shown as a short toast
            // instead.
            runCatching { base.onExternalLink(url) }
                .onFailure { Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show() }
        }

        override fun onConsoleMessage(level: Int, message: String, sourceId: String, lineNumber: Int) {
            // Only the last path segment of the source is kept; for example, ".../js/app.js" is
            // stored as "app.js".
            page.consoleLogs += ConsoleLogEntry(consoleLevelOf(level), message, sourceId.substringAfterLast('/'), lineNumber, System.currentTimeMillis())
        }

        override fun onUrlChanged(webView: WebView?, url: String) {
            page.currentUrl.value = url
            // A null WebView reports both navigation flags as false.
            page.canGoBack.value = webView?.canGoBack() ?: false
            page.canGoForward.value = webView?.canGoForward() ?: false
        }

        override fun onLongPress(result: LongPressHandler.LongPressResult, x: Float, y: Float) {
            page.longPress.value = Triple(result, x, y)
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // With a delegate, a reload of the current WebView is passed as its completion action;
            // otherwise the base handles the request.
            if (permissionDelegate != null && request != null) permissionDelegate.onPermissionRequest(request) { page.webViewRef.value?.reload() }
            else base.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            // Without a delegate, a cancellation is not forwarded to the base.
            if (permissionDelegate != null && request != null) permissionDelegate.onPermissionRequestCanceled(request)
        }

        override fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback?) {
            if (permissionDelegate != null && callback != null) permissionDelegate.onGeolocationPermission(origin, callback)
            else base.onGeolocationPermission(origin, callback)
        }

        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long) {
            // Downloads always go through the download manager. The location mode is matched by
            // enum name, and an unknown name falls back to SYSTEM_DOWNLOAD.
            com.brimevo.util.DownloadHelper.handleDownload(
                context, url, userAgent, contentDisposition, mimeType, contentLength,
                com.brimevo.util.DownloadHelper.DownloadMethod.DOWNLOAD_MANAGER,
                com.brimevo.data.model.DownloadLocationMode.entries.find { it.name == web.downloadLocationMode }
                    ?: com.brimevo.data.model.DownloadLocationMode.SYSTEM_DOWNLOAD,
                web.customDownloadDirUri, web.mediaAlbumName
            )
        }
    }
}

/**
 * 单个页面的布局：浏览器外壳（配置开启时）、页内查找、进度条、页面（配置开启时可下拉刷新）、错误卡片、
 * 自动刷新倒计时、控制台面板和悬浮返回键。内存紧张时拆掉的 WebView 回到前台时重建。
 */
@Composable
internal fun ShellScaffoldLayout(
    config: ShellConfig,
    webViewConfig: WebViewConfig,
    page: ShellPageState,
    webViewManager: WebViewManager,
    chromeHost: BrowserChromeHost,
    factory: () -> (Context) -> WebView,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val web = config.webViewConfig
    // Holds the query, the visibility and the match position shown by the find bar.
    val find = remember { mutableStateOf(FindState()) }
    val showConsole = remember { mutableStateOf(false) }
    val autoRefresh = remember { mutableStateOf<AutoRefreshController?>(null) }
    // Handed to the component callbacks below and read on resume to decide whether the WebView
    // must be rebuilt.
    val memoryTeardownPending = remember { mutableStateOf(false) }
    // Used as the key around the AndroidView: each increment discards the old view and builds a
    // new one from the factory.
    val generation = remember { mutableIntStateOf(0) }
    val fabAlpha = remember { mutableFloatStateOf(0.9f) }

    // 页面边缘颜色：同预览，跟踪当前的 WebView（见下）；离开时放下跟踪器、颜色
    DisposableEffect(Unit) {
        // When the layout leaves, the disposable receives the colour setters and the tracker so it
        // can release them.
        ShellStatusBarDisposable({ page.statusBarAutoColor.value = it }, { page.pageBottomColor.value = it }, page.statusBarColorTracker)
    }
    val isDarkTheme = isSystemInDarkTheme()
    val webView = page.webViewRef.value
    // Keyed on the WebView instance, so this runs once for each new WebView, including ones
    // rebuilt after a memory teardown.
    LaunchedEffect(webView) {
        val wv = webView ?: return@LaunchedEffect
        wv.setFindListener { active, count, _ ->
            find.value = find.value.copy(activeMatch = if (count == 0) 0 else active + 1, matchCount = count)
        }
        (activity as? ShellActivity)?.takeStashedWebViewState()?.let { wv.restoreState(it) }
        startAutoRefresh(webViewConfig, autoRefresh, page.browserSurfaceRef.value, wv)
        // The old tracker is detached before it is replaced, so only one tracker samples the
        // current page.
        page.statusBarColorTracker.value?.detach()
        // When the context is not an Activity, no tracker is made and the edge colours stay as
        // they were.
        page.statusBarColorTracker.value = activity?.let {
            trackPageEdgeColors(wv, it, webViewConfig, isDarkTheme, { c -> page.statusBarAutoColor.value = c }, { c -> page.pageBottomColor.value = c })
        }
    }
    DisposableEffect(Unit) { ShellScaffoldLayoutOnDispose(autoRefresh) }
    if (activity != null) {
        DisposableEffect(Unit) {
            // Component callbacks are registered only with an Activity, and they are unregistered
            // through the disposable on leave.
            val callbacks = ShellScreenComponentCallbacks(context, activity, webViewManager, page.webViewRef, memoryTeardownPending, page.browserSurfaceRef)
            context.registerComponentCallbacks(callbacks)
            ComponentCallbacksDisposable(context, callbacks)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && memoryTeardownPending.value) {
                memoryTeardownPending.value = false
                generation.intValue++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverRemoval(lifecycleOwner, observer)
    }

    val immersive = web.fullscreenEnabled
    // For example, with fullscreen on, the toolbar enabled and showToolbarInFullscreen off, the
    // toolbar is hidden.
    val showChrome = web.browserToolbarEnabled && (!immersive || web.showToolbarInFullscreen)
    Box(Modifier.fillMaxSize()) {
        // Window insets are applied only outside fullscreen; keyboard padding applies in both
        // modes.
        Column(Modifier.fillMaxSize().then(if (immersive) Modifier else Modifier.windowInsetsPadding(pageBarsInsets(webViewConfig, isDarkTheme))).imePadding()) {
            if (showChrome) {
                BrowserChromeBar(
                    host = chromeHost,
                    title = page.pageTitle.value,
                    url = page.currentUrl.value,
                    visibility = ToolbarButtonVisibility.from(webViewConfig),
                    showConsole = webViewConfig.toolbarShowConsole,
                    canGoBack = page.canGoBack.value,
                    canGoForward = page.canGoForward.value,
                    onExit = { activity?.finish() },
                    onBack = { page.webViewRef.value?.goBack() },
                    onForward = { page.webViewRef.value?.goForward() },
                    onRefresh = { page.webViewRef.value?.reload() },
                    onConsole = { showConsole.value = !showConsole.value },
                    onFind = { find.value = FindState(visible = true) }
                )
            }
            val state = find.value
            if (state.visible) {
                FindInPageBar(
                    query = state.query, activeMatch = state.activeMatch, matchCount = state.matchCount,
                    onQueryChange = { q ->
                        find.value = state.copy(query = q)
                        page.webViewRef.value?.findAllAsync(q)
                    },
                    onPrevious = { page.webViewRef.value?.findNext(false) },
                    onNext = { page.webViewRef.value?.findNext(true) },
                    onClose = {
                        page.webViewRef.value?.clearMatches()
                        find.value = FindState()
                    }
                )
            }
            if (page.isLoading.value && page.loadProgress.intValue < 100) {
                LinearProgressIndicator(progress = { page.loadProgress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                key(generation.intValue) {
                    // factory() runs once per generation, because this remember sits inside the
                    // key block.
                    val create = remember { factory() }
                    AndroidView(
                        factory = { ctx ->
                            val wv = create(ctx)
                            // 下拉刷新（同预览）：页面在顶部时下拉重新加载，加载完收起
                            if (!webViewConfig.swipeRefreshEnabled) wv else WebSwipeRefreshLayout(ctx).apply {
                                this.webView = wv
                                addView(wv)
                                setOnRefreshListener { wv.reload() }
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { view -> if (!page.isLoading.value) (view as? WebSwipeRefreshLayout)?.isRefreshing = false }
                    )
                }
                ShellErrorCard(page.errorMessage, Modifier.align(Alignment.BottomCenter))
                // The countdown is drawn only when auto-refresh is running and configured to show
                // it.
                autoRefresh.value?.takeIf { it.showCountdown }?.let { controller ->
                    Text(
                        Strings.autoRefreshIntervalValue.replace("%d", controller.remainingSeconds.value.toString()),
                        style = MaterialTheme.typography.labelSmall,
                        color = Color.White,
                        modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp)
                    )
                }
            }
            if (showConsole.value) {
                ConsolePanel(
                    logs = page.consoleLogs,
                    onClear = { page.consoleLogs.clear() },
                    onRunScript = { script -> runConsoleScript(page, script) },
                    onClose = { showConsole.value = false }
                )
            }
        }

        if (web.showFloatingBackButton) {
            // The alpha animation reruns whenever the back availability changes.
            LaunchedEffect(page.canGoBack.value) { animateFabAlpha(fabAlpha) }
            FloatingActionButton(
                onClick = { (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() },
                modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).systemBarsPadding().alpha(fabAlpha.floatValue),
                content = `ComposableSingletons$ShellScaffoldLayoutKt`.backIcon
            )
        }
    }
}

/** 控制台输入的脚本在页面里执行，结果作为一条消息记下 */
internal fun runConsoleScript(page: ShellPageState, script: String) {
    page.webViewRef.value?.evaluateJavascript(script) { result ->
        page.consoleLogs += ConsoleLogEntry(ConsoleLevel.LOG, "← $result", "console", 0, System.currentTimeMillis())
    }
}
