/*
 * Builds the home screen from two sources: view-mode and description flags from ThemeManager, and
 * app lists, categories, search, sort and UI state from MainViewModel, each collected as Compose
 * state. Menus and dialogs are driven by remembered state held here. Per-card actions built by
 * actionsFor write the selected app and the dialog flags through setter lambdas, and the dialogs
 * at the end of HomeScreen read those same states. In list mode, a long-press drag
 * (homeReorderDrag) feeds a shared HomeListDragState. While its order is non-null, that order is
 * rendered instead of apps, and stepDrag swaps rows in it as the dragged row crosses a neighbour's
 * middle. Grid mode shows the same items without reordering.
 */
package com.brimevo.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.automirrored.rounded.ViewList
import androidx.compose.material.icons.outlined.AddToHomeScreen
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material.icons.outlined.CleaningServices
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.FolderOff
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Sort
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.Unarchive
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Analytics
import androidx.compose.material.icons.rounded.AppShortcut
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Backup
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Memory
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Public
import androidx.compose.material.icons.rounded.Router
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.Shop
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material.icons.rounded.Terminal
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.core.export.AppExporter
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.home.AppListSort
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.ui.components.CategoryEditDialog
import com.brimevo.ui.components.CategoryTabRow
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaIconPlate
import com.brimevo.ui.icons.WtaAppTypeIcon
import com.brimevo.ui.icons.WtaOfflinePackTypeIcon
import com.brimevo.ui.theme.ThemeManager
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UiState
import com.brimevo.ui.viewmodel.createCategory
import com.brimevo.ui.viewmodel.moveCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 首页：「我的应用」列表或网格、搜索、分类标签、排序与拖动排序，每个应用的操作菜单，
 * 新建应用的类型菜单，以及通往各功能页的更多菜单。
 *
 * 各回调打开对应页面；尚未接入的页面保持默认的空回调。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    viewModel: MainViewModel,
    onPreviewApp: (WebAppSummary) -> Unit = {},
    onEditApp: (WebAppSummary) -> Unit = {},
    onEditAppCore: (WebAppSummary) -> Unit = {},
    onBuildApk: (WebAppSummary) -> Unit = {},
    onCreateWebApp: () -> Unit = {},
    onCreateMultiWebApp: () -> Unit = {},
    onCreateHtmlApp: () -> Unit = {},
    onCreateOfflinePack: () -> Unit = {},
    onCreateFrontendApp: () -> Unit = {},
    onCreateGalleryApp: () -> Unit = {},
    onCreatePhpApp: () -> Unit = {},
    onCreateWordPressApp: () -> Unit = {},
    onCreateNodeJsApp: () -> Unit = {},
    onCreatePythonApp: () -> Unit = {},
    onCreateGoApp: () -> Unit = {},
    onCreateMediaApp: () -> Unit = {},
    onOpenAgent: () -> Unit = {},
    onOpenAiSettings: () -> Unit = {},
    onOpenHtmlCoding: () -> Unit = {},
    onOpenPlugins: () -> Unit = {},
    onOpenAppModifier: () -> Unit = {},
    onOpenLinuxEnvironment: () -> Unit = {},
    onOpenRuntimeDeps: () -> Unit = {},
    onOpenPortManager: () -> Unit = {},
    onOpenBrowserKernel: () -> Unit = {},
    onOpenHostsAdBlock: () -> Unit = {},
    onOpenStats: () -> Unit = {},
    onOpenPlayStore: () -> Unit = {},
    onOpenFileManager: () -> Unit = {},
    onOpenDataBackup: () -> Unit = {},
    onOpenThemeSettings: () -> Unit = {},
    onOpenAbout: () -> Unit = {},
    healthMonitor: AppHealthMonitor? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Looked up once and kept across recompositions. Its flows supply the view mode and the
    // description flag, and applyHomeViewMode writes the mode back through it.
    val themeManager = remember { ThemeManager.getInstance(context) }
    // A single image loader is shared by every card's icon plate and thumbnail, instead of one
    // being created per item.
    val previewImageLoader = remember { ImageLoader(context) }

    val viewMode by themeManager.homeViewModeFlow.collectAsState()
    val showDescriptions by themeManager.showDescriptionsFlow.collectAsState()
    // allApps only decides whether the first-run empty state shows. apps (homeApps) is what the
    // list and grid render, and apps being empty while allApps is not gives the no-search-results
    // state.
    val allApps by viewModel.allSummaries.collectAsState()
    val apps by viewModel.homeApps.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val selectedCategoryId by viewModel.selectedCategoryId.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val sort by viewModel.appListSort.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // These four are kept as MutableState objects rather than delegated vars because they are
    // handed to the item content and to actionsFor, which write them. The delete and move dialogs
    // below read the same objects.
    val selectedAppState = remember { mutableStateOf<WebAppSummary?>(null) }
    val showDeleteDialogState = remember { mutableStateOf(false) }
    val appToMoveState = remember { mutableStateOf<WebAppSummary?>(null) }
    val showMoveToCategoryDialogState = remember { mutableStateOf(false) }
    // Each flag opens one piece of UI: the create-app bottom sheet, the top-bar More menu and the
    // sort dropdown.
    var showCreateMenu by remember { mutableStateOf(false) }
    var showMoreMenu by remember { mutableStateOf(false) }
    var showSortMenu by remember { mutableStateOf(false) }
    // 分类对话框：editingCategory 为 null 时新建，否则编辑该分类
    var showCategoryDialog by remember { mutableStateOf(false) }
    var editingCategory by remember { mutableStateOf<AppCategory?>(null) }

    // The list state is shared by the LazyColumn, the drag auto-scroll effect and every list row,
    // so dragging, auto-scroll and the swap check all read the same layout info.
    val listState = rememberLazyListState()
    // Survives recompositions. While its order is non-null, that order is rendered in place of
    // apps; see items below.
    val listDrag = remember { HomeListDragState() }
    // Wrapped as updated state so long-running effects and gesture callbacks read the newest list
    // and sort without having to restart.
    val latestApps = rememberUpdatedState(apps)
    val latestSort = rememberUpdatedState(sort)
    // Reordering needs list mode and a blank query. A query of only spaces counts as blank, so it
    // still allows dragging even though the clear button shows.
    val reorderEnabled = viewMode == ThemeManager.HomeViewMode.LIST && searchQuery.isBlank()

    // Runs again each time reorderEnabled flips, handing the new value and the drag state to
    // clearDragIfNotReorderable.
    LaunchedEffect(reorderEnabled) { clearDragIfNotReorderable(reorderEnabled, listDrag) }
    // Restarts whenever the apps list changes, passing the updated-state holder so syncDragOrder
    // reads the current list.
    LaunchedEffect(apps) { listDrag.syncDragOrder(latestApps) }
    // Keyed on listDrag.tracking. Each change of that value cancels the previous dragAutoScroll
    // run and starts a new one with the same list state and haptics.
    LaunchedEffect(listDrag.tracking) { dragAutoScroll(listDrag, density, listState, haptic) }
    // 每次进入首页检查一次各应用的网址，结果显示在卡片图标上
    val latestAllApps = rememberUpdatedState(allApps)
    // Keyed only on healthMonitor, so it runs once per screen entry rather than on every list
    // change. latestAllApps lets it read the current apps anyway. The returned object is invoked
    // with the effect's scope, so leaving the screen cancels the check.
    LaunchedEffect(healthMonitor) { HomeScreenHealthCheck(healthMonitor, latestAllApps, viewModel)(this) }
    // 卡片缩略图：每个应用的预览来源、截图进行中与截图次数（换图后让图片重新加载）
    val screenshotService = remember { resolveScreenshotService() }
    // All three maps are keyed by app id and are snapshot-state maps. Writes from the preview
    // loader and the capture tasks therefore recompose the rows that read them.
    val previewSpecs = remember { mutableStateMapOf<Long, AppPreviewSpec>() }
    val screenshotVersions = remember { mutableStateMapOf<Long, Int>() }
    val screenshotLoadingStates = remember { mutableStateMapOf<Long, Boolean>() }
    // A plain remembered set, not snapshot state, so adding an id never triggers recomposition. It
    // lives as long as this screen stays composed.
    val autoCaptureAttempted = remember { mutableSetOf<Long>() }
    // Reloads the preview specs every time apps changes, with the list read through latestApps.
    LaunchedEffect(apps) { HomeScreenPreviewLoader(previewSpecs, latestApps, viewModel, context)(this) }
    // If no screenshot service can be found even on the second lookup, the capture request is
    // silently dropped. Otherwise the task runs in the screen's scope and is cancelled if the
    // screen leaves composition.
    val onCapture: (WebAppSummary, AppPreviewSpec) -> Unit = { app, spec ->
        (screenshotService ?: resolveScreenshotService())?.let { service ->
            scope.launch { CaptureScreenshotTask(screenshotLoadingStates, app, viewModel, context, service, spec, screenshotVersions)() }
        }
    }
    // Only error states are acted on. showSnackbar suspends until the snackbar goes away, and only
    // then is the state cleared. If uiState changes meanwhile, this run is cancelled before
    // clearUiState.
    LaunchedEffect(uiState) {
        (uiState as? UiState.Error)?.let {
            snackbarHostState.showSnackbar(it.message)
            viewModel.clearUiState()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        WtaIconPlate(
                            modifier = Modifier.size(30.dp),
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        ) {
                            Icon(
                                Icons.Rounded.Apps, null, Modifier.size(17.dp),
                                tint = MaterialTheme.colorScheme.onPrimaryContainer
                            )
                        }
                        Spacer(Modifier.width(10.dp))
                        Text(
                            Strings.myApps,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                },
                actions = {
                    IconButton(onClick = {
                        val next = if (viewMode == ThemeManager.HomeViewMode.GRID) {
                            // From GRID the button switches to LIST; from any other mode it
                            // switches to GRID. The new mode is saved in a coroutine through
                            // applyHomeViewMode, and the icon updates once the flow emits it.
                            ThemeManager.HomeViewMode.LIST
                        } else {
                            ThemeManager.HomeViewMode.GRID
                        }
                        scope.launch { applyHomeViewMode(themeManager, next) }
                    }) {
                        // 图标与描述都是点按后切换到的模式
                        val toGrid = viewMode != ThemeManager.HomeViewMode.GRID
                        Icon(
                            if (toGrid) Icons.Rounded.GridView else Icons.AutoMirrored.Rounded.ViewList,
                            if (toGrid) Strings.homeViewGrid else Strings.homeViewList,
                            Modifier.size(22.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    Box {
                        IconButton(onClick = { showMoreMenu = true }) {
                            Icon(
                                Icons.Rounded.MoreVert, Strings.more, Modifier.size(22.dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // showMoreMenu is the menu's only open state. The list is rebuilt on each
                        // recomposition of the top bar, and entries show in list order.
                        HomeMoreMenu(
                            expanded = showMoreMenu,
                            onDismiss = { showMoreMenu = false },
                            items = listOf(
                                HomeMenuEntry(Strings.menuAgent, Icons.Rounded.SmartToy, onOpenAgent),
                                HomeMenuEntry(Strings.menuAiSettings, Icons.Rounded.AutoAwesome, onOpenAiSettings),
                                HomeMenuEntry(Strings.coding, Icons.Rounded.Code, onOpenHtmlCoding),
                                HomeMenuEntry(Strings.pluginsManageTitle, Icons.Rounded.Extension, onOpenPlugins),
                                HomeMenuEntry(Strings.menuAppModifier, Icons.Rounded.AppShortcut, onOpenAppModifier),
                                HomeMenuEntry(Strings.menuLinuxEnvironment, Icons.Rounded.Terminal, onOpenLinuxEnvironment),
                                HomeMenuEntry(Strings.menuRuntimeDeps, Icons.Rounded.Memory, onOpenRuntimeDeps),
                                HomeMenuEntry(Strings.menuPortManager, Icons.Rounded.Router, onOpenPortManager),
                                HomeMenuEntry(Strings.menuBrowserKernel, Icons.Rounded.Public, onOpenBrowserKernel),
                                HomeMenuEntry(Strings.menuHostsAdBlock, Icons.Rounded.Shield, onOpenHostsAdBlock),
                                HomeMenuEntry(Strings.menuStats, Icons.Rounded.Analytics, onOpenStats),
                                HomeMenuEntry(Strings.menuGooglePlay, Icons.Rounded.Shop, onOpenPlayStore),
                                HomeMenuEntry(Strings.menuFileManager, Icons.Rounded.Folder, onOpenFileManager),
                                HomeMenuEntry(Strings.dataBackupTitle, Icons.Rounded.Backup, onOpenDataBackup),
                                HomeMenuEntry(Strings.uiConfig, Icons.Rounded.Palette, onOpenThemeSettings),
                                HomeMenuEntry(Strings.menuAbout, Icons.Rounded.Info, onOpenAbout),
                            )
                        )
                    }
                }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text(Strings.createApp, style = MaterialTheme.typography.labelLarge) },
                icon = { Icon(Icons.Rounded.Add, null) },
                onClick = { showCreateMenu = true }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each keystroke goes to the view model, and the field shows searchQuery from the view
            // model's flow. The clear button appears for any non-empty text, including spaces.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = viewModel::updateSearchQuery,
                placeholder = { Text(Strings.search) },
                leadingIcon = { Icon(Icons.Rounded.Search, null) },
                trailingIcon = if (searchQuery.isNotEmpty()) {
                    { IconButton(onClick = { viewModel.updateSearchQuery("") }) { Icon(Icons.Rounded.Close, null) } }
                } else null,
                singleLine = true,
                shape = RoundedCornerShape(24.dp),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            )
            // Creating opens the category dialog with editingCategory set to null; editing opens
            // it with the chosen category. Deletes run in the screen's coroutine scope.
            CategoryTabRow(
                categories = categories,
                selectedCategoryId = selectedCategoryId,
                onCategorySelected = viewModel::selectCategory,
                onCreateCategory = {
                    editingCategory = null
                    showCategoryDialog = true
                },
                onEditCategory = {
                    editingCategory = it
                    showCategoryDialog = true
                },
                onDeleteCategory = { scope.launch { viewModel.deleteCategory(it) } },
                onMoveCategory = { category, step ->
                    val from = categories.indexOf(category)
                    val to = from + step
                    if (from >= 0 && to in categories.indices) {
                        // Moves only when the category is still in the current list and the target
                        // index stays in range. With 3 categories, moving the last one (index 2)
                        // by +1 gives 3, and the move is ignored.
                        scope.launch { viewModel.moveCategory(categories, from, to) }
                    }
                },
                modifier = Modifier.padding(vertical = 4.dp)
            )
            Box(Modifier.padding(horizontal = 12.dp)) {
                TextButton(onClick = { showSortMenu = true }) {
                    Icon(
                        Icons.Outlined.Sort, Strings.appListSort, Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(sortLabel(sort), style = MaterialTheme.typography.labelMedium)
                }
                // Options are listed in AppListSort declaration order. Picking one closes the menu
                // first, then stores the sort in the view model.
                DropdownMenu(expanded = showSortMenu, onDismissRequest = { showSortMenu = false }) {
                    AppListSort.entries.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(sortLabel(option)) },
                            onClick = {
                                showSortMenu = false
                                viewModel.setAppListSort(option)
                            }
                        )
                    }
                }
            }

            // Swaps made by stepDrag show at once, because the drag order is rendered without
            // waiting for apps to change.
            val items = listDrag.order ?: apps
            // The branches are tried in order: no apps at all, then an empty current list (no
            // search results), then grid, then list. An empty filtered list with apps existing
            // therefore shows the no-results state, not the first-run state.
            when {
                // The confirmation snackbar is launched right after createSampleApp returns,
                // without checking any result.
                allApps.isEmpty() -> HomeEmptyState(
                    onCreateApp = { showCreateMenu = true },
                    onCreateSampleApp = {
                        viewModel.createSampleApp()
                        scope.launch { snackbarHostState.showSnackbar(Strings.sampleAppCreated) }
                    }
                )
                items.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    WtaFullEmptyState(
                        title = Strings.noSearchResults,
                        icon = Icons.Rounded.Search,
                        compact = false
                    )
                }
                // Adaptive(150.dp) fits as many columns of at least 150 dp as the width allows. On
                // a 360 dp screen, 328 dp remain after padding, and (328 + 12) / (150 + 12) gives
                // 2 columns. The 96 dp bottom padding lets the last row scroll clear of the
                // floating button.
                viewMode == ThemeManager.HomeViewMode.GRID -> LazyVerticalGrid(
                    columns = GridCells.Adaptive(150.dp),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 96.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Keys are app ids, so a tile keeps its remembered state, such as its menu
                    // flag, when the list reorders. AppGridItemContent returns a function that is
                    // invoked with the item scope and index.
                    items(
                        count = items.size,
                        key = AppGridKeyFunction({ _, app -> app.id }, items),
                        contentType = AppGridContentTypeFunction(items),
                        itemContent = { index ->
                            AppGridItemContent(
                                items, onPreviewApp, previewImageLoader, scope, viewModel, onEditApp, onEditAppCore,
                                selectedAppState, showDeleteDialogState, snackbarHostState, context, onBuildApk,
                                appToMoveState, showMoveToCategoryDialogState
                            )(this, index)
                        }
                    )
                }
                else -> LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The hint row shows only when dragging is possible and the sort is CUSTOM.
                    // Its String key cannot clash with the Long app ids, and stepDrag never takes
                    // it as a swap target.
                    if (reorderEnabled && sort == AppListSort.CUSTOM) {
                        item(key = "sortDragHint") {
                            Text(
                                Strings.appListSortDragHint,
                                Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // Every row receives the same drag state, list state, preview maps and dialog
                    // states, so drag, auto-scroll, capture and the dialogs all act on one shared
                    // copy. The same coroutine scope is passed both as sharedScope and as scope.
                    items(
                        count = items.size,
                        key = AppItemKeyFunction({ _, app -> app.id }, items),
                        contentType = AppItemContentTypeFunction(items)
                    ) { index ->
                        HomeScreenItemContent(
                            index = index,
                            items = items,
                            sharedScope = scope,
                            listDrag = listDrag,
                            reorderEnabled = reorderEnabled,
                            haptic = haptic,
                            latestApps = latestApps,
                            latestSort = latestSort,
                            previewSpecs = previewSpecs,
                            autoCaptureAttempted = autoCaptureAttempted,
                            screenshotService = screenshotService,
                            screenshotVersions = screenshotVersions,
                            screenshotLoadingStates = screenshotLoadingStates,
                            onCapture = onCapture,
                            viewModel = viewModel,
                            listState = listState,
                            selectedAppState = selectedAppState,
                            showDeleteDialogState = showDeleteDialogState,
                            onPreviewApp = onPreviewApp,
                            previewImageLoader = previewImageLoader,
                            scope = scope,
                            onEditApp = onEditApp,
                            onEditAppCore = onEditAppCore,
                            snackbarHostState = snackbarHostState,
                            listContext = context,
                            onBuildApk = onBuildApk,
                            appToMoveState = appToMoveState,
                            showMoveToCategoryDialogState = showMoveToCategoryDialogState
                        )
                    }
                    // Also String-keyed, so the spacer is never a swap target, and it adds 16 dp
                    // after the last app on top of the content padding.
                    item(key = "listBottomSpacer") { Spacer(Modifier.height(16.dp)) }
                }
            }
        }
    }

    if (showCreateMenu) {
        ModalBottomSheet(onDismissRequest = { showCreateMenu = false }) {
            // The list is rebuilt each time the sheet composes. Its order is the order the types
            // appear in the sheet.
            val entries = listOf(
                CreateActionItem(Strings.appTypeWeb, Strings.typeDescWeb, false, { WtaAppTypeIcon(AppType.WEB, Modifier.size(30.dp)) }, onCreateWebApp),
                CreateActionItem(Strings.appTypeMultiWeb, Strings.typeDescMultiWeb, false, { WtaAppTypeIcon(AppType.MULTI_WEB, Modifier.size(30.dp)) }, onCreateMultiWebApp),
                CreateActionItem(Strings.appTypeHtml, Strings.typeDescHtml, false, { WtaAppTypeIcon(AppType.HTML, Modifier.size(30.dp)) }, onCreateHtmlApp),
                CreateActionItem(Strings.websiteOfflinePack, Strings.typeDescOfflinePack, false, { WtaOfflinePackTypeIcon(Modifier.size(30.dp)) }, onCreateOfflinePack),
                CreateActionItem(Strings.appTypeFrontend, Strings.typeDescFrontend, false, { WtaAppTypeIcon(AppType.FRONTEND, Modifier.size(30.dp)) }, onCreateFrontendApp),
                CreateActionItem(Strings.appTypeGallery, Strings.typeDescGallery, false, { WtaAppTypeIcon(AppType.GALLERY, Modifier.size(30.dp)) }, onCreateGalleryApp),
                CreateActionItem(Strings.appTypePhp, Strings.typeDescPhp, false, { WtaAppTypeIcon(AppType.PHP_APP, Modifier.size(30.dp)) }, onCreatePhpApp),
                CreateActionItem(Strings.appTypeWordPress, Strings.typeDescWordPress, false, { WtaAppTypeIcon(AppType.WORDPRESS, Modifier.size(30.dp)) }, onCreateWordPressApp),
                CreateActionItem(Strings.appTypeNodeJs, Strings.typeDescNodeJs, false, { WtaAppTypeIcon(AppType.NODEJS_APP, Modifier.size(30.dp)) }, onCreateNodeJsApp),
                CreateActionItem(Strings.appTypePython, Strings.typeDescPython, false, { WtaAppTypeIcon(AppType.PYTHON_APP, Modifier.size(30.dp)) }, onCreatePythonApp),
                CreateActionItem(Strings.appTypeGo, Strings.typeDescGo, false, { WtaAppTypeIcon(AppType.GO_APP, Modifier.size(30.dp)) }, onCreateGoApp),
                CreateActionItem(Strings.appTypeVideo, Strings.typeDescMedia, false, { WtaAppTypeIcon(AppType.VIDEO, Modifier.size(30.dp)) }, onCreateMediaApp),
            )
            // Scrollable because twelve entries, plus descriptions when enabled, can be taller
            // than the sheet.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
                Text(
                    Strings.createApp,
                    Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                entries.forEach { entry ->
                    ListItem(
                        headlineContent = { Text(entry.label) },
                        supportingContent = if (showDescriptions) {
                            { Text(entry.description) }
                        } else null,
                        leadingContent = entry.icon,
                        modifier = Modifier.clickable {
                            // The sheet is closed before the callback runs, so navigating away
                            // does not leave it showing.
                            showCreateMenu = false
                            entry.onClick()
                        }
                    )
                }
            }
        }
    }

    // Read once here so the dialog text and the delete button both use this same app, even if the
    // state is cleared afterwards.
    val selectedApp = selectedAppState.value
    // Both the flag and a selected app are needed; a raised flag with no app shows nothing.
    if (showDeleteDialogState.value && selectedApp != null) {
        // Closing clears both states, so the next delete request starts from a clean state. Both
        // dismiss and cancel use it.
        val close = {
            showDeleteDialogState.value = false
            selectedAppState.value = null
        }
        // The message is filled by a plain text replace, so every %s in it becomes the app name.
        // On confirm, deleteAppById is called and the dialog closes without waiting for a result.
        AlertDialog(
            onDismissRequest = close,
            title = { Text(Strings.deleteConfirmTitle) },
            text = { Text(Strings.deleteConfirmMessage.replace("%s", selectedApp.name)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteAppById(selectedApp.id)
                    close()
                }) { Text(Strings.btnDelete) }
            },
            dismissButton = { TextButton(onClick = close) { Text(Strings.btnCancel) } }
        )
    }

    val appToMove = appToMoveState.value
    // Same pattern as the delete dialog: the flag and the app must both be set, and closing clears
    // both.
    if (showMoveToCategoryDialogState.value && appToMove != null) {
        val close = {
            showMoveToCategoryDialogState.value = false
            appToMoveState.value = null
        }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(Strings.moveToCategory) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The first choice uses a null id to stand for uncategorized, followed by the
                    // categories in their current tab order.
                    val choices = listOf<Pair<Long?, String>>(null to Strings.uncategorized) +
                        categories.map { it.id to it.name }
                    // The app's current category gets the move icon, but picking it again still
                    // calls moveAppToCategory.
                    choices.forEach { (categoryId, name) ->
                        ListItem(
                            headlineContent = { Text(name) },
                            leadingContent = {
                                Icon(if (categoryId == null) Icons.Outlined.FolderOff else Icons.Outlined.Folder, null)
                            },
                            trailingContent = if (appToMove.categoryId == categoryId) {
                                { Icon(Icons.Outlined.DriveFileMove, null) }
                            } else null,
                            modifier = Modifier.clickable {
                                // Moves the app and closes the dialog in one tap; there is no
                                // separate confirm button.
                                viewModel.moveAppToCategory(appToMove.id, categoryId)
                                close()
                            }
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = close) { Text(Strings.btnCancel) } }
        )
    }

    if (showCategoryDialog) {
        // Copied into a local so the confirm lambda works on the category the dialog opened with,
        // even if editingCategory changes later.
        val category = editingCategory
        CategoryEditDialog(
            category = category,
            onDismiss = { showCategoryDialog = false },
            onConfirm = { name, icon ->
                showCategoryDialog = false
                scope.launch {
                    // A new category takes the default color of an AppCategory built with only the
                    // name. An edit keeps the existing color and changes only name and icon,
                    // through copy.
                    if (category == null) {
                        viewModel.createCategory(name, icon, AppCategory(name = name).color)
                    } else {
                        viewModel.updateCategory(category.copy(name = name, icon = icon))
                    }
                }
            }
        )
    }

    // The dialog shows while the view model holds a failure report. Dismissing it writes null back
    // to the same holder, which hides the dialog.
    viewModel.shareApkFailureReport.value?.let { report ->
        FailureReportDialog(context, report) { viewModel.shareApkFailureReport.value = null }
    }
}

/**
 * This when has no else branch, so adding an AppListSort entry stops the build until it gets a
 * label here.
 */
private fun sortLabel(sort: AppListSort): String = when (sort) {
    AppListSort.CUSTOM -> Strings.appListSortCustom
    AppListSort.UPDATED -> Strings.appListSortUpdated
    AppListSort.CREATED -> Strings.appListSortCreated
    AppListSort.NAME -> Strings.appListSortName
}

/**
 * One entry type is shared by the top-bar More menu and each card's action menu.
 */
private class HomeMenuEntry(val label: String, val icon: ImageVector, val onClick: () -> Unit)

/** 更多菜单：每项先关闭菜单再打开对应页面。 */
@Composable
private fun HomeMoreMenu(expanded: Boolean, onDismiss: () -> Unit, items: List<HomeMenuEntry>) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEach { entry ->
            DropdownMenuItem(
                text = { Text(entry.label) },
                leadingIcon = { MoreMenuIcon(entry.icon) },
                onClick = {
                    onDismiss()
                    entry.onClick()
                }
            )
        }
    }
}

/**
 * Primary tint at 20 dp, used only by the top-bar More menu. Card-menu icons use the Icon defaults
 * instead.
 */
@Composable
private fun MoreMenuIcon(icon: ImageVector) {
    Icon(icon, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
}

/** 一个应用都没有时：提示、新建按钮与示例应用按钮。 */
@Composable
private fun HomeEmptyState(onCreateApp: () -> Unit, onCreateSampleApp: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WtaFullEmptyState(
            title = Strings.noApps,
            message = Strings.emptyStateHint,
            icon = Icons.Rounded.Apps,
            compact = false
        )
        Spacer(Modifier.height(16.dp))
        // Only opens the create-type sheet through onCreateApp. The sample app is the separate
        // outlined button below.
        Button(onClick = onCreateApp) {
            Icon(Icons.Rounded.Add, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(Strings.createApp)
        }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = onCreateSampleApp) { Text(Strings.emptyStateSampleApp) }
    }
}

/**
 * 每个应用卡片的操作。
 */
internal fun actionsFor(
    scope: CoroutineScope,
    viewModel: MainViewModel,
    onEditApp: (WebAppSummary) -> Unit,
    onEditAppCore: (WebAppSummary) -> Unit,
    setSelectedApp: (WebAppSummary) -> Unit,
    setShowDeleteDialog: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onBuildApk: (WebAppSummary) -> Unit,
    setAppToMove: (WebAppSummary) -> Unit,
    setShowMoveToCategoryDialog: (Boolean) -> Unit,
    app: WebAppSummary
): HomeAppActions = HomeAppActions(
    onEdit = { onEditApp(app) },
    onEditCore = { onEditAppCore(app) },
    onDelete = {
        setSelectedApp(app)
        setShowDeleteDialog(true)
    },
    onCreateShortcut = { scope.launch { createShortcutAndNotify(viewModel, app, AppExporter(context), snackbarHostState) } },
    onExport = { scope.launch { exportAppSource(viewModel, app, context, snackbarHostState) } },
    onBuildApk = { onBuildApk(app) },
    onShareApk = {
        scope.launch { ShareApkAction(viewModel, app, snackbarHostState, context, viewModel.shareApkFailureReport, viewModel.sharedApkBuilder)() }
    },
    onMoveToCategory = {
        setAppToMove(app)
        setShowMoveToCategoryDialog(true)
    },
    onClearCache = { scope.launch { ClearAppCacheAction(viewModel, app, context, snackbarHostState)() } },
    onOpenInBrowser = { OpenInBrowserHandler(context, scope, snackbarHostState)(app.url) }
)

/** 用系统浏览器打开网址；没有可用的浏览器时提示。 */
internal fun openInBrowser(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState, url: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Uri.parse accepts any
    // string, so whether a url opens depends only on whether some activity resolves the intent.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // showSnackbar suspends, so it needs a coroutine. Only ActivityNotFoundException is caught
        // here.
        scope.launch { snackbarHostState.showSnackbar(Strings.cannotOpenInBrowser) }
    }
}

/**
 * 应用图标：有缩略图时显示缩略图，否则有自定义图标时显示它，再否则显示应用类型图标；
 * 截图进行中时叠一个进度圈；检查过网址的应用右下角带状态圆点。
 */
@Composable
private fun AppIcon(
    app: WebAppSummary,
    previewImageLoader: ImageLoader,
    size: Int,
    screenshotPath: String? = null,
    screenshotVersion: Int = 0,
    isScreenshotLoading: Boolean = false
) {
    val context = LocalContext.current
    // The flow is created once per app id, so a recomposition does not open a new database query.
    // A new query starts only when the composable shows another app.
    val healthFlow = remember(app.id) { AppDatabase.getInstance(context).appUsageStatsDao().getLatestHealthRecordFlow(app.id) }
    // Starts as null, so the status dot stays hidden until a record arrives, and stays hidden for
    // apps that have none.
    val health by healthFlow.collectAsState(initial = null)
    Box {
        // A screenshot path takes priority over both the custom icon and the type icon.
        if (screenshotPath != null) {
            AppThumbnail(app, screenshotPath, screenshotVersion, previewImageLoader, size)
        } else {
            AppIconPlate(app, previewImageLoader, size)
        }
        if (isScreenshotLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center).size(18.dp), strokeWidth = 2.dp)
        }
        // The dot has no text, so the semantics label gives screen readers the health status in
        // words.
        health?.let { record ->
            Box(
                Modifier.align(Alignment.BottomEnd).size(10.dp)
                    .background(healthColor(record.status), CircleShape)
                    .semantics { contentDescription = healthLabel(record.status) }
            )
        }
    }
}

/** 竖版缩略图，宽为 [size]；次数 [version] 变了（重新截过图）时不用缓存里的旧图 */
@Composable
private fun AppThumbnail(app: WebAppSummary, path: String, version: Int, previewImageLoader: ImageLoader, size: Int) {
    val context = LocalContext.current
    // Rebuilt only when the path or version changes. Passing version.toString() as the parameter's
    // cache key makes a new capture at the same path count as a different image to the loader's
    // memory cache.
    val request = remember(path, version) {
        ImageRequest.Builder(context).data(File(path)).setParameter("version", version, version.toString()).crossfade(true).build()
    }
    // Height is width × 16 / 9 in integer math, so size 44 gives 704 / 9 = 78 dp. TopCenter with
    // Crop keeps the top of the screenshot and cuts from the bottom.
    AsyncImage(
        model = request,
        contentDescription = "${Strings.preview} ${app.name}",
        imageLoader = previewImageLoader,
        contentScale = ContentScale.Crop,
        alignment = Alignment.TopCenter,
        modifier = Modifier.size(width = size.dp, height = (size * 16 / 9).dp).clip(RoundedCornerShape(8.dp))
    )
}

@Composable
private fun AppIconPlate(app: WebAppSummary, previewImageLoader: ImageLoader, size: Int) {
    WtaIconPlate(
        modifier = Modifier.size(size.dp),
        containerColor = MaterialTheme.colorScheme.secondaryContainer
    ) {
        val iconPath = app.iconPath
        // A custom icon path goes to the loader as a string. Without one, the type icon is drawn
        // at 60% of the plate: size 44 gives 26.4 dp.
        if (iconPath != null) {
            AsyncImage(model = iconPath, contentDescription = app.name, imageLoader = previewImageLoader, modifier = Modifier.fillMaxSize())
        } else {
            WtaAppTypeIcon(app.appType, Modifier.size((size * 0.6f).dp))
        }
    }
}

/** 应用卡片的操作菜单。 */
@Composable
private fun AppActionsMenu(actions: HomeAppActions, expanded: MutableState<Boolean>) {
    // The display order follows this list. Delete is kept apart below a divider and drawn in the
    // error colour.
    val entries = listOf(
        HomeMenuEntry(Strings.editApp, Icons.Outlined.Edit, actions.onEdit),
        HomeMenuEntry(Strings.editCoreConfig, Icons.Outlined.Tune, actions.onEditCore),
        HomeMenuEntry(Strings.moveToCategory, Icons.Outlined.DriveFileMove, actions.onMoveToCategory),
        HomeMenuEntry(Strings.addToHomeScreen, Icons.Outlined.AddToHomeScreen, actions.onCreateShortcut),
        HomeMenuEntry(Strings.exportAppSource, Icons.Outlined.Unarchive, actions.onExport),
        HomeMenuEntry(Strings.buildDialogTitle, Icons.Outlined.Android, actions.onBuildApk),
        HomeMenuEntry(Strings.shareApk, Icons.Outlined.Share, actions.onShareApk),
        HomeMenuEntry(Strings.openInBrowser, Icons.AutoMirrored.Outlined.OpenInNew, actions.onOpenInBrowser),
        HomeMenuEntry(Strings.clearAppCacheMenu, Icons.Outlined.CleaningServices, actions.onClearCache),
    )
    // Each item sets expanded to false itself before running its action, so the menu is already
    // closing when the action opens a dialog or leaves the screen.
    DropdownMenu(expanded = expanded.value, onDismissRequest = CollapseMenuAction(expanded)) {
        entries.forEach { entry ->
            DropdownMenuItem(
                text = { Text(entry.label) },
                leadingIcon = { Icon(entry.icon, null) },
                onClick = {
                    expanded.value = false
                    entry.onClick()
                }
            )
        }
        HorizontalDivider()
        DropdownMenuItem(
            text = { Text(Strings.btnDelete, color = MaterialTheme.colorScheme.error) },
            leadingIcon = { Icon(Icons.Outlined.Delete, null, tint = MaterialTheme.colorScheme.error) },
            onClick = {
                expanded.value = false
                actions.onDelete()
            }
        )
    }
}

@Composable
private fun AppMoreButton(app: WebAppSummary, actions: HomeAppActions) {
    // Each card's button owns its own flag, so opening one card's menu does not open any other. It
    // is passed as MutableState so the menu can close itself.
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = ExpandMenuAction(expanded)) {
            Icon(Icons.Rounded.MoreVert, "${Strings.more} ${app.name}")
        }
        AppActionsMenu(actions, expanded)
    }
}

/**
 * 列表模式的应用卡片：点按预览，右侧为操作菜单；长按留给拖动排序。有缩略图（[screenshotPath]）时它代替图标，
 * 能截图的应用（[onCaptureScreenshot]）在菜单前有重新截图的按钮。
 */
@Composable
internal fun AppCard(
    app: WebAppSummary,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onEditCore: () -> Unit,
    onDelete: () -> Unit,
    onCreateShortcut: () -> Unit,
    onExport: () -> Unit,
    onBuildApk: () -> Unit,
    onShareApk: () -> Unit,
    onMoveToCategory: () -> Unit,
    onClearCache: () -> Unit,
    onOpenInBrowser: () -> Unit,
    previewImageLoader: ImageLoader,
    screenshotPath: String?,
    screenshotVersion: Int,
    isScreenshotLoading: Boolean,
    onCaptureScreenshot: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Arguments are positional, so their order must match the HomeAppActions constructor. Swapping
    // two here would wire a menu item to the wrong action.
    val actions = HomeAppActions(
        onEdit, onEditCore, onDelete, onCreateShortcut, onExport, onBuildApk, onShareApk,
        onMoveToCategory, onClearCache, onOpenInBrowser
    )
    // The caller's modifier comes first, so whatever it adds wraps this card's click handling.
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(start = 12.dp, top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(app, previewImageLoader, 44, screenshotPath, screenshotVersion, isScreenshotLoading)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(app.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A blank url leaves only the name, which then sits centred in the row.
                if (app.url.isNotBlank()) {
                    Text(
                        app.url,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The refresh button is hidden while a capture runs, so a second capture cannot be
            // started from this card until the first finishes. It is also absent when no capture
            // callback is given.
            if (onCaptureScreenshot != null && !isScreenshotLoading) {
                IconButton(onClick = onCaptureScreenshot) {
                    Icon(Icons.Outlined.Refresh, "${Strings.refresh} ${Strings.preview} ${app.name}", Modifier.size(20.dp))
                }
            }
            AppMoreButton(app, actions)
        }
    }
}

/** 网格模式的应用卡片。 */
@Composable
internal fun AppGridTile(
    app: WebAppSummary,
    onPreview: () -> Unit,
    actions: HomeAppActions,
    previewImageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    // Tapping anywhere on the tile previews. The more button is layered over the top-right corner,
    // so taps there open the menu instead.
    Card(modifier.clickable(onClick = onPreview)) {
        Box(Modifier.fillMaxWidth()) {
            Column(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No screenshot arguments are passed, so grid tiles always show the icon plate,
                // never a thumbnail.
                AppIcon(app, previewImageLoader, 56)
                Spacer(Modifier.height(8.dp))
                Text(app.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Box(Modifier.align(Alignment.TopEnd)) { AppMoreButton(app, actions) }
        }
    }
}

/**
 * 长按后拖动排序的手势：开始、每次纵向位移、松手（带纵向速度）与取消各回调一次。
 */
internal fun Modifier.homeReorderDrag(
    enabled: Boolean,
    onStart: () -> Unit,
    onDelta: (Float) -> Unit,
    onStop: (Float) -> Unit,
    onCancel: () -> Unit
): Modifier = composed {
    // pointerInput is keyed on Unit, so its gesture coroutine starts only once. The updated-state
    // holders let it call the newest callbacks after each recomposition.
    val start by rememberUpdatedState(onStart)
    val delta by rememberUpdatedState(onDelta)
    val stop by rememberUpdatedState(onStop)
    val cancel by rememberUpdatedState(onCancel)
    // When disabled, no pointer handler is installed at all, so long presses on the row reach
    // other handlers.
    if (!enabled) {
        Modifier
    } else {
        Modifier.pointerInput(Unit) {
            // There is one tracker per gesture coroutine, reset at every drag start so an earlier
            // drag's motion does not skew the release velocity.
            val tracker = VelocityTracker()
            // Each move is consumed, so the list does not also scroll under the finger. Only the
            // vertical part is forwarded; horizontal movement is ignored.
            detectDragGesturesAfterLongPress(
                onDragStart = {
                    tracker.resetTracking()
                    start()
                },
                onDrag = { change, amount ->
                    tracker.addPointerInputChange(change)
                    change.consume()
                    delta(amount.y)
                },
                onDragEnd = { stop(tracker.calculateVelocity().y) },
                onDragCancel = { cancel() }
            )
        }
    }
}

/**
 * 拖动中的换位：被拖项中心越过相邻项的中点时，在 [HomeListDragState.order] 中与它交换，
 * 并从 dy 中扣除布局位置的变化，使被拖项停在手指下。
 */
internal fun HomeListDragState.stepDrag(listState: LazyListState, haptic: HapticFeedback) {
    // Returns early unless there is a drag order, a dragged id, and the dragged row is currently
    // laid out on screen.
    val current = order ?: return
    val draggedId = id ?: return
    val visible = listState.layoutInfo.visibleItemsInfo
    val item = visible.firstOrNull { it.key == draggedId } ?: return
    // center is the dragged row's current middle: its laid-out top, plus the drag offset, plus
    // half its height. Offset 200, dy 170 and size 100 give 420.
    val center = item.offset + dy + item.size / 2f
    // Only the immediate neighbour in the drag direction is checked, and it must have a Long key,
    // which rules out the hint and spacer rows. One call swaps at most one step.
    val target = when {
        // Moving down, the next row becomes the target once center passes its middle. A next row
        // at offset 310 with size 100 has its middle at 360, so a center of 420 swaps.
        dy > 0 -> visible.firstOrNull { it.index == item.index + 1 && it.key is Long }
            ?.takeIf { center > it.offset + it.size / 2f }
        dy < 0 -> visible.firstOrNull { it.index == item.index - 1 && it.key is Long }
            ?.takeIf { center < it.offset + it.size / 2f }
        else -> null
    } ?: return
    // Positions are looked up by id in the order list, not taken from layout indexes, because the
    // hint row shifts layout indexes by one.
    val from = current.indexOfFirst { it.id == draggedId }
    val to = current.indexOfFirst { it.id == target.key }
    // If either id is no longer in the order, for example after the list changed mid-drag, nothing
    // is swapped.
    if (from < 0 || to < 0) return
    // removeAt then add moves the dragged entry into the neighbour's slot. Because the two are
    // adjacent, this is a swap.
    order = current.toMutableList().apply { add(to, removeAt(from)) }
    // This is where the dragged row will start after the swap. Moving down, it ends where the
    // neighbour ended (310 + 100 - 100 = 310); moving up, it starts where the neighbour started.
    val newOffset = if (to > from) target.offset + target.size - item.size else target.offset
    // Subtracts the layout jump so the row stays under the finger. With the example above, dy
    // becomes 170 - (310 - 200) = 60, and 310 + 60 = 370 = 200 + 170, the same screen position as
    // before.
    dy -= newOffset - item.offset
    // Fires once per swap, giving a tick each time the row passes a neighbour.
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
