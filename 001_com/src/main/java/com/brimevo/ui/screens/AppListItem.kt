/*
 * Renders one home-list row for a web app by binding the per-app actions, choosing an item
 * animation by drag state, and handing everything to AppCard. The screenshot path, version and
 * loading flag are looked up by app id from the preview spec, the optional screenshot service and
 * two snapshot maps. Capture is offered only when the preview spec has a capture URL.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import coil.ImageLoader
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// ==================== 应用列表项 ====================

@Composable
internal fun RowScope.AppListItem(
    app: WebAppSummary,
    isBeingDragged: Boolean,
    thisItem: LazyItemScope,
    previewSpec: AppPreviewSpec,
    screenshotService: WebsiteScreenshotService?,
    screenshotVersionMap: SnapshotStateMap<Long, Int>,
    screenshotLoadingMap: SnapshotStateMap<Long, Boolean>,
    onCapture: (WebAppSummary, AppPreviewSpec) -> Unit,
    onPreviewApp: (WebAppSummary) -> Unit,
    previewImageLoader: ImageLoader,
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
    setShowMoveToCategoryDialog: (Boolean) -> Unit
) {
    // actionsFor receives this app together with the screen-level callbacks and state setters; its
    // result supplies every card action below except the click, which goes to onPreviewApp.
    val appActions = actionsFor(
        scope = scope, viewModel = viewModel, onEditApp = onEditApp, onEditAppCore = onEditAppCore,
        setSelectedApp = setSelectedApp, setShowDeleteDialog = setShowDeleteDialog,
        snackbarHostState = snackbarHostState, context = context,
        onBuildApk = onBuildApk, setAppToMove = setAppToMove,
        setShowMoveToCategoryDialog = setShowMoveToCategoryDialog,
        app = app
    )
    // 被拖项：关闭 placement 动画（避免与拖动位移冲突），其余项使用默认 animateItem。
    val animModifier = if (isBeingDragged) {
        with(thisItem) { Modifier.animateItem(placementSpec = null) }
    } else {
        // Rows that are not dragged keep the default specs, so they animate into new slots as the
        // dragged row changes the list order.
        with(thisItem) { Modifier.animateItem() }
    }
    // A missing version entry counts as 0 and a missing loading entry as false;
    // onCaptureScreenshot is null without a capture URL.
    AppCard(
        app = app,
        onClick = {
            onPreviewApp(app)
        },
        onEdit = appActions.onEdit,
        onEditCore = appActions.onEditCore,
        onDelete = appActions.onDelete,
        onCreateShortcut = appActions.onCreateShortcut,
        onExport = appActions.onExport,
        onBuildApk = appActions.onBuildApk,
        onShareApk = appActions.onShareApk,
        onMoveToCategory = appActions.onMoveToCategory,
        onClearCache = appActions.onClearCache,
        onOpenInBrowser = appActions.onOpenInBrowser,
        previewImageLoader = previewImageLoader,
        screenshotPath = when {
            // With a capture URL, the service's file is used only when it reports one for this id;
            // a null service or no stored screenshot gives null. Without a capture URL, the spec's
            // previewFilePath is used and the service is never asked.
            previewSpec.captureUrl != null -> if (screenshotService?.hasScreenshot(app.id) == true) screenshotService.getScreenshotPath(app.id) else null
            else -> previewSpec.previewFilePath
        },
        screenshotVersion = screenshotVersionMap[app.id] ?: 0,
        isScreenshotLoading = screenshotLoadingMap[app.id] == true,
        onCaptureScreenshot = if (previewSpec.captureUrl != null) {
            { onCapture(app, previewSpec) }
        } else null,
        modifier = animModifier
    )
}
