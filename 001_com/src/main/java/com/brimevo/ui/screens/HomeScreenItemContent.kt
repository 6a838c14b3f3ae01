/*
 * Renders one row of the home app list. It reads the app at the given index and its preview spec,
 * then starts an automatic preview capture keyed on the app and its capture URL. An end-to-start
 * swipe opens a delete dialog instead of removing the row. The row's modifier feeds four drag
 * handlers that all read and write the same listDrag state, so only one row is dragged at a time.
 * Swiping is disabled while any drag is active. The row's content comes from AppListItem, which
 * gets setters for the state hoisted by the caller.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import coil.ImageLoader
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.home.AppListSort
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One row of the home app list: swipe-to-delete, drag-to-reorder and automatic
 * preview capture for the app at [index].
 */
@Composable
internal fun LazyItemScope.HomeScreenItemContent(
    index: Int,
    items: List<WebAppSummary>,
    sharedScope: CoroutineScope,
    listDrag: HomeListDragState,
    reorderEnabled: Boolean,
    haptic: HapticFeedback,
    latestApps: State<List<WebAppSummary>>,
    latestSort: State<AppListSort>,
    previewSpecs: SnapshotStateMap<Long, AppPreviewSpec>,
    autoCaptureAttempted: MutableSet<Long>,
    screenshotService: WebsiteScreenshotService?,
    screenshotVersions: SnapshotStateMap<Long, Int>,
    screenshotLoadingStates: SnapshotStateMap<Long, Boolean>,
    onCapture: (WebAppSummary, AppPreviewSpec) -> Unit,
    viewModel: MainViewModel,
    listState: LazyListState,
    selectedAppState: MutableState<WebAppSummary?>,
    showDeleteDialogState: MutableState<Boolean>,
    onPreviewApp: (WebAppSummary) -> Unit,
    previewImageLoader: ImageLoader,
    scope: CoroutineScope,
    onEditApp: (WebAppSummary) -> Unit,
    onEditAppCore: (WebAppSummary) -> Unit,
    snackbarHostState: SnackbarHostState,
    listContext: Context,
    onBuildApk: (WebAppSummary) -> Unit,
    appToMoveState: MutableState<WebAppSummary?>,
    showMoveToCategoryDialogState: MutableState<Boolean>
) {
    // The index must be within items, or the lookup throws; the caller is expected to pass the
    // index of the row being composed.
    val app = items[index]
    // An app with no entry in previewSpecs falls back to a default spec, so the row still renders
    // and the effect below still runs.
    val spec = previewSpecs[app.id] ?: AppPreviewSpec()

    // Capture a preview once per app when a capture URL is known
    LaunchedEffect(app.id, spec.captureUrl) {
        // The effect restarts, and any running capture coroutine is cancelled, when app.id or the
        // capture URL changes or the row leaves composition.
        captureAppPreviewIfNeeded(spec, autoCaptureAttempted, app, screenshotService, onCapture)
    }

    // This is keyed on app, so the lambda never writes a stale app into selectedAppState after the
    // row is reused for a different item.
    val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = remember(app) {
        { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                selectedAppState.value = app
                showDeleteDialogState.value = true
            }
            // Returning false rejects every swipe target, so the box springs back and never
            // dismisses; deletion happens only through the dialog.
            false
        }
    }
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange)

    // listDrag.id holds the id of the app being dragged, or null when no drag is active.
    val isDragging = listDrag.id == app.id

    // While another item is being dragged, this one can't start a drag
    val dragEnabled = reorderEnabled && (listDrag.id == null || listDrag.id == app.id)

    // Raising zIndex to 1 keeps the dragged row drawn above its neighbours. The start, delta,
    // release and cancel handlers all receive this row's app and the shared listDrag.
    val itemModifier = Modifier
        .zIndex(if (isDragging) 1f else 0f)
        .graphicsLayer(DragGraphicsLayer(app, listDrag))
        .homeReorderDrag(
            dragEnabled,
            StartListDrag(listDrag, haptic, latestApps, app, latestSort, viewModel),
            ApplyDragDelta(listDrag, app, listState, haptic),
            DragReleaseHandler(listDrag, app, latestApps, viewModel, sharedScope),
            DragCancelHandler(listDrag, app)
        )

    // Only end-to-start swipes are allowed, and those are turned off while any row is dragged so a
    // swipe can't compete with a reorder gesture.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { DismissDeleteIcon(dismissState) },
        modifier = itemModifier,
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = listDrag.id == null
    ) {
        // The setter lambdas let AppListItem open the delete and move-to-category dialogs by
        // writing the caller's hoisted states.
        AppListItem(
            app = app,
            isBeingDragged = isDragging,
            thisItem = this@HomeScreenItemContent,
            previewSpec = spec,
            screenshotService = screenshotService,
            screenshotVersionMap = screenshotVersions,
            screenshotLoadingMap = screenshotLoadingStates,
            onCapture = onCapture,
            onPreviewApp = onPreviewApp,
            previewImageLoader = previewImageLoader,
            scope = scope,
            viewModel = viewModel,
            onEditApp = onEditApp,
            onEditAppCore = onEditAppCore,
            setSelectedApp = { selectedAppState.value = it },
            setShowDeleteDialog = { showDeleteDialogState.value = it },
            snackbarHostState = snackbarHostState,
            context = listContext,
            onBuildApk = onBuildApk,
            setAppToMove = { appToMoveState.value = it },
            setShowMoveToCategoryDialog = { showMoveToCategoryDialogState.value = it }
        )
    }
}
