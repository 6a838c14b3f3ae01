/*
 * Builds the preview screen for one web app. It derives the page settings from the app and picks
 * the GeckoView engine or a system WebView, which an AndroidView hosts. It starts loading only
 * after the ad-block rules are prepared, activation has passed and a page address is known.
 * Remembered state holders are shared by the WebView callbacks, the effects, the host activity and
 * the overlays. After a memory teardown, or when the renderer stops answering, the screen bumps a
 * generation key to build a fresh WebView, and the load effect then restores the stashed state or
 * loads the address again. Helpers below draw the toolbar, error panel, splash and page-edge
 * colours, and open announcements and the splash.
 */
package com.brimevo.ui.webview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Toast
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.bgm.BgmMediaNotifier
import com.brimevo.core.bgm.BgmPlayer
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.engine.EngineManager
import com.brimevo.core.engine.EngineType
import com.brimevo.core.engine.GeckoViewEngine
import com.brimevo.core.i18n.Strings
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.webview.AutoRefreshController
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.webview.WtaWebView
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.ToolbarButtonVisibility
import com.brimevo.core.webview.RendererLivenessProbe
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.EnhancedActivationDialog
import com.brimevo.ui.components.RemainingDaysNoticeDialog
import com.brimevo.ui.components.WebSwipeRefreshLayout
import com.brimevo.ui.components.announcement.AnnouncementDialog
import com.brimevo.ui.plugin.PluginSurface
import com.brimevo.ui.shell.BgmPlayback
import com.brimevo.ui.shell.BrowserChromeHost
import com.brimevo.ui.shell.FindInPageBar
import com.brimevo.util.DownloadHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 预览页：应用的 WebView（下拉刷新、工具栏、页内查找、进度条、错误提示、悬浮返回键、长按菜单），
 * 应用启用的插件（注入页面，入口和面板在页面上方），以及启动时的激活、剩余天数提示、公告和启动画面，
 * 和激活后的自动刷新。
 */
@Composable
fun WebViewScreen(app: WebApp, activity: WebViewActivity) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appId = app.id
    // HTML、离线包与前端应用按 htmlConfig 开关脚本与本地存储（同导出的壳）；直接打开项目里的入口文件时，页面要能读项目目录的文件
    val fileEntryUrl = remember { htmlFileEntryUrl(context, app) }
    // Only HTML and FRONTEND apps take their JavaScript and local-storage switches from
    // htmlConfig. Every other type keeps app.webViewConfig unchanged.
    val htmlConfig = app.htmlConfig?.takeIf { app.appType == AppType.HTML || app.appType == AppType.FRONTEND }
    val pageConfig = htmlConfig?.let { app.webViewConfig.copy(javaScriptEnabled = it.enableJavaScript, domStorageEnabled = it.enableLocalStorage) } ?: app.webViewConfig
    // config is recomputed on each recomposition. The callbacks, scripts and factory below keep
    // the copy they captured when they were first built.
    val config = if (fileEntryUrl != null) pageConfig.copy(allowFileAccess = true) else pageConfig
    val activation = remember { ActivationManager(context) }
    val announcement = remember { AnnouncementManager(context) }
    // 应用开了网页翻译时，页面加载完成后翻译
    val webViewManager = remember {
        // translate is app.translateConfig, or a default TranslateConfig when that is null, but
        // only when translateEnabled is set. Otherwise it is null.
        WebViewManager(context).apply { translate = if (app.translateEnabled) app.translateConfig ?: TranslateConfig() else null }
    }
    // When chromeHost.refreshAction is set, it takes priority over a plain reload in both the
    // toolbar and the pull-to-refresh listener.
    val chromeHost = remember { BrowserChromeHost() }
    val longPressHandler = remember { LongPressHandler(context) }

    // Holds the app so the overlay helpers below, which take states rather than the app, can read
    // its announcement and splash settings.
    val webAppState = remember { mutableStateOf<WebApp?>(app) }
    // Starts true when activation is off. The load effects and the interval announcement loop then
    // proceed without waiting for a code.
    val isActivatedState = remember { mutableStateOf(!app.activationEnabled) }
    val showActivationDialogState = remember { mutableStateOf(false) }
    val activationError = remember { mutableStateOf<String?>(null) }
    val verifying = remember { mutableStateOf(false) }
    val remainingDaysNoticeState = remember { mutableStateOf<RemainingDaysNotice?>(null) }
    val remainingDaysFromLaunchState = remember { mutableStateOf(false) }
    val remainingDaysIncludeSplashState = remember { mutableStateOf(false) }
    val showAnnouncementDialogState = remember { mutableStateOf(false) }
    val showSplashState = remember { mutableStateOf(false) }
    // Seconds left on the splash. openPreviewSplash sets it and the splash LaunchedEffect counts
    // it down to 0.
    val splashCountdownState = remember { mutableIntStateOf(0) }
    // The orientation the activity had before the splash rotated it. Both ways of ending the
    // splash restore it.
    val originalOrientationState = remember { mutableIntStateOf(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) }
    val autoRefreshControllerState = remember { mutableStateOf<AutoRefreshController?>(null) }

    val isLoading = remember { mutableStateOf(false) }
    val currentUrl = remember { mutableStateOf(app.url) }
    val isRefreshing = remember { mutableStateOf(false) }
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val browserSurfaceRef = remember { mutableStateOf<BrowserSurface?>(null) }
    val canGoBack = remember { mutableStateOf(false) }
    val canGoForward = remember { mutableStateOf(false) }
    val loadProgress = remember { mutableIntStateOf(0) }
    val pageTitle = remember { mutableStateOf(app.name) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Passed to WebViewScreenComponentCallbacks. The ON_RESUME observer clears it and bumps
    // webViewGeneration, which rebuilds the WebView.
    val memoryTeardownPending = remember { mutableStateOf(false) }
    // Used as the key around the AndroidView. Each increment disposes the old view and runs the
    // factory again with a new WebView.
    val webViewGeneration = remember { mutableIntStateOf(0) }
    val adBlockReady = remember { mutableStateOf(false) }
    // The WebView a page was last loaded into, compared by identity. Recompositions with the same
    // view never reload, and each new view loads exactly once.
    val loadedView = remember { mutableStateOf<WebView?>(null) }
    // The long-press result with its touch coordinates. While it is non-null the long-press menu
    // is shown, and dismissing the menu sets it back to null.
    val longPress = remember { mutableStateOf<Triple<LongPressHandler.LongPressResult, Float, Float>?>(null) }
    val findState = remember { mutableStateOf(FindState()) }
    // Starting opacity of the floating back button. fadeFabAlpha changes it each time canGoBack
    // changes.
    val fabAlpha = remember { mutableFloatStateOf(0.9f) }
    val pluginSession = remember { mutableStateOf<PluginSession?>(null) }
    // 服务端应用先启动自己的服务，页面是服务的本机地址
    val serverPreview = remember { serverAppPreview(context, app) }
    // Stays null while the server is still starting. A success holds the page address, and a
    // failure's message is shown by ServerPreviewOverlay.
    val serverResult = remember { mutableStateOf<Result<String>?>(null) }
    // 多站点应用的站点页面由壳的多站点界面建立和加载
    val isMultiWeb = app.appType == AppType.MULTI_WEB
    // 背景音乐：应用启用且有播放列表时，页面开始加载、启动画面结束后播放
    val bgmConfig = app.bgmConfig?.takeIf { app.bgmEnabled && it.playlist.isNotEmpty() }
    // Built even when there is no playlist, using a default BgmConfig. Playback is only composed
    // when bgmConfig is non-null.
    val bgmPlayer = remember { BgmPlayer(context, bgmConfig ?: BgmConfig()) }
    val bgmNotifier = remember { BgmMediaNotifier(context) }
    // Set to true on the first onPageStarted and never reset here. Together with the splash it
    // gates when background music starts.
    val pageStarted = remember { mutableStateOf(false) }

    // 页面边缘颜色：状态栏、导航栏处的底色随页面顶部、底部（StatusBarPageColorTracker 取样）
    val pageTopColor = remember { mutableStateOf<Int?>(null) }
    val pageBottomColor = remember { mutableStateOf<Int?>(null) }
    val statusBarColorTracker = remember { mutableStateOf<StatusBarPageColorTracker?>(null) }
    // Two lambdas that clear the edge colours, plus the auto-refresh and tracker states, are
    // handed to WebViewScreenDisposable, whose result is this effect's disposal.
    DisposableEffect(Unit) {
        WebViewScreenDisposable({ pageTopColor.value = null }, { pageBottomColor.value = null }, autoRefreshControllerState, statusBarColorTracker)
    }
    val isDarkTheme = isSystemInDarkTheme()

    // Remembered once. The base object writes load, URL, history, progress, title and error into
    // the state holders above. The anonymous object delegates everything else to base and
    // overrides only the calls that need extra steps.
    val callbacks = remember {
        val base = WebViewScreenCallbacks(
            isLoading, currentUrl, isRefreshing, webViewRef, canGoBack, canGoForward, loadProgress, pageTitle, errorMessage, context,
            onShowCustomView = { view, callback -> activity.showCustomView(view, callback) },
            onHideCustomView = { activity.hideCustomView() },
            onFileChooser = { callback, params -> activity.openFileChooser(callback, params) }
        )
        object : WebViewCallbacks by base {
            override fun onPageStarted(url: String?) {
                // Any previous error panel is cleared first. The colour tracker is then told a new
                // page began, music is allowed to start, and finally the base handler runs.
                errorMessage.value = null
                statusBarColorTracker.value?.onPageStarted()
                pageStarted.value = true
                base.onPageStarted(url)
            }

            override fun onPageFinished(url: String?) {
                base.onPageFinished(url)
                // Colours are sampled after the base handler, so they come from the finished page.
                statusBarColorTracker.value?.sample()
            }

            override fun onExternalLink(url: String) {
                // Any exception thrown while handing the link to another app becomes a short toast
                // instead of a crash.
                runCatching { base.onExternalLink(url) }
                    .onFailure { Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show() }
            }

            override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long) {
                // Downloads always go through DOWNLOAD_MANAGER. Only the location mode, custom
                // directory and album name come from config.
                DownloadHelper.handleDownload(
                    context, url, userAgent, contentDisposition, mimeType, contentLength,
                    DownloadHelper.DownloadMethod.DOWNLOAD_MANAGER,
                    config.downloadLocationMode, config.customDownloadDirUri, config.mediaAlbumName
                )
            }

            override fun onLongPress(result: LongPressHandler.LongPressResult, x: Float, y: Float) {
                // Only records the press. The menu near the end of the screen reads it and clears
                // it on dismiss.
                longPress.value = Triple(result, x, y)
            }
        }
    }
    // 应用的引擎设为 GeckoView 且引擎已下载：页面由 GeckoViewEngine 打开，否则用系统 WebView
    val geckoEngine = remember {
        // Both conditions must hold: the export config names GECKOVIEW and the engine is ready.
        // Because the result is remembered, the engine choice never changes while the screen
        // lives.
        if (app.apkExportConfig?.engineType == EngineType.GECKOVIEW.name && EngineManager(context).isEngineReady(EngineType.GECKOVIEW)) {
            GeckoViewEngine(context)
        } else {
            null
        }
    }
    // 用户脚本的代码可能存在文件里，配置 WebView 前读出来
    val scripts = remember {
        // The code field of each injected script is passed to loadScriptCode and replaced with
        // what it returns. This runs once, before any WebView is configured.
        config.injectScripts.map { it.copy(code = UserScriptStorage.loadScriptCode(context, it.code)) }
    }

    // 启动：准备广告拦截规则，然后激活（需要时）、剩余天数提示、公告、启动画面
    LaunchedEffect(appId) {
        // Rule preparation runs off the main thread. adBlockReady is set only afterwards, so
        // neither load effect can start a page before the rules exist.
        withContext(Dispatchers.IO) {
            webViewManager.adBlocker.prepareRuntimeFilters(context, app.adBlockEnabled, app.adBlockRules, app.adBlockSubscriptions, true)
        }
        adBlockReady.value = true
        // Without activation the overlays open at once. Both flags are true here, while the
        // remaining-days dialog later passes its stored flags instead.
        if (!app.activationEnabled) {
            showPreviewOverlays(
                true, true, announcement, appId, webAppState, isActivatedState, showAnnouncementDialogState,
                activity, showSplashState, splashCountdownState, originalOrientationState
            )
        } else {
            // When a code is required on every launch, any earlier activation is dropped first, so
            // the dialog below always appears.
            if (app.activationRequireEveryTime) activation.deactivate(appId)
            activation.recordLaunch(appId)
            // A single first() read shows the dialog immediately on launch, before the collector
            // handles the flow's emissions.
            if (!activation.isActivated(appId).first()) showActivationDialogState.value = true
            // collect keeps this effect suspended for as long as the flow stays active. Each
            // emission goes to ActivationFlowCollector until appId changes or the screen leaves
            // composition.
            activation.isActivated(appId).collect(
                ActivationFlowCollector(
                    activation, appId, webAppState, isActivatedState, showActivationDialogState, remainingDaysNoticeState,
                    remainingDaysFromLaunchState, remainingDaysIncludeSplashState, showAnnouncementDialogState, announcement
                )
            )
        }
    }

    if (serverPreview != null) {
        LaunchedEffect(appId) {
            // start() suspends until the server reports a result. Its Result then decides between
            // the page address and the error overlay.
            serverResult.value = serverPreview.start()
            serverPreview.staticNotice?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        }
        // Each disposable is returned as the result of its own DisposableEffect, so it is disposed
        // when the screen leaves composition.
        serverPreview.disposables.forEach { disposable -> DisposableEffect(disposable) { disposable } }
    }

    // 规则备好且已激活后才加载页面，应用启用插件时先把插件交给 WebView；内存紧张时拆掉的 WebView 重建后恢复原来的状态
    val currentView = webViewRef.value
    // For a server app this stays null until start succeeds, so both load effects return early
    // while it is starting or after it has failed.
    val previewUrl = if (serverPreview == null) fileEntryUrl ?: app.url else serverResult.value?.getOrNull()
    // 远程激活下发地址时，网页应用打开激活时下发的地址
    val deliveredFrom = app.remoteActivation?.takeIf { app.activationEnabled && app.appType == AppType.WEB }
    // currentView is one of the keys, so a WebView rebuilt under a new generation reruns this
    // effect and gets its own load.
    LaunchedEffect(isActivatedState.value, adBlockReady.value, currentView, serverResult.value) {
        val wv = currentView ?: return@LaunchedEffect
        // Multi-site apps are loaded by MultiWebPreview, not here.
        if (isMultiWeb) return@LaunchedEffect
        val pageUrl = previewUrl ?: return@LaunchedEffect
        // All three must hold: activation passed, rules ready, and this view not yet loaded.
        // Otherwise the effect does nothing until a key changes.
        if (isActivatedState.value && adBlockReady.value && loadedView.value !== wv) {
            if (app.pluginsEnabled) {
                // Plugins are loaded into wv off the main thread. The session is then built from
                // that view's payloads, so every rebuilt view gets a fresh session.
                withContext(Dispatchers.IO) { loadPluginsForPreview(context, false, app.pluginIds, wv, webViewManager, null) }
                pluginSession.value = PluginSession(webViewManager.pluginPayloads(wv))
            }
            // Marked before loading, so a rerun with the same view skips even if restore or load
            // is still in progress.
            loadedView.value = wv
            val stashed = activity.takeStashedWebViewState()
            // restoreState returns null when it fails, and then the page is loaded fresh. For
            // example, after a memory teardown with a stashed state that restores, the back
            // history comes back and loadUrl is never called.
            if (stashed == null || wv.restoreState(stashed) == null) wv.loadUrl(activation.deliveredUrlOr(appId, deliveredFrom, pageUrl))
        }
    }

    // The GeckoView path, keyed on the surface and the address because the surface appears only
    // once the factory has run.
    LaunchedEffect(isActivatedState.value, adBlockReady.value, browserSurfaceRef.value, previewUrl) {
        // Returns early for the system WebView, or when the engine exists but its surface has not
        // been created yet.
        val engine = geckoEngine?.takeIf { browserSurfaceRef.value != null } ?: return@LaunchedEffect
        val pageUrl = previewUrl ?: return@LaunchedEffect
        // engine.currentUrl being null means nothing has been loaded yet, so the engine loads
        // once. Unlike the WebView path, nothing is restored here.
        if (isActivatedState.value && adBlockReady.value && engine.currentUrl == null) {
            if (app.pluginsEnabled) {
                // Gecko plugins get a null WebView and the engine itself, and no plugin session is
                // created on this path.
                withContext(Dispatchers.IO) { loadPluginsForPreview(context, false, app.pluginIds, null, webViewManager, engine) }
            }
            engine.loadUrl(activation.deliveredUrlOr(appId, deliveredFrom, pageUrl))
        }
    }

    LaunchedEffect(isActivatedState.value, currentView) {
        // Keyed on activation and the current view, so auto-refresh restarts after activation and
        // after every WebView rebuild.
        restartAutoRefresh(autoRefreshControllerState, webAppState, isActivatedState, browserSurfaceRef, webViewRef)
    }
    // 使用统计：打开时记一次启动，离开时记下这次用了多久
    DisposableEffect(appId) {
        val stats = AppStatsRepository(AppDatabase.getInstance(context).appUsageStatsDao())
        // Opening time in milliseconds. For example, leaving 90 seconds later records a usage of
        // about 90000.
        val openedAt = System.currentTimeMillis()
        // A scope not tied to composition, so the write started in onDispose still runs after the
        // screen is gone.
        val recorder = CoroutineScope(Dispatchers.IO)
        val launchRecorded = recorder.launch { stats.recordLaunch(appId) }
        onDispose {
            recorder.launch {
                // Waiting for the launch record first keeps the two writes in order, launch before
                // usage.
                launchRecorded.join()
                stats.recordUsage(appId, System.currentTimeMillis() - openedAt)
            }
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Teardown order: stop auto-refresh, stop network monitoring, hand the current WebView
            // to discardWebView, then destroy the Gecko engine if there is one.
            autoRefreshControllerState.value?.stop()
            announcement.stopNetworkMonitoring()
            webViewRef.value?.let { webViewManager.discardWebView(it) }
            geckoEngine?.destroy()
        }
    }
    DisposableEffect(Unit) { BgmAndAnnouncementDisposable(bgmNotifier, bgmPlayer, announcement) }

    // 公告的“无网络时显示”和定时显示
    val ann = app.announcement
    // Monitoring runs only when announcements are on, an announcement exists and it asks for the
    // no-network trigger. Each callback opens the dialog with fromLaunch false, so triggerOnLaunch
    // is ignored.
    if (app.announcementEnabled && ann != null && ann.triggerOnNoNetwork) {
        DisposableEffect(appId) {
            announcement.startNetworkMonitoring {
                scope.launch { openPreviewAnnouncement(announcement, appId, webAppState, isActivatedState, showAnnouncementDialogState, false) }
            }
            onDispose { announcement.stopNetworkMonitoring() }
        }
    }
    if (app.announcementEnabled && ann != null && ann.triggerIntervalMinutes > 0) {
        LaunchedEffect(isActivatedState.value) {
            while (isActivatedState.value) {
                // Minutes are converted to milliseconds, for example 15 becomes 900000. The loop
                // re-checks activation after each wait, and the effect restarts when activation
                // changes.
                delay(ann.triggerIntervalMinutes * 60_000L)
                openPreviewAnnouncement(announcement, appId, webAppState, isActivatedState, showAnnouncementDialogState, false)
            }
        }
    }

    // 常亮屏幕
    if (config.keepScreenOn) {
        DisposableEffect(Unit) {
            // The flag is added for as long as the screen is composed with keepScreenOn and is
            // cleared on dispose.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            onDispose { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        }
        if (config.screenAwakeTimeoutMinutes > 0) {
            // The timeout in milliseconds goes to clearWindowFlagAfterDelay, for example 5 minutes
            // is 300000.
            LaunchedEffect(Unit) { clearWindowFlagAfterDelay(config.screenAwakeTimeoutMinutes * 60_000L, activity) }
        }
    }

    // 内存紧张时拆掉 WebView；回到前台时重建
    DisposableEffect(Unit) {
        // The callbacks get the WebView and surface refs and set memoryTeardownPending.
        // ComponentCallbacksDisposable receives the activity and the callbacks so disposal is tied
        // to them.
        val componentCallbacks = WebViewScreenComponentCallbacks(activity, webViewManager, webViewRef, memoryTeardownPending, browserSurfaceRef)
        activity.registerComponentCallbacks(componentCallbacks)
        ComponentCallbacksDisposable(activity, componentCallbacks)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && memoryTeardownPending.value) {
                // The flag is cleared before the generation bump, so a later resume does not
                // rebuild again unless a new teardown happens.
                memoryTeardownPending.value = false
                webViewGeneration.intValue++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // 从后台回来时探一下页面的渲染进程：没有回应时拆掉这个 WebView，重建后重新加载
    DisposableEffect(lifecycleOwner) {
        // Local to this effect. The ON_RESUME that addObserver delivers while catching up to the
        // current state finds paused false and does not probe, so only a real return from the
        // background does.
        var paused = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) paused = true
            if (event == Lifecycle.Event.ON_RESUME && paused) {
                paused = false
                val wv = webViewRef.value
                // stillCurrent passes only while webViewRef still holds the probed view and no
                // memory teardown is pending. This stops a late verdict from discarding a view
                // that has already been replaced.
                RendererLivenessProbe.probe(wv, stillCurrent = { webViewRef.value === wv && !memoryTeardownPending.value }) {
                    wv?.let { dead ->
                        webViewManager.discardWebView(dead)
                        // Removal and destroy are wrapped in runCatching, so a failure there still
                        // lets the generation bump below rebuild the view.
                        runCatching { (dead.parent as? ViewGroup)?.removeView(dead); dead.destroy() }
                    }
                    // Bumped even when there was no WebView, so a new one is created and the load
                    // effect reruns for it.
                    webViewGeneration.intValue++
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    val immersive = activity.immersiveFullscreenEnabled
    // The toolbar needs a non-multi-site app and browserToolbarEnabled. In immersive mode it also
    // needs showToolbarInFullscreen.
    val showToolbar = !isMultiWeb && config.browserToolbarEnabled && (!immersive || config.showToolbarInFullscreen)
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        if (!immersive) PageEdgeBars(pageTopColor.value, pageBottomColor.value)
        if (!immersive) CustomStatusBarBand(config, isDarkTheme)
        // System bar insets apply only outside immersive mode. imePadding always applies, keeping
        // content above the keyboard.
        Column(Modifier.fillMaxSize().then(if (immersive) Modifier else Modifier.windowInsetsPadding(pageBarsInsets(config, isDarkTheme))).imePadding()) {
            if (showToolbar) {
                PreviewToolbar(
                    title = pageTitle.value, url = currentUrl.value, visibility = ToolbarButtonVisibility.from(config),
                    canGoBack = canGoBack.value, canGoForward = canGoForward.value,
                    onExit = { activity.finish() },
                    onItem = { item ->
                        val wv = webViewRef.value
                        when (item) {
                            // Back uses the WebView and falls to the surface only when there is no
                            // WebView. Forward has no surface fallback, so it does nothing on the
                            // Gecko path.
                            BrowserToolbarItem.BACK -> wv?.goBack() ?: browserSurfaceRef.value?.goBack()
                            BrowserToolbarItem.FORWARD -> wv?.goForward()
                            BrowserToolbarItem.REFRESH -> chromeHost.refreshAction?.invoke() ?: reloadBrowser(browserSurfaceRef, webViewRef)
                            // Opening find starts from a fresh, empty FindState each time.
                            BrowserToolbarItem.FIND -> findState.value = FindState(visible = true)
                        }
                    }
                )
            }
            val find = findState.value
            if (find.visible) {
                FindInPageBar(
                    query = find.query, activeMatch = find.activeMatch, matchCount = find.matchCount,
                    onQueryChange = { q ->
                        findState.value = find.copy(query = q)
                        webViewRef.value?.findAllAsync(q)
                    },
                    onPrevious = { webViewRef.value?.findNext(false) },
                    onNext = { webViewRef.value?.findNext(true) },
                    onClose = {
                        webViewRef.value?.clearMatches()
                        findState.value = FindState()
                    }
                )
            }
            // Shown only while loading and below 100. For example, progress 45 draws as 0.45.
            if (isLoading.value && loadProgress.intValue < 100) {
                LinearProgressIndicator(progress = { loadProgress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (isMultiWeb) {
                    // Multi-site pages are composed only after activation and rule preparation.
                    // Their created views are published to the same refs and activity fields as
                    // the single-page path.
                    if (isActivatedState.value && adBlockReady.value) {
                        MultiWebPreview(
                            app, config, callbacks, webViewManager, chromeHost,
                            onWebViewCreated = { wv -> webViewRef.value = wv; activity.webView = wv },
                            onBrowserSurfaceCreated = { surface -> browserSurfaceRef.value = surface; activity.browserSurface = surface }
                        )
                    }
                } else key(webViewGeneration.intValue) {
                    // The factory runs once per generation key. Recreating the view relies on
                    // webViewGeneration changing.
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { ctx ->
                            if (geckoEngine != null) {
                                // The Gecko path reuses the same remembered engine on every
                                // rebuild and returns its view directly, with no pull-to-refresh
                                // wrapper or find listener.
                                geckoEngine.configure(config, geckoCallbacks(callbacks, activity))
                                val surface = BrowserSurface(geckoEngine)
                                browserSurfaceRef.value = surface
                                activity.browserSurface = surface
                                return@AndroidView geckoEngine.view
                            }
                            WebSwipeRefreshLayout(ctx).apply {
                                // The WebView fills the refresh layout, which owns it, so pulling
                                // down triggers the listener below.
                                val wv = WtaWebView(ctx)
                                addView(wv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                webView = wv
                                isEnabled = config.swipeRefreshEnabled
                                setOnRefreshListener {
                                    isRefreshing.value = true
                                    // isRefreshing is set first so the spinner stays on. The
                                    // chromeHost action, when present, replaces the reload.
                                    chromeHost.refreshAction?.invoke() ?: wv.reload()
                                }
                                webViewManager.configureWebView(wv, config, callbacks, scripts)
                                // The previous view's tracker is detached before a tracker is
                                // attached to the new view, so only the live WebView reports
                                // colours.
                                statusBarColorTracker.value?.detach()
                                statusBarColorTracker.value =
                                    trackPageEdgeColors(wv, activity, config, isDarkTheme, { pageTopColor.value = it }, { pageBottomColor.value = it })
                                // active is zero-based, so it is shown one-based, and 0 is shown
                                // when there are no matches. For example, 3 matches with active 0
                                // shows match 1 of 3.
                                wv.setFindListener { active, count, _ ->
                                    findState.value = findState.value.copy(activeMatch = if (count == 0) 0 else active + 1, matchCount = count)
                                }
                                val surface = BrowserSurface(wv)
                                // Publishing the ref changes currentView, which is what reruns the
                                // load and auto-refresh effects for this view.
                                webViewRef.value = wv
                                browserSurfaceRef.value = surface
                                activity.webView = wv
                                activity.browserSurface = surface
                            }
                        },
                        update = { layout -> (layout as? WebSwipeRefreshLayout)?.isRefreshing = isRefreshing.value }
                    )
                }
                // The copy action puts the message and the current URL on the clipboard, one per
                // line. Closing only hides the panel until the next error.
                errorMessage.value?.let { message ->
                    PageErrorPanel(
                        message = message,
                        onCopy = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("error", "$message\n${currentUrl.value}"))
                        },
                        onClose = { errorMessage.value = null },
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // Covers the page while the server is starting or after it failed. A failure shows
                // its message, or its toString when the message is null. Closing ends the
                // activity.
                if (serverPreview != null && serverResult.value?.isSuccess != true) {
                    ServerPreviewOverlay(
                        serverPreview.startingText,
                        serverResult.value?.exceptionOrNull()?.let { it.message ?: it.toString() },
                        onClose = { activity.finish() }
                    )
                }
                // The cast gives null when the ref holds no WtaWebView.
                pluginSession.value?.let { session ->
                    PluginSurface(session, currentUrl.value, webViewRef.value as? WtaWebView)
                }
                // Shown only when the controller asks for a countdown. The %d placeholder in the
                // string is replaced by the remaining seconds.
                autoRefreshControllerState.value?.takeIf { it.showCountdown }?.let { controller ->
                    Text(
                        Strings.autoRefreshIntervalValue.replace("%d", controller.remainingSeconds.value.toString()),
                        style = MaterialTheme.typography.labelSmall,
                        color = Color.White,
                        modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp)
                    )
                }
            }
        }

        if (config.showFloatingBackButton) {
            // The fade restarts each time canGoBack changes. The button goes through the back
            // dispatcher, so it behaves like the system back key.
            LaunchedEffect(canGoBack.value) { fadeFabAlpha(fabAlpha) }
            FloatingActionButton(
                onClick = { activity.onBackPressedDispatcher.onBackPressed() },
                modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).systemBarsPadding().alpha(fabAlpha.floatValue),
                content = lambda_2125006877
            )
        }

        longPress.value?.let { (result, x, y) ->
            WebViewLongPressMenu(config.longPressMenuStyle, result, x, y, longPressHandler) { longPress.value = null }
        }

        // Music starts only once a page has started and no splash is showing.
        if (bgmConfig != null) BgmPlayback(bgmConfig, bgmPlayer, bgmNotifier, start = pageStarted.value && !showSplashState.value)

        // Both skipping and the countdown ending hide the splash and restore the saved
        // orientation.
        if (showSplashState.value) {
            PreviewSplashOverlay(
                app = app,
                countdown = splashCountdownState.intValue,
                onSkip = {
                    showSplashState.value = false
                    activity.requestedOrientation = originalOrientationState.intValue
                }
            )
            LaunchedEffect(Unit) {
                // Counts down once per second. For example, a countdown of 3 hides the splash
                // after about 3 seconds. The effect is cancelled if a skip hides the splash first.
                while (splashCountdownState.intValue > 0) {
                    delay(1000L)
                    splashCountdownState.intValue--
                }
                showSplashState.value = false
                activity.requestedOrientation = originalOrientationState.intValue
            }
        }

        if (showActivationDialogState.value) {
            // Dismissing the dialog finishes the activity, so the page is never shown without
            // activation.
            EnhancedActivationDialog(
                onDismiss = { activity.finish() },
                onActivate = { code ->
                    verifying.value = true
                    scope.launch {
                        val remote = app.remoteActivation
                        // Remote verification reports only an Error's message. Any other result
                        // clears the error, and the activation state is not set here.
                        if (remote != null && remote.enabled) {
                            val result = activation.verifyRemote(appId, code, remote)
                            activationError.value = (result as? ActivationResult.Error)?.message
                        } else {
                            verifyActivation(
                                activation, appId, code, announcement, webAppState, isActivatedState,
                                showActivationDialogState, showAnnouncementDialogState
                            )
                            // Local verification is judged by the activation state afterwards. Any
                            // outcome other than activated shows the invalid-code message.
                            activationError.value = if (isActivatedState.value) null else Strings.invalidActivationCode
                        }
                        // The busy state is cleared after either path finishes.
                        verifying.value = false
                    }
                },
                errorMessage = activationError.value,
                verifying = verifying.value,
                dialogConfig = app.activationDialogConfig
            )
        }

        remainingDaysNoticeState.value?.let { notice ->
            RemainingDaysNoticeDialog(notice) {
                // The notice is cleared before the overlays open, using the launch and splash
                // flags stored when the notice was raised.
                remainingDaysNoticeState.value = null
                scope.launch {
                    showPreviewOverlays(
                        remainingDaysFromLaunchState.value, remainingDaysIncludeSplashState.value, announcement, appId, webAppState,
                        isActivatedState, showAnnouncementDialogState, activity, showSplashState, splashCountdownState, originalOrientationState
                    )
                }
            }
        }

        val shownAnnouncement = webAppState.value?.announcement
        if (showAnnouncementDialogState.value && shownAnnouncement != null) {
            // The announcement is read from webAppState. On dismiss it is hidden, then marked
            // shown, and also marked never-show when the user asked for that.
            AnnouncementDialog(shownAnnouncement) { neverShow ->
                showAnnouncementDialogState.value = false
                scope.launch {
                    markPreviewAnnouncementShown(announcement, appId, shownAnnouncement)
                    if (neverShow) markPreviewNeverShow(announcement, appId)
                }
            }
        }
    }
}

@Composable
private fun PreviewToolbar(
    title: String,
    url: String,
    visibility: ToolbarButtonVisibility,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onExit: () -> Unit,
    onItem: (BrowserToolbarItem) -> Unit
) {
    // The exit button is always shown. The title and URL lines and each action appear only when
    // their visibility flag allows, in the enum's entry order.
    Surface(tonalElevation = 2.dp) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onExit, content = lambda_2125006877)
            Column(Modifier.weight(1f)) {
                if (visibility.title) Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (visibility.url) Text(url, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            BrowserToolbarItem.entries.filter { it.isVisible(visibility) }.forEach { item ->
                val (icon, label) = when (item) {
                    BrowserToolbarItem.BACK -> Icons.AutoMirrored.Filled.ArrowBack to Strings.cdBack
                    BrowserToolbarItem.FORWARD -> Icons.AutoMirrored.Filled.ArrowForward to Strings.cdForward
                    BrowserToolbarItem.REFRESH -> Icons.Filled.Refresh to Strings.refresh
                    BrowserToolbarItem.FIND -> Icons.Filled.Search to Strings.builtinFindInPage
                }
                // Back and forward follow the history flags. Refresh and find are always enabled.
                val enabled = when (item) {
                    BrowserToolbarItem.BACK -> canGoBack
                    BrowserToolbarItem.FORWARD -> canGoForward
                    else -> true
                }
                IconButton(onClick = { onItem(item) }, enabled = enabled) { Icon(icon, label) }
            }
        }
    }
}

@Composable
private fun PageErrorPanel(message: String, onCopy: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // A card with the load-failed title, the message, and the copy and close buttons aligned to
    // the end.
    Surface(modifier.padding(24.dp), shape = RoundedCornerShape(16.dp), tonalElevation = 6.dp, shadowElevation = 4.dp) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(Strings.loadFailed, style = MaterialTheme.typography.titleMedium)
            Text(message, style = MaterialTheme.typography.bodyMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCopy, content = lambda_653140905)
                TextButton(onClick = onClose, content = lambda_380544768)
            }
        }
    }
}

/** 启动画面：应用的图片铺满或视频（从剪辑的开头放，放完或到剪辑的结尾时结束），倒计时，允许时点一下跳过 */
@Composable
private fun PreviewSplashOverlay(app: WebApp, countdown: Int, onSkip: () -> Unit) {
    // Draws nothing when the app has no splash config. A tap skips only when clickToSkip is set.
    val splash = app.splashConfig ?: return
    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .then(if (splash.clickToSkip) Modifier.clickable(onClick = onSkip) else Modifier)
    ) {
        if (splash.type == SplashType.VIDEO && splash.mediaPath != null) {
            val video = remember { mutableStateOf<VideoView?>(null) }
            AndroidView(factory = { ctx ->
                VideoView(ctx).apply {
                    setVideoURI(Uri.fromFile(File(splash.mediaPath)))
                    setOnPreparedListener { player ->
                        if (!splash.enableAudio) player.setVolume(0f, 0f)
                        // The video is muted when audio is off, then jumps to videoStartMs before
                        // playing. Reaching the end of the file also skips.
                        seekTo(splash.videoStartMs.toInt())
                        start()
                    }
                    setOnCompletionListener { onSkip() }
                    video.value = this
                }
            }, modifier = Modifier.fillMaxSize())
            // video holds the VideoView so SplashVideoEnd can read its playback position along
            // with the clip's start and end times.
            SplashVideoEnd(splash.videoStartMs, splash.videoEndMs, { video.value?.currentPosition }, onSkip)
        }
        if (splash.type == SplashType.IMAGE && splash.mediaPath != null) {
            AsyncImage(
                model = splash.mediaPath,
                contentDescription = null,
                contentScale = if (splash.fillScreen) ContentScale.Crop else ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The badge shows the skip label with the seconds when tapping can skip. Otherwise it
        // shows only the number when showCountdown is set.
        if (splash.showCountdown || splash.clickToSkip) {
            Text(
                if (splash.clickToSkip) "${Strings.skip} $countdown" else countdown.toString(),
                color = Color.White,
                modifier = Modifier.align(Alignment.TopEnd).systemBarsPadding().padding(16.dp)
                    .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp)
            )
        }
    }
}

/** GeckoView 引擎的回调：预览的 WebView 回调，Android 权限由预览页申请 */
private fun geckoCallbacks(callbacks: WebViewCallbacks, activity: WebViewActivity): GeckoViewEngine.Callback =
    object : GeckoViewEngine.Callback, WebViewCallbacks by callbacks {
        // The permissions are copied into an Array<String> for the activity. The activity passes
        // the outcome to onResult.
        override fun onAndroidPermissionsRequest(permissions: Array<out String>, onResult: (Boolean) -> Unit) =
            activity.requestAndroidPermissions(arrayOf(*permissions), onResult)
    }

/** 刷新页面：优先浏览表面，没有时用 WebView */
internal fun reloadBrowser(browserSurfaceRefState: MutableState<BrowserSurface?>, webViewRefState: MutableState<WebView?>) {
    // The surface is preferred, and on the WebView path it is set together with webViewRef, so the
    // WebView fallback applies only when no surface exists.
    val surface = browserSurfaceRefState.value
    if (surface != null) surface.reload() else webViewRefState.value?.reload()
}

/**
 * 打开公告（应用启用了公告、已激活且公告该显示时）。[fromLaunch] 为 true 时还要求公告设置了“启动时显示”。
 */
internal suspend fun openPreviewAnnouncement(
    announcement: AnnouncementManager,
    appId: Long,
    webAppState: MutableState<WebApp?>,
    isActivatedState: MutableState<Boolean>,
    showAnnouncementDialogState: MutableState<Boolean>,
    fromLaunch: Boolean
) {
    // Returns quietly when there is no app or announcement, announcements are off, or activation
    // has not passed.
    val app = webAppState.value ?: return
    val ann = app.announcement ?: return
    if (!app.announcementEnabled || !isActivatedState.value) return
    // For example, a launch-time call with triggerOnLaunch false shows nothing. Network and
    // interval calls skip this check.
    if (fromLaunch && !ann.triggerOnLaunch) return
    // The manager makes the final decision. This only raises the flag that composes the dialog.
    if (announcement.shouldShowAnnouncement(appId, ann)) showAnnouncementDialogState.value = true
}

/**
 * 打开启动画面（应用启用了启动画面、已激活时），按启动画面的方向临时旋转，结束后恢复 [originalOrientationState]。
 */
internal fun openPreviewSplash(
    activity: Activity?,
    webAppState: MutableState<WebApp?>,
    isActivatedState: MutableState<Boolean>,
    showSplashState: MutableState<Boolean>,
    countdownState: MutableIntState,
    originalOrientationState: MutableIntState
) {
    val app = webAppState.value ?: return
    val splash = app.splashConfig ?: return
    if (!app.splashEnabled || !isActivatedState.value || splash.mediaPath.isNullOrBlank()) return
    // Orientation is saved and changed only when an activity is given. The countdown and flag
    // below are set either way.
    activity?.let {
        originalOrientationState.intValue = it.requestedOrientation
        // LANDSCAPE maps to sensor landscape. Any other orientation value maps to portrait.
        it.requestedOrientation = if (splash.orientation == SplashOrientation.LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // A duration of 0 or less becomes 1, so the splash shows for at least one second.
    countdownState.intValue = splash.duration.coerceAtLeast(1)
    showSplashState.value = true
}

/** 状态栏、导航栏处的底色：页面顶部、底部的颜色（还不知道时不画） */
@Composable
internal fun BoxScope.PageEdgeBars(top: Int?, bottom: Int?) {
    // Each band is as tall as its system bar inset. A null colour draws no band, leaving the
    // screen background visible.
    top?.let { Box(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars).background(Color(it))) }
    bottom?.let {
        Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().windowInsetsBottomHeight(WindowInsets.navigationBars).background(Color(it)))
    }
}

/**
 * 跟踪 [wv] 的页面边缘颜色：顶部、底部的颜色交给 [onTop]、[onBottom]；应用没指定状态栏图标深浅时，
 * 按页面顶部的颜色定。
 */
internal fun trackPageEdgeColors(
    wv: WebView, activity: Activity, config: WebViewConfig, isDarkTheme: Boolean, onTop: (Int?) -> Unit, onBottom: (Int?) -> Unit,
) = StatusBarPageColorTracker(wv) { edges ->
    val top = StatusBarPageColorTracker.parseCssColor(edges.top ?: edges.page)
    // The top and bottom edges fall back to the page colour. A colour that does not parse passes
    // null, which removes that band.
    onTop(top)
    onBottom(StatusBarPageColorTracker.parseCssColor(edges.bottom ?: edges.page))
    // Icon shade follows the page only when the app leaves the setting for the current theme
    // unset. In dark theme that setting is statusBarDarkIconsDark, otherwise statusBarDarkIcons.
    if (top != null && (if (isDarkTheme) config.statusBarDarkIconsDark else config.statusBarDarkIcons) == null) {
        // Luminance above 0.5 asks for dark icons. For example, a white top gives dark icons and a
        // black top gives light icons.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = Color(top).luminance() > 0.5f
    }
}
