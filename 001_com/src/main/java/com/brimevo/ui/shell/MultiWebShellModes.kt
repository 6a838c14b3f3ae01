/*
 * Hosts several sites inside one shell and switches between five layouts. MultiWebShellMode
 * filters and sorts the enabled sites and builds one MultiWebContext per config, which every
 * layout shares. It draws an optional browser toolbar and progress bar above the chosen layout.
 * Each layout keeps its selection in local state; on a change it calls activateCurrentSite or
 * activateSite to hand that site's page to the shell, then saves the choice through
 * MultiWebResumeStore. SitePage decides for each site whether to show media, start a served
 * project or create a WebView through the shared SiteRuntimeRegistry.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.brimevo.core.apkbuilder.siteAssetRoot
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.MultiWebResumeStore
import com.brimevo.core.webview.StatusBarPageColorTracker
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.ToolbarButtonVisibility
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.theme.LocalAnimationSettings
import com.brimevo.ui.webview.pageBarsInsets
import com.brimevo.ui.webview.trackPageEdgeColors
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.ceil
import kotlin.math.floor

/** 多网页应用的上下文：各展示形态共用的站点、运行时、回调与记录 */
internal class MultiWebContext(
    val config: ShellConfig,
    val sites: List<MultiWebSiteShellConfig>,
    val webViewConfig: WebViewConfig,
    val callbacks: WebViewCallbacks,
    val webViewManager: WebViewManager,
    val registry: SiteRuntimeRegistry,
    val store: MultiWebResumeStore,
    val resumeKey: String,
    val onWebViewCreated: (WebView) -> Unit,
    val onBrowserSurfaceCreated: (BrowserSurface) -> Unit,
    /** 当前站点页面的颜色跟踪器（[SamplingWebViewCallbacks] 在页面露出、加载完时让它取样）与建它的方法 */
    val tabColorTracker: TabColorTracker,
    val trackColors: (WebView) -> StatusBarPageColorTracker?,
    /** 取自已有应用的站点按站点 id：那个应用自己的壳配置（[com.brimevo.core.apkbuilder.buildSiteShellConfig]） */
    val siteConfigs: Map<String, ShellConfig> = emptyMap(),
)

/** 启动时选中的站点：startTab 为 LAST 时是上次的站点，否则是 startSiteId；都没有时是第一个 */
internal fun startSiteIndex(ctx: MultiWebContext): Int {
    /**
     * The index is into ctx.sites, the filtered and sorted list, not into the raw config.
     */
    val multi = ctx.config.multiWebConfig
    val id = if (multi.startTab == "LAST") ctx.store.selectedSiteId(ctx.resumeKey) else multi.startSiteId
    /**
     * An id that matches no enabled site makes indexOfFirst return -1, which coerceAtLeast turns
     * into 0, the first site.
     */
    return ctx.sites.indexOfFirst { it.id == id }.coerceAtLeast(0)
}

/** 收藏或取消收藏一个站点（[url] 是站点 id），并记下 */
internal fun drawerModeToggleSaved(store: MultiWebResumeStore, key: String, savedIds: MutableState<Set<String>>, url: String) {
    // Builds a new Set rather than mutating the old one, so Compose sees a changed value. Toggling
    // the same id twice restores the original set.
    savedIds.value = if (url in savedIds.value) savedIds.value - url else savedIds.value + url
    // The whole set is written back each time, not just the changed id.
    store.persistSavedSiteIds(key, savedIds.value)
}

/**
 * 多网页应用：按 displayMode 显示站点——底部标签（TABS）、顶部标签加左右滑动翻页（TOP_TABS）、
 * 卡片首页（CARDS）、信息流（FEED）或侧边抽屉（DRAWER）。配置开启时上方是浏览器外壳。
 * [siteConfigs] 里有的站点（取自已有应用）按那个应用打开。
 */
@Composable
internal fun MultiWebShellMode(
    config: ShellConfig,
    webViewConfig: WebViewConfig,
    callbacks: WebViewCallbacks,
    webViewManager: WebViewManager,
    page: ShellPageState,
    chromeHost: BrowserChromeHost,
    onWebViewCreated: (WebView) -> Unit,
    onBrowserSurfaceCreated: (BrowserSurface) -> Unit,
    siteConfigs: Map<String, ShellConfig> = config.siteConfigs,
) {
    val context = LocalContext.current
    val multi = config.multiWebConfig
    // Disabled sites are dropped and the rest are sorted by sortIndex. Every index used by the
    // layouts refers to this list, which is rebuilt only when config changes.
    val sites = remember(config) { multi.sites.filter { it.enabled }.sortedBy { it.sortIndex } }
    // With no enabled site, only the message is composed and none of the layouts run.
    if (sites.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(Strings.multiWebNoSites) }
        return
    }
    val isDarkTheme = isSystemInDarkTheme()
    // Remembered per config, so the registry and the pages it holds survive recomposition. Values
    // captured here, such as isDarkTheme, are the ones present when the context is built.
    val ctx = remember(config) {
        val registry = SiteRuntimeRegistry(multi.independentSessions)
        val tabColorTracker = TabColorTracker()
        // The callbacks are wrapped so page events can make the shared color tracker sample. Saved
        // selection and favourites are keyed by the project id, or by the package name when that
        // is blank. The two creation hooks store the WebView or surface in page before forwarding
        // it, and the toolbar actions below depend on that.
        MultiWebContext(
            config, sites, webViewConfig, SamplingWebViewCallbacks(callbacks, tabColorTracker), webViewManager, registry, MultiWebResumeStore(context),
            multi.projectId.ifBlank { config.packageName },
            onWebViewCreated = { wv -> page.webViewRef.value = wv; onWebViewCreated(wv) },
            onBrowserSurfaceCreated = { surface -> page.browserSurfaceRef.value = surface; onBrowserSurfaceCreated(surface) },
            tabColorTracker = tabColorTracker,
            trackColors = { wv ->
                (context as? android.app.Activity)?.let {
                    // Colors are tracked only with an Activity context; otherwise trackColors
                    // returns null and ActiveSiteColors registers nothing.
                    trackPageEdgeColors(wv, it, webViewConfig, isDarkTheme, { c -> page.statusBarAutoColor.value = c }, { c -> page.pageBottomColor.value = c })
                }
            },
            siteConfigs = siteConfigs
        )
    }
    val web = config.webViewConfig
    // The toolbar needs browserToolbarEnabled. In fullscreen it also needs
    // showToolbarInFullscreen.
    val showChrome = web.browserToolbarEnabled && (!web.fullscreenEnabled || web.showToolbarInFullscreen)
    // Outside fullscreen, the column is padded by the page bar insets computed for the current
    // theme.
    Column(Modifier.fillMaxSize().then(if (web.fullscreenEnabled) Modifier else Modifier.windowInsetsPadding(pageBarsInsets(webViewConfig, isDarkTheme)))) {
        if (showChrome) {
            BrowserChromeBar(
                host = chromeHost,
                title = page.pageTitle.value,
                url = page.currentUrl.value,
                visibility = ToolbarButtonVisibility.from(webViewConfig),
                showConsole = false,
                canGoBack = page.canGoBack.value,
                canGoForward = page.canGoForward.value,
                onExit = { (context as? android.app.Activity)?.finish() },
                onBack = { page.webViewRef.value?.goBack() },
                onForward = { page.webViewRef.value?.goForward() },
                onRefresh = { page.webViewRef.value?.reload() },
                onConsole = {},
                onFind = {}
            )
        }
        // Shown only while loading and below 100. Progress maps 0..100 to 0..1, e.g. 45 draws
        // 0.45.
        if (page.isLoading.value && page.loadProgress.intValue < 100) {
            LinearProgressIndicator(progress = { page.loadProgress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Any other displayMode value, including an empty or unknown one, falls back to bottom
            // tabs.
            when (multi.displayMode) {
                "TOP_TABS" -> TopTabsMode(ctx)
                "CARDS" -> CardsMode(ctx, chromeHost)
                "FEED" -> FeedMode(ctx, chromeHost)
                "DRAWER" -> DrawerMode(ctx)
                else -> TabsMode(ctx)
            }
            // Drawn after the layout in the same Box, so the error card sits on top of the site
            // page.
            ShellErrorCard(page.errorMessage, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * 一个站点的页面；站点的 WebView 在切换之间保留。取自已有应用的站点按那个应用打开：图片、视频与图集显示它的媒体，
 * 服务端应用（及选了本地服务器的 HTML 应用）启动它在设备上的项目，其余在站点的 WebView 里打开它的地址。
 * 导出的应用里这些内容打包在站点的目录（[siteAssetRoot]）下：服务端应用的项目先从那里复制出来，页面按入口文件打开。
 */
@Composable
private fun SitePage(
    ctx: MultiWebContext,
    site: MultiWebSiteShellConfig,
    modifier: Modifier = Modifier,
    swipe: Boolean = false,
    onCreated: (WebView) -> Unit = {}
) {
    // A site uses an app's own config only when siteConfigs has an entry for its id. Plain sites
    // skip the first two branches and go straight to the WebView.
    val child = ctx.siteConfigs[site.id]
    val childType = child?.let { AppType.fromPersistedName(it.appType) }
    // served is true for app types that need a process, and for HTML or FRONTEND apps whose
    // loadMode is SERVER.
    val served = childType?.requiresProcessExec == true ||
        (childType == AppType.HTML || childType == AppType.FRONTEND) && child?.htmlConfig?.loadMode == "SERVER"
    // Image, video and gallery apps return after drawing their media. This path creates no WebView
    // and never calls pushCurrent.
    if (child != null && (childType == AppType.IMAGE || childType == AppType.VIDEO || childType == AppType.GALLERY)) {
        val context = LocalContext.current
        Box(modifier.fillMaxSize()) {
            if (childType == AppType.GALLERY) ShellGallery(child.galleryConfig, onExit = { (context as? android.app.Activity)?.finish() })
            else ShellMediaContent(child, child.targetUrl.takeIf { it.isNotBlank() }?.let(::File), siteAssetRoot(site.id) + "/")
        }
        return
    }
    // A served app without a sourceProjectId is not started; it falls through to the WebView
    // branch.
    if (child != null && served && site.sourceProjectId.isNotBlank()) {
        SiteServerApp(ctx, site, child, modifier, onCreated)
        return
    }
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            val wv = if (child == null) {
                createSiteWebView(context, site, ctx.webViewConfig, ctx.registry, ctx.callbacks, ctx.webViewManager)
            } else {
                createSiteWebView(
                    context, site, siteWebViewConfig(ctx, child), ctx.registry, ctx.callbacks, ctx.webViewManager,
                    child.targetUrl.ifBlank { siteUrl(context, site, child.htmlConfig.validEntryFile) }
                )
            }
            // 站点已被选中、页面这时才建好：交给壳（返回键、刷新作用于它）
            if (ctx.registry.currentSiteId == site.id) ctx.registry.pushCurrent(site.id, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated)
            onCreated(wv)
            if (swipe) SiteSwipeFrame(context, wv) else android.widget.FrameLayout(context).apply { addView(wv) }
        }
    )
}

/**
 * 取自已有应用的站点的 WebView 设置：多网页应用让站点用各自的配置时是那个应用的，否则是多网页应用的；
 * 打开设备上的文件时允许读文件。
 */
private fun siteWebViewConfig(ctx: MultiWebContext, child: ShellConfig): WebViewConfig {
    // sitesUseOwnConfig selects the child app's settings. A file: target gets a copy with
    // allowFileAccess set, and base itself is left unchanged.
    val base = if (ctx.config.multiWebConfig.sitesUseOwnConfig) shellWebViewConfig(child) else ctx.webViewConfig
    return if (child.targetUrl.startsWith("file:")) base.copy(allowFileAccess = true) else base
}

/** 取自服务端应用的站点：像那个应用的预览一样启动它在设备上的项目（[ShellServerMode]），页面记作站点的页面 */
@Composable
private fun SiteServerApp(ctx: MultiWebContext, site: MultiWebSiteShellConfig, child: ShellConfig, modifier: Modifier, onCreated: (WebView) -> Unit) {
    // Page state is kept per child config and is separate from the outer shell's page. The chrome
    // host is local too, so this app's toolbar actions stay inside it.
    val page = remember(child) { ShellPageState(child.targetUrl, child.appName) }
    val chromeHost = remember { BrowserChromeHost() }
    Box(modifier.fillMaxSize()) {
        ShellServerMode(child, siteWebViewConfig(ctx, child), page, ctx.webViewManager, chromeHost, ctx.callbacks, { wv ->
            ctx.registry.webViews[site.id] = wv
            ctx.registry.surfaces[site.id] = BrowserSurface(wv)
            if (ctx.registry.currentSiteId == site.id) ctx.registry.pushCurrent(site.id, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated)
            onCreated(wv)
        }, projectId = site.sourceProjectId, packedRoot = siteAssetRoot(site.id))
    }
}

/** 底部标签：打开过的站点都留着，只显示选中的；页面往下滚时标签栏收起，往上滚时出现 */
@Composable
private fun TabsMode(ctx: MultiWebContext) {
    // visited is used as a set of every index opened so far. Nothing here removes entries, so each
    // opened site stays composed with its page.
    val selected = remember { mutableIntStateOf(startSiteIndex(ctx)) }
    val visited = remember { mutableStateMapOf<Int, Unit>() }
    val barVisible = remember { mutableStateOf(true) }
    val tabsState = rememberLazyListState()
    // highlighted mirrors selected as derived state and is what scrollToHighlightedTab reads.
    val highlighted = remember { derivedStateOf { selected.intValue } }
    // Runs on each selection change. It marks the index visited, makes that site's page current,
    // shows the bar again, saves the choice and scrolls the tab row to it.
    LaunchedEffect(selected.intValue) {
        visited[selected.intValue] = Unit
        activateCurrentSite(ctx.sites.getOrNull(selected.intValue), ctx.registry, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated, ctx.callbacks)
        barVisible.value = true
        persistSelectedSite(ctx.store, ctx.resumeKey, ctx.sites, selected)
        scrollToHighlightedTab(ctx.sites, tabsState, highlighted)
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Sorted keys give a stable order. key(index) keeps each site's remembered state and
            // view when another site is added.
            visited.keys.sorted().forEach { index ->
                val isSelected = index == selected.intValue
                key(index) {
                    val siteView = remember { mutableStateOf<WebView?>(null) }
                    SitePage(
                        ctx, ctx.sites[index],
                        Modifier.zIndex(if (isSelected) 1f else 0f).graphicsLayer { alpha = if (isSelected) 1f else 0f }
                    ) { wv -> siteView.value = wv }
                    // 选中站点的页面颜色；往下滚时收起标签栏，往上滚时出现（只看选中的站点）
                    val reveal = remember { ToolbarReveal() }
                    val wv = siteView.value
                    // Only the selected page feeds colors and scroll. When reveal.onScroll returns
                    // true, barVisible takes reveal.visible.
                    if (isSelected && wv != null) ActiveSiteColors(ctx, wv) { y -> if (reveal.onScroll(y)) barVisible.value = reveal.visible }
                }
            }
        }
        // The tab bar is never shown for a single site. It is also hidden while scrolled away.
        if (barVisible.value && ctx.sites.size > 1) {
            Surface(tonalElevation = 3.dp) {
                val tabWidth = Modifier.width(72.dp)
                // Tabs are a fixed 72 dp wide and spaced evenly. Items are keyed by site id, so a
                // tab keeps its identity if indices shift.
                LazyRow(Modifier.fillMaxWidth().height(56.dp), state = tabsState, horizontalArrangement = Arrangement.SpaceEvenly) {
                    items(
                        count = ctx.sites.size,
                        key = TabsItemKeyFunction({ _, site -> site.id }, ctx.sites),
                        contentType = TabsItemTypeFunction(ctx.sites)
                    ) { index -> TabsItemContent(index, ctx.sites, tabWidth, selected) }
                }
            }
        }
    }
}

/** 当前站点页面的颜色跟踪：边缘颜色交给壳，滚动位置交给 [onScroll]；站点不再是当前的时放下 */
@Composable
private fun ActiveSiteColors(ctx: MultiWebContext, wv: WebView, onScroll: (Int) -> Unit) {
    // The tracker is built once per WebView. A null tracker returns here before either effect is
    // registered.
    val tracker = remember(wv) { ctx.trackColors(wv) } ?: return
    // Setting it as current lets SamplingWebViewCallbacks sample it on page events. sample() runs
    // immediately so the shell gets colors without waiting for the next event; TrackerDisposable
    // handles cleanup when the page stops being selected.
    DisposableEffect(tracker) {
        ctx.tabColorTracker.current = tracker
        tracker.sample()
        TrackerDisposable(tracker, ctx.tabColorTracker)
    }
    // Kept as its own effect so the scroll listener is removed through
    // MultiWebDetailScrollListenerDisposable independently of the color registration.
    DisposableEffect(tracker) {
        tracker.addScrollListener(onScroll)
        MultiWebDetailScrollListenerDisposable(tracker, onScroll)
    }
}

/** 顶部标签：标签条加左右滑动翻页，翻到的站点和露出一半的相邻站点保持运行 */
@Composable
private fun TopTabsMode(ctx: MultiWebContext) {
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val haptics = LocalAnimationSettings.current.hapticsEnabled
    val selected = remember { mutableIntStateOf(startSiteIndex(ctx)) }
    // The pager holds a fractional position, e.g. 1.5 while halfway between sites 1 and 2.
    // pageAnim animates that position.
    val pager = remember { TopTabPagerController(ctx.sites.size, selected.intValue) }
    val pageAnim = remember { Animatable(pager.position) }
    val visited = remember { mutableStateMapOf<Int, Unit>() }
    // floor..ceil of the position: 1.5 gives 1..2, and an exact 2.0 gives 2..2.
    val visibleRange = remember { derivedStateOf { floor(pager.position).toInt()..ceil(pager.position).toInt() } }
    // The pager becomes the shared SiteTabSwipe handler. Each settle takes a new epoch ticket and
    // passes it to settlePage, so a later settle can be told apart from an earlier one still
    // animating.
    DisposableEffect(pager) {
        SiteTabSwipe.handler = pager
        pager.onSettle = { page, velocity, fromDrag ->
            val ticket = ++pager.epoch
            scope.launch { settlePage(pageAnim, pager, page, velocity, ticket, fromDrag, haptics, view, selected) }
        }
        PagerDisposable(pager, false) {}
    }
    DisposableEffect(pager) {
        // The component callbacks get visited, the pager, the sites and the registry.
        // ComponentCallbacksDisposable unregisters them when the pager leaves composition.
        val trim = TabsComponentCallbacks(visited, pager, ctx.sites, ctx.registry)
        context.registerComponentCallbacks(trim)
        ComponentCallbacksDisposable(context, trim)
    }
    // Same steps as bottom tabs, but through activateSite with the visible range, so both sites on
    // screen during a swipe are taken into account.
    LaunchedEffect(selected.intValue) {
        visited[selected.intValue] = Unit
        activateSite(ctx.sites, ctx.registry, true, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated, ctx.callbacks, selected, visibleRange)
        persistSelectedSite(ctx.store, ctx.resumeKey, ctx.sites, selected)
    }
    // Pages coming into view during a drag are marked visited so they are composed before the drag
    // settles. Indices outside the list are skipped.
    LaunchedEffect(visibleRange.value) { visibleRange.value.forEach { if (it in ctx.sites.indices) visited[it] = Unit } }
    Column(Modifier.fillMaxSize()) {
        ScrollableTabRow(selectedTabIndex = selected.intValue, edgePadding = 8.dp) {
            ctx.sites.forEachIndexed { index, site ->
                Tab(
                    selected = index == selected.intValue,
                    onClick = TopTabStripSelectAction({ pager.select(it) }, index),
                    text = { Text(site.name.ifBlank { extractDomain(site.url) }, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    icon = { SiteIconContent(site, 18f, 16.sp, MaterialTheme.colorScheme.onSurfaceVariant) }
                )
            }
        }
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
            // Width is floored at 1 px and written to the pager on each composition. Each page is
            // shifted by (index − position) × width: with 1080 px and position 1.25, page 1 sits
            // at −270 px and page 2 at 810 px.
            val widthPx = constraints.maxWidth.toFloat().coerceAtLeast(1f)
            pager.pageWidthPx = widthPx
            visited.keys.sorted().forEach { index ->
                key(index) {
                    // swipe = true wraps each page in the swipe frame that forwards gestures to
                    // the pager.
                    SitePage(ctx, ctx.sites[index], Modifier.graphicsLayer { translationX = (index - pager.position) * widthPx }, swipe = true)
                }
            }
        }
    }
}

/** 卡片首页：站点卡片的网格，点开一个站点全屏显示，工具栏最前面的按钮（或返回键）回到首页 */
@Composable
private fun CardsMode(ctx: MultiWebContext, chromeHost: BrowserChromeHost) {
    // null shows the card grid; a site shows that site full screen.
    val open = remember { mutableStateOf<MultiWebSiteShellConfig?>(null) }
    val current = open.value
    if (current == null) {
        CardsHomeGrid(ctx) { id -> open.value = ctx.sites.first { it.id == id } }
        return
    }
    // While a site is open, the back key returns to the grid instead of leaving the screen.
    BackHandler { open.value = null }
    // While a site is open, the toolbar's leading action is a back arrow that also returns to the
    // grid. LeadingActionReset is given the action for cleanup when the site closes.
    DisposableEffect(current.id) {
        val action = BrowserChromeAction(Icons.AutoMirrored.Filled.ArrowBack, Strings.cdBack) { open.value = null }
        chromeHost.leadingAction = action
        LeadingActionReset(chromeHost, action)
    }
    // The choice is saved by id directly, since this mode has no selected index.
    LaunchedEffect(current.id) {
        activateCurrentSite(current, ctx.registry, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated, ctx.callbacks)
        ctx.store.persistSelectedSiteId(ctx.resumeKey, current.id)
    }
    // key(current.id) ties the page's composition to the open site. Leaving for the grid disposes
    // it, and reopening composes SitePage again.
    key(current.id) { SitePage(ctx, current) }
}

/**
 * Gradient start and end pairs, chosen by the site's position modulo the list size, so with four
 * pairs the fifth site reuses the first.
 */
private val cardColors = listOf(
    Color(0xFF5B8DEF) to Color(0xFF3A5BD9),
    Color(0xFFEF8A5B) to Color(0xFFD9583A),
    Color(0xFF4CB88A) to Color(0xFF2E8F63),
    Color(0xFFB06BD9) to Color(0xFF8543B0),
)

/**
 * Lays the sites out in rows of cardColumns, clamped to 1..4. Three or more columns use the
 * smaller card metrics. The last row is padded with weighted spacers, so with 5 sites in 2 columns
 * the fifth card keeps half the width.
 */
@Composable
private fun CardsHomeGrid(ctx: MultiWebContext, onOpen: (String) -> Unit) {
    val multi = ctx.config.multiWebConfig
    val columns = multi.cardColumns.coerceIn(1, 4)
    val rows = remember(ctx.sites, columns) { ctx.sites.chunked(columns) }
    val metrics = if (columns >= 3) SiteCardMetrics(28, 10, 14, 22) else SiteCardMetrics(36, 14, 18, 28)
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(rows) { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { site ->
                    val (start, end) = cardColors[ctx.sites.indexOf(site) % cardColors.size]
                    SiteCard(site, start, end, multi.showSiteIcons, multi.cardAspectRatio, metrics, SiteOpenAction(onOpen, site), Modifier.weight(1f))
                }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * Draws a rounded gradient card whose aspect ratio is clamped to 0.5..3. The icon sits at the top
 * start and the name, up to two lines, at the bottom start.
 */
@Composable
private fun SiteCard(
    site: MultiWebSiteShellConfig,
    startColor: Color,
    endColor: Color,
    showIcon: Boolean,
    aspect: Float,
    metrics: SiteCardMetrics,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier.aspectRatio(aspect.coerceIn(0.5f, 3f))
            .clip(RoundedCornerShape(metrics.cornerDp.dp))
            .background(Brush.linearGradient(listOf(startColor, endColor)))
            .clickable(onClick = onClick)
            .padding(metrics.paddingDp.dp)
    ) {
        if (showIcon) SiteIconContent(site, metrics.iconDp.toFloat(), metrics.emojiSp.sp, Color.White)
        Text(
            site.name.ifBlank { extractDomain(site.url) },
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.align(Alignment.BottomStart)
        )
    }
}

/** 侧边抽屉：搜索、收藏的站点、全部站点（可收藏）；入口是悬浮按钮或顶栏 */
@Composable
private fun DrawerMode(ctx: MultiWebContext) {
    val scope = rememberCoroutineScope()
    val drawer = rememberDrawerState(DrawerValue.Closed)
    val selected = remember { mutableIntStateOf(startSiteIndex(ctx)) }
    // Saved ids are read from the store once. Later changes go through toggleSaved, which updates
    // this state and persists it.
    val savedIds = remember { mutableStateOf(ctx.store.savedSiteIds(ctx.resumeKey)) }
    val search = remember { mutableStateOf("") }
    val toggleSaved = remember { drawerSavedToggleListener(ctx.store, ctx.resumeKey, savedIds) }
    // The site shown is always ctx.sites at the selected index; open sets that index.
    val site = ctx.sites[selected.intValue]
    LaunchedEffect(selected.intValue) {
        activateCurrentSite(site, ctx.registry, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated, ctx.callbacks)
        persistSelectedSite(ctx.store, ctx.resumeKey, ctx.sites, selected)
    }
    val open: (String) -> Unit = { id ->
        selected.intValue = ctx.sites.indexOfFirst { it.id == id }.coerceAtLeast(0)
        scope.launch { closeDrawer(drawer) }
    }
    ModalNavigationDrawer(
        drawerState = drawer,
        drawerContent = {
            ModalDrawerSheet {
                OutlinedTextField(
                    value = search.value,
                    onValueChange = { search.value = it },
                    singleLine = true,
                    placeholder = `ComposableSingletons$MultiWebShellModeKt`.multiWebSearchSitesText,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
                // The query is trimmed and matched against name or URL, ignoring case. An empty
                // query matches every site.
                val query = search.value.trim()
                val matches = ctx.sites.filter { query.isEmpty() || it.name.contains(query, true) || it.url.contains(query, true) }
                // Saved sites are taken from the matches, so a search filters both sections.
                val saved = matches.filter { it.id in savedIds.value }
                // 每行 drawerColumns 个站点
                val columns = ctx.config.multiWebConfig.drawerColumns.coerceIn(1, 3)
                LazyColumn {
                    if (saved.isNotEmpty()) {
                        item(content = `ComposableSingletons$MultiWebShellModeKt`.multiWebSavedSitesText)
                        // Saved rows get a "saved_" prefix so a site can appear in both sections
                        // without a duplicate key. Each row is keyed by its first site.
                        items(saved.chunked(columns), key = { "saved_${it.first().id}" }, contentType = DrawerSiteBlockNoType) { row ->
                            DrawerSiteGridRow(row, columns) { s, modifier, stacked ->
                                DrawerSiteRow(s, s.id == site.id, true, SiteOpenAltAction(open, s), SiteToggleSavedAltAction(toggleSaved, s), modifier, stacked)
                            }
                        }
                    }
                    // With no match, only the empty notice shows, because the saved section is
                    // empty too.
                    if (matches.isEmpty()) item(content = `ComposableSingletons$MultiWebShellModeKt`.multiWebSearchEmptyText)
                    items(matches.chunked(columns), key = { it.first().id }, contentType = DrawerSiteBlockNoType) { row ->
                        DrawerSiteGridRow(row, columns) { s, modifier, stacked ->
                            DrawerSiteRow(s, s.id == site.id, s.id in savedIds.value, SiteOpenAction(open, s), SiteToggleSavedAction(toggleSaved, s), modifier, stacked)
                        }
                    }
                }
            }
        }
    ) {
        // Ends in Unit so the lambda fits both onClick parameters below.
        val openDrawer = { scope.launch { animateDrawerOpen(drawer) }; Unit }
        Column(Modifier.fillMaxSize()) {
            // drawerEntry BAR shows a top bar with a menu button and the current site's name. Any
            // other value uses the floating button instead.
            if (ctx.config.multiWebConfig.drawerEntry == "BAR") {
                Surface(tonalElevation = 2.dp) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = openDrawer) { Icon(Icons.Filled.Menu, Strings.multiWebSiteList) }
                        Text(site.name.ifBlank { extractDomain(site.url) }, style = MaterialTheme.typography.titleMedium, maxLines = 1)
                    }
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Keyed by site id, so switching sites disposes the previous page's composition.
                key(site.id) { SitePage(ctx, site) }
                if (ctx.config.multiWebConfig.drawerEntry != "BAR") {
                    // BOTTOM_START places the button at the bottom start. Any other value places
                    // it at the top end.
                    val anchor = if (ctx.config.multiWebConfig.drawerFabAnchor == "BOTTOM_START") Alignment.BottomStart else Alignment.TopEnd
                    SmallFloatingActionButton(onClick = openDrawer, modifier = Modifier.align(anchor).padding(16.dp)) {
                        Icon(Icons.Filled.Menu, Strings.multiWebSiteList)
                    }
                }
            }
        }
    }
}

/** 抽屉里的一行：[sites] 平分 [columns] 列，不满的列空着；多列时每格的名称在图标下面 */
@Composable
private fun DrawerSiteGridRow(
    sites: List<MultiWebSiteShellConfig>, columns: Int, cell: @Composable (MultiWebSiteShellConfig, Modifier, Boolean) -> Unit
) {
    // Each cell gets an equal weight, and stacked is true whenever there is more than one column.
    // Missing cells become spacers: 2 sites in 3 columns add one.
    Row(Modifier.fillMaxWidth()) {
        sites.forEach { cell(it, Modifier.weight(1f), columns > 1) }
        repeat(columns - sites.size) { Spacer(Modifier.weight(1f)) }
    }
}

/**
 * Draws one site entry whose whole cell opens the site, with the current site highlighted. The
 * star button toggles saving on its own click. Stacked puts icon and star above the name;
 * otherwise one row with the name filling the middle.
 */
@Composable
private fun DrawerSiteRow(
    site: MultiWebSiteShellConfig, current: Boolean, saved: Boolean, onOpen: () -> Unit, onToggleSaved: () -> Unit,
    modifier: Modifier, stacked: Boolean
) {
    val cell = modifier.background(if (current) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent).clickable(onClick = onOpen)
    val name = site.name.ifBlank { extractDomain(site.url) }
    val star: @Composable () -> Unit = {
        IconButton(onClick = onToggleSaved) {
            Icon(if (saved) Icons.Filled.Star else Icons.Filled.StarBorder, Strings.multiWebSaveSite)
        }
    }
    if (stacked) {
        Column(cell.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) { SiteIconContent(site, 20f, 18.sp, MaterialTheme.colorScheme.primary); star() }
            Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        return
    }
    Row(cell.padding(start = 24.dp, end = 8.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        SiteIconContent(site, 20f, 18.sp, MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        Text(name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        star()
    }
}

/**
 * 站点的图标：设置了表情时是表情，有网站图标地址时是网站图标，否则是一个地球图标。
 */
@Composable
fun SiteIconContent(site: MultiWebSiteShellConfig, iconSize: Float, emojiFontSize: TextUnit, tintColor: Color) {
    // iconSize is a plain number read as dp. tintColor only applies to the globe fallback.
    when {
        site.iconEmoji.isNotBlank() -> Text(site.iconEmoji, fontSize = emojiFontSize)
        site.faviconUrl.isNotBlank() -> AsyncImage(model = site.faviconUrl, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        else -> Icon(Icons.Filled.Language, contentDescription = null, tint = tintColor, modifier = Modifier.size(iconSize.dp))
    }
}

/** 信息流里的一条：来源站点和标题 */
@Composable
fun FeedItemCard(item: FeedItem, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            // trim drops the leading space when siteEmoji is empty, so only the site name shows.
            Text(
                "${item.siteEmoji} ${item.siteName}".trim(),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(item.title, style = MaterialTheme.typography.bodyLarge, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * 信息流：抓取各站点页面里的条目（站点的 CSS 选择器）合成一个列表，刷新按钮（或浏览器外壳的刷新）
 * 重新抓取；点一条在页面里打开，返回键回到列表。
 */
@Composable
private fun FeedMode(ctx: MultiWebContext, chromeHost: BrowserChromeHost) {
    val scope = rememberCoroutineScope()
    val feedItems = remember { mutableStateOf<List<FeedItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val openUrl = remember { mutableStateOf<String?>(null) }
    val openTitle = remember { mutableStateOf("") }
    // reload is created once and launches in this composable's scope, so a running fetch is
    // cancelled when FeedMode leaves composition.
    val reload = remember { { scope.launch { reloadFeed(isLoading, ctx.sites, ctx.webViewConfig, feedItems) }; Unit } }
    // The first fetch runs once, when the feed is first composed.
    LaunchedEffect(Unit) { reloadFeed(isLoading, ctx.sites, ctx.webViewConfig, feedItems) }
    DisposableEffect(Unit) {
        // The browser toolbar's refresh runs the same reload. FeedModeRefreshDisposable is given
        // both the host and reload for cleanup.
        chromeHost.refreshAction = reload
        FeedModeRefreshDisposable(chromeHost, reload)
    }

    val url = openUrl.value
    if (url != null) {
        // An opened item becomes a temporary site whose id is "feed:" plus its URL, so it goes
        // through the same registry and SitePage path as configured sites.
        val detail = remember(url) { MultiWebSiteShellConfig(id = "feed:$url", name = openTitle.value, url = url) }
        // Back removes that id's WebView and surface from the registry before returning to the
        // list, so each opened item's entries don't stay behind.
        BackHandler {
            ctx.registry.webViews.remove(detail.id)
            ctx.registry.surfaces.remove(detail.id)
            openUrl.value = null
        }
        key(url) {
            SitePage(ctx, detail)
            // Inside key(url), activation runs once for each opened URL.
            LaunchedEffect(Unit) { activateCurrentSite(detail, ctx.registry, ctx.onWebViewCreated, ctx.onBrowserSurfaceCreated, ctx.callbacks) }
        }
        return
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                `ComposableSingletons$MultiWebShellModeKt`.multiWebModeFeedText()
                // %d is replaced by the number of configured sites, not by the number of sites
                // that returned items.
                Text(
                    Strings.multiWebFeedStats.replace("%d", ctx.sites.size.toString()),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            IconButton(onClick = reload, content = `ComposableSingletons$MultiWebShellModeKt`.refreshIcon)
        }
        if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        val items = feedItems.value
        // The empty message shows only when not loading. During the first fetch the list stays
        // empty and only the progress bar shows.
        if (items.isEmpty() && !isLoading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(Strings.multiWebFeedEmpty, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(
                    count = items.size,
                    key = FeedModeKeyLookup({ it.url + it.siteUrl }, items),
                    contentType = FeedModeContentTypeLookup(FeedModeDefaultKey, items)
                ) { index -> FeedModeItem(this, index, items, openUrl, openTitle) }
            }
        }
    }
}
