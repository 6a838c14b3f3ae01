package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Storefront
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimevo.core.extension.BrowserExtensionStore
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.installChromeExtensionFromStore
import com.brimevo.core.i18n.Strings
import com.brimevo.core.market.GreasyForkClient
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.MarketInstallState
import com.brimevo.core.market.MarketModuleEntry
import com.brimevo.core.market.MarketModuleView
import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginStore
import com.brimevo.ui.components.GreasyForkSearchContent
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaIconPlate
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaTab
import com.brimevo.ui.design.WtaTabRow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 模块市场：社区模块、用户脚本与浏览器扩展三个标签；浏览、搜索、带进度安装、打开源码页。
 */
@Composable
fun ModuleMarketScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val snackbarHostState = remember { SnackbarHostState() }
    val store = remember { PluginStore.getInstance(context) }
    val repo = remember { ModuleMarketRepository(context, store = store) }
    val installed by store.installed.collectAsStateWithLifecycle()
    val installingId = remember { mutableStateOf<String?>(null) }
    val installProgress = remember { mutableStateOf<InstallProgress?>(null) }
    var tab by remember { mutableStateOf(0) }
    val openSource: (String) -> Unit = { url -> if (url.isNotBlank()) runCatching { uriHandler.openUri(url) } }
    val onInstall = remember { ModuleEntryInstaller(scope, installingId, installProgress, repo, snackbarHostState, context) }

    LaunchedEffect(repo) { repo.refresh(false) }

    WtaScreen(
        title = Strings.communityExtStoreTitle,
        onBack = onBack,
        actions = {
            WtaIconButton(onClick = { scope.launch { refreshModuleMarket(repo) } }, icon = Icons.Rounded.Refresh, contentDescription = Strings.refresh)
            WtaIconButton(
                onClick = { openSource(ModuleMarketRepository.CONTRIBUTE_URL) },
                icon = Icons.AutoMirrored.Rounded.OpenInNew,
                contentDescription = Strings.moduleMarketContribute,
            )
        },
    ) { bottomPadding ->
        Box(Modifier.fillMaxSize().padding(bottom = bottomPadding.calculateBottomPadding())) {
            Column(Modifier.fillMaxSize()) {
                WtaTabRow(
                    tabs = listOf(WtaTab(Strings.extensionModulesTab), WtaTab(Strings.greasyForkTab), WtaTab(Strings.browserExtTab)),
                    selectedIndex = tab,
                    onTabSelected = { tab = it },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
                when (tab) {
                    0 -> ModulesTab(repo, installingId.value, installProgress.value, onInstall) { openSource(it.sourceUrl) }
                    1 -> GreasyForkSearchContent(
                        client = remember { GreasyForkClient() },
                        installingId = installingId.value,
                        installProgress = installProgress.value,
                        installedUserScriptNames = installed.filter { it.kind == PluginKind.USERSCRIPT }.map { it.name }.toSet(),
                        onInstall = { result ->
                            if (installingId.value == null) {
                                installingId.value = "gf-" + result.id
                                scope.launch { runGreasyForkInstall(result, context, snackbarHostState, installProgress, installingId) }
                            }
                        },
                        onOpenSource = { openSource(it.pageUrl) },
                        language = if (Strings.currentLanguage.value == com.brimevo.core.i18n.AppLanguage.CHINESE) "zh-CN" else "en",
                    )
                    else -> ExtensionsTab(
                        installedIds = installed.filter { it.kind == PluginKind.CHROME_EXTENSION }.map { it.chromeExtId }.toSet(),
                        installingId = installingId.value,
                        installProgress = installProgress.value,
                        onInstall = onInstall,
                        onOpenSource = { openSource(it.sourceUrl) },
                    )
                }
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

@Composable
private fun ModulesTab(
    repo: ModuleMarketRepository,
    installingId: String?,
    installProgress: InstallProgress?,
    onInstall: (ModuleMarketEntry) -> Unit,
    onOpenSource: (ModuleMarketEntry) -> Unit,
) {
    val views = remember { mutableStateOf<List<MarketModuleView>>(emptyList()) }
    LaunchedEffect(repo) { repo.views.collect { ModuleViewsCollector(views).invoke(it) } }
    val loading by repo.isLoading.collectAsStateWithLifecycle()
    val error by repo.error.collectAsStateWithLifecycle()
    var query by remember { mutableStateOf("") }
    val shown = views.value.filter { v ->
        query.isBlank() || listOf(v.entry.name, v.entry.description, v.entry.author).any { it.contains(query.trim(), ignoreCase = true) } ||
            v.entry.tags.any { it.contains(query.trim(), ignoreCase = true) }
    }
    Column(Modifier.fillMaxSize()) {
        SearchField(query, { query = it }, Strings.moduleMarketSearchHint)
        when {
            loading && views.value.isEmpty() -> WtaLoadingState(message = Strings.moduleMarketLoading)
            error != null && views.value.isEmpty() -> WtaFullEmptyState(title = Strings.loadFailed, message = error, icon = Icons.Rounded.CloudOff)
            views.value.isEmpty() -> WtaFullEmptyState(title = Strings.moduleMarketNoResults, message = Strings.moduleMarketGuideEmptyCta, icon = Icons.Rounded.Storefront)
            shown.isEmpty() -> WtaFullEmptyState(title = Strings.moduleMarketNoResults)
            else -> LazyColumn(
                state = rememberLazyListState(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(shown.size, key = ModuleListKeys({ _, v -> (v as MarketModuleView).entry.id }, shown), contentType = ModuleListContentTypes(shown)) { index ->
                    ModuleListItems(shown, installingId, installProgress, { it.icon.ifBlank { null } }, onInstall, onOpenSource)(this, index)
                }
            }
        }
    }
}

@Composable
private fun ExtensionsTab(
    installedIds: Set<String>,
    installingId: String?,
    installProgress: InstallProgress?,
    onInstall: (ModuleMarketEntry) -> Unit,
    onOpenSource: (ModuleMarketEntry) -> Unit,
) {
    val storeClient = remember { BrowserExtensionStore() }
    val browseCategory = remember { mutableStateOf(BrowserExtensionStore.Category.FEATURED) }
    var query by remember { mutableStateOf("") }
    var idInput by remember { mutableStateOf("") }
    var results by remember { mutableStateOf<List<MarketModuleEntry>>(emptyList()) }
    var searching by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(query, browseCategory.value) {
        if (query.isNotBlank()) delay(400)
        searching = true
        failed = false
        results = runCatching {
            if (query.isBlank()) storeClient.browse(browseCategory.value) else storeClient.search(query)
        }.getOrElse { if (it is CancellationException) throw it; failed = true; emptyList() }
        searching = false
    }
    val views = results.map { MarketModuleView(it, if (it.id in installedIds) MarketInstallState.INSTALLED else MarketInstallState.NOT_INSTALLED) }
    val categories = BrowserExtensionStore.Category.entries.toList()

    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Text(Strings.cwsBrowseIntro, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = idInput,
                    onValueChange = { idInput = it },
                    placeholder = { Text(Strings.browserExtStoreInstallByIdHint) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(8.dp))
                WtaButton(
                    onClick = { onInstall(MarketModuleEntry(id = idInput.trim(), name = idInput.trim(), kind = PluginKind.CHROME_EXTENSION)) },
                    text = Strings.install,
                    enabled = idInput.isNotBlank() && installingId == null,
                )
            }
            if (installingId != null && installingId == idInput.trim()) {
                LinearProgressIndicator(progress = { installProgress?.fraction ?: 0f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
        item { SearchField(query, { query = it }, Strings.cwsSearchHint, horizontalPadding = 0) }
        if (query.isBlank()) {
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(categories.size) { index -> CwsSearchCategoryChipContent(categories, browseCategory)(this, index) }
                }
            }
            if (browseCategory.value == BrowserExtensionStore.Category.AD_BLOCKING) {
                item { Text(Strings.cwsAdBlockTip, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.secondary) }
            }
        }
        when {
            searching && views.isEmpty() -> item { WtaLoadingState(message = Strings.cwsSearching, fillMaxSize = false) }
            failed -> item { WtaFullEmptyState(title = Strings.cwsSearchFailed, compact = true) }
            views.isEmpty() -> item { WtaFullEmptyState(title = Strings.cwsNoResults, compact = true) }
            else -> items(views.size, key = CwsSearchResultKeys({ _, v -> "cws:" + (v as MarketModuleView).entry.id }, views), contentType = CwsSearchResultContentTypes(views)) { index ->
                CwsSearchResultItems(views, installingId, installProgress, onInstall, onOpenSource)(this, index)
            }
        }
    }
}

@Composable
private fun SearchField(value: String, onChange: (String) -> Unit, hint: String, horizontalPadding: Int = 16) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        placeholder = { Text(hint) },
        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
        trailingIcon = if (value.isNotEmpty()) {
            { IconButton(onClick = { onChange("") }) { Icon(Icons.Rounded.Close, contentDescription = Strings.clear) } }
        } else null,
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = 4.dp),
    )
}

fun cwsCategoryLabel(category: BrowserExtensionStore.Category): String = when (category) {
    BrowserExtensionStore.Category.FEATURED -> Strings.cwsCategoryFeatured
    BrowserExtensionStore.Category.AD_BLOCKING -> Strings.cwsCategoryAdBlocking
    BrowserExtensionStore.Category.PRIVACY -> Strings.cwsCategoryPrivacy
    BrowserExtensionStore.Category.PRODUCTIVITY -> Strings.cwsCategoryProductivity
    BrowserExtensionStore.Category.STYLING -> Strings.cwsCategoryStyling
    BrowserExtensionStore.Category.DEVELOPER -> Strings.cwsCategoryDeveloper
    BrowserExtensionStore.Category.YOUTUBE -> Strings.cwsCategoryYoutube
}

/** 安装按钮与进度条的公共部分。 */
@Composable
private fun MarketCardBody(
    view: MarketModuleView,
    isInstalling: Boolean,
    progress: InstallProgress?,
    onInstall: () -> Unit,
    onOpenSource: () -> Unit,
) {
    if (isInstalling) {
        Text(progress?.label ?: Strings.moduleMarketInstalling, style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(top = 8.dp))
        LinearProgressIndicator(progress = { progress?.fraction ?: 0f }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
    }
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
        if (view.entry.sourceUrl.isNotBlank()) {
            WtaButton(onClick = onOpenSource, text = Strings.moduleMarketViewSource, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
            Spacer(Modifier.width(8.dp))
        }
        WtaButton(
            onClick = onInstall,
            text = when {
                isInstalling -> Strings.moduleMarketInstalling
                view.installState == MarketInstallState.UPDATE_AVAILABLE -> Strings.moduleMarketUpdate
                view.installState == MarketInstallState.INSTALLED -> Strings.moduleMarketInstalled
                else -> Strings.moduleMarketInstall
            },
            size = WtaButtonSize.Small,
            enabled = !isInstalling && view.installState != MarketInstallState.INSTALLED,
        )
    }
}

/** 社区模块卡片：图标、名称与版本、作者、说明、标签和匹配网址。 */
@Composable
fun MarketModuleCard(
    view: MarketModuleView,
    isInstalling: Boolean,
    progress: InstallProgress?,
    icon: String?,
    onInstall: () -> Unit,
    onOpenSource: () -> Unit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    val entry = view.entry
    WtaCard(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WtaIconPlate(Modifier.size(36.dp)) {
                if (icon != null && icon.length <= 2) Text(icon) else Icon(Icons.Rounded.Extension, contentDescription = null)
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(entry.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    listOf(entry.author, "v${entry.version}").filter { it.isNotBlank() }.joinToString(" · "),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.outline,
                )
            }
        }
        if (entry.description.isNotBlank()) {
            Text(entry.description, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 6.dp))
        }
        if (entry.tags.isNotEmpty()) {
            Text(entry.tags.joinToString(" ") { "#$it" }, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
        if (entry.matches.isNotEmpty()) {
            Text(
                "${Strings.moduleMarketUrlMatches}: ${entry.matches.joinToString(", ")}",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        MarketCardBody(view, isInstalling, progress, onInstall, onOpenSource)
    }
}

/** 扩展商店结果卡片：名称与 id。 */
@Composable
fun CwsResultCard(
    view: MarketModuleView,
    isInstalling: Boolean,
    progress: InstallProgress?,
    onInstall: () -> Unit,
    onOpenSource: () -> Unit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    WtaCard(modifier = modifier.fillMaxWidth()) {
        Text(view.entry.name, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(view.entry.id, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
        MarketCardBody(view, isInstalling, progress, onInstall, onOpenSource)
    }
}

/** 开始安装一个条目（同时只装一个）；进度与结束后的复位由 [installEntryCoroutine] 处理。 */
internal fun installEntry(
    scope: CoroutineScope,
    installingId: MutableState<String?>,
    installProgress: MutableState<InstallProgress?>,
    repo: ModuleMarketRepository,
    snackbarHostState: SnackbarHostState,
    context: Context,
    entry: ModuleMarketEntry,
) {
    if (installingId.value != null) return
    installingId.value = entry.id
    scope.launch { installEntryCoroutine(entry, repo, snackbarHostState, context, installProgress, installingId) }
}

/** Chrome 扩展按 id 从商店下载安装，社区模块由仓库下载安装；结果以提示条告知。 */
internal suspend fun installModule(
    entry: ModuleMarketEntry,
    repository: ModuleMarketRepository,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onProgress: (InstallProgress) -> Unit,
    extensions: ExtensionFileManager = ExtensionFileManager(context),
) {
    val error: String? = if (entry.kind == PluginKind.CHROME_EXTENSION) {
        val result = extensions.installChromeExtensionFromStore(entry.id) { onProgress(InstallProgress(Strings.moduleMarketInstalling, it / 100f)) }
        (result as? ExtensionFileManager.ImportResult.Error)?.message
    } else {
        repository.install(entry, onProgress).exceptionOrNull()?.let { it.message ?: it.toString() }
    }
    val message = if (error == null) Strings.pluginImportSuccess(entry.name) else "${Strings.moduleMarketInstallFailed}: $error"
    // The snackbar waits to be dismissed; the install is done, so the caller goes on at once.
    MainScope().launch { snackbarHostState.showSnackbar(message) }
}
