package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import coil.ImageLoader
import com.brimevo.core.export.AppExporter
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One row of the home app list: swipe-to-delete, drag-to-reorder and automatic
 * preview capture for the app at [index].
 */
@Composable
internal fun LazyItemScope.HomeScreenItemContent(
    index: Int,
    items: List<WebAppSummary>,
    sharedScope: CoroutineScope,
    previewSpecs: SnapshotStateMap<Long, AppPreviewSpec>,
    autoCaptureAttempted: MutableSet<Long>,
    screenshotService: WebsiteScreenshotService,
    runCapture: suspend (AppPreviewSpec) -> Unit,
    listDrag: HomeListDragState,
    reorderEnabled: Boolean,
    haptic: HapticFeedback,
    latestApps: State<List<WebAppSummary>>,
    latestSort: State<Any>,
    viewModel: MainViewModel,
    listState: LazyListState,
    selectedAppState: MutableState<WebAppSummary?>,
    showDeleteDialogState: MutableState<Boolean>,
    healthMap: Map<Long, AppHealthStatus>,
    screenshotVersions: SnapshotStateMap<Long, Int>,
    screenshotLoadingStates: SnapshotStateMap<Long, Boolean>,
    onPreviewApp: (WebAppSummary) -> Unit,
    previewImageLoader: ImageLoader,
    scope: CoroutineScope,
    onEditApp: (WebAppSummary) -> Unit,
    onEditAppCore: (WebAppSummary) -> Unit,
    sharedExporter: AppExporter,
    snackbarHostState: SnackbarHostState,
    listContext: Context,
    onBuildApk: (WebAppSummary) -> Unit,
    shareApkFailureReportState: MutableState<String?>,
    sharedApkBuilder: Lazy<ApkBuilder>,
    appToMoveState: MutableState<WebAppSummary?>,
    showMoveToCategoryDialogState: MutableState<Boolean>,
    appToClearCacheState: MutableState<WebAppSummary?>,
    showClearCacheDialogState: MutableState<Boolean>
) {
    val app = items[index]
    // Rows with no stored spec use a default AppPreviewSpec.
    val spec = previewSpecs[app.id] ?: AppPreviewSpec()

    // Capture a preview once per app when a capture URL is known
    LaunchedEffect(app.id, spec.captureUrl) {
        // A blank URL returns before the id is recorded, so the attempt is still available once a
        // URL arrives.
        if (spec.captureUrl.isNullOrBlank()) return@LaunchedEffect
        // The id is recorded before the screenshot check, so each app gets at most one automatic
        // attempt while this set holds it, even if the capture fails, a screenshot already exists
        // or the capture URL later changes.
        if (!autoCaptureAttempted.add(app.id)) return@LaunchedEffect
        if (screenshotService.hasScreenshot(app.id)) return@LaunchedEffect
        runCapture(spec)
    }

    val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = remember(app) {
        { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                selectedAppState.value = app
                showDeleteDialogState.value = true
            }
            // Always returning false keeps the row from settling into the dismissed state, so it
            // springs back; an end-to-start swipe only selects the app and opens the delete
            // dialog, and the actual removal is left to that dialog.
            false
        }
    }
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange)

    val isDragging = listDrag.id == app.id

    // While another item is being dragged, this one can't start a drag
    val dragEnabled = reorderEnabled && (listDrag.id == null || listDrag.id == app.id)

    // The dragged row gets a higher zIndex so it draws over its neighbours while moving.
    val itemModifier = Modifier
        .zIndex(if (isDragging) 1f else 0f)
        .graphicsLayer {
            // Reading the offset inside the layer block applies it when the row is drawn, not when
            // the modifier chain is built.
            if (listDrag.id == app.id) {
                translationY = listDrag.offsetY
            }
        }
        .homeReorderDrag(
            dragEnabled,
            {
                // The id order comes from latestApps rather than items, because this callback can
                // run after items has been replaced by a newer list.
                listDrag.start(app.id, latestApps.value.map { it.id })
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            { delta: Float ->
                if (listDrag.id == app.id && listDrag.dragBy(delta, listState)) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
            },
            { _: Any? ->
                if (listDrag.id == app.id) {
                    val newOrder = listDrag.finish(latestApps.value)
                    // Reordering is persisted only when finish returns a non-null order.
                    if (newOrder != null) {
                        sharedScope.launch { viewModel.reorderApps(newOrder) }
                    }
                }
            },
            {
                if (listDrag.id == app.id) {
                    listDrag.cancel()
                }
            }
        )

    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            val color = if (dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
                MaterialTheme.colorScheme.errorContainer
            } else {
                Color.Transparent
            }
            Box(Modifier.fillMaxSize().background(color))
        },
        modifier = itemModifier,
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = listDrag.id == null
    ) {
        HomeAppItemCard(
            app = app,
            isDragging = isDragging,
            itemScope = this@HomeScreenItemContent,
            healthMap = healthMap,
            spec = spec,
            screenshotService = screenshotService,
            screenshotVersions = screenshotVersions,
            screenshotLoadingStates = screenshotLoadingStates,
            runCapture = runCapture,
            onPreviewApp = onPreviewApp,
            previewImageLoader = previewImageLoader,
            scope = scope,
            viewModel = viewModel,
            onEditApp = onEditApp,
            onEditAppCore = onEditAppCore,
            selectedAppState = selectedAppState,
            showDeleteDialogState = showDeleteDialogState,
            sharedExporter = sharedExporter,
            snackbarHostState = snackbarHostState,
            listContext = listContext,
            onBuildApk = onBuildApk,
            shareApkFailureReportState = shareApkFailureReportState,
            sharedApkBuilder = sharedApkBuilder,
            appToMoveState = appToMoveState,
            showMoveToCategoryDialogState = showMoveToCategoryDialogState,
            appToClearCacheState = appToClearCacheState,
            showClearCacheDialogState = showClearCacheDialogState
        )
    }
}
