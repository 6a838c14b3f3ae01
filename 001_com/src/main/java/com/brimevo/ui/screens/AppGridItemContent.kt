/*
 * Draws the app tile at one lazy grid index. The instance holds the app list, the callbacks, and
 * the MutableState holders for the selected app, the delete dialog and the move-to-category
 * dialog. Each call looks up the app and passes actionsFor setter lambdas that write into those
 * holders. The grid item scope comes in as a parameter so that the placement animation can be
 * applied.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import coil.ImageLoader

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel

import kotlinx.coroutines.CoroutineScope

internal class AppGridItemContent(
    private val items: List<WebAppSummary>,
    private val onPreviewApp: (WebAppSummary) -> Unit,
    private val previewImageLoader: ImageLoader,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val onEditApp: (WebAppSummary) -> Unit,
    private val onEditAppCore: (WebAppSummary) -> Unit,
    private val selectedAppState: MutableState<WebAppSummary?>,
    private val showDeleteDialogState: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val listContext: Context,
    private val onBuildApk: (WebAppSummary) -> Unit,
    private val appToMoveState: MutableState<WebAppSummary?>,
    private val showMoveToCategoryDialogState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val app = items[index]
        AppGridTile(
                app = app,
                onPreview = remember(onPreviewApp, app) { { onPreviewApp(app) } },
                actions = actionsFor(
                    scope = this.scope,
                    viewModel = viewModel,
                    onEditApp = onEditApp,
                    onEditAppCore = onEditAppCore,
                    setSelectedApp = { selectedAppState.value = it },
                    setShowDeleteDialog = { showDeleteDialogState.value = it },
                    snackbarHostState = snackbarHostState,
                    context = listContext,
                    onBuildApk = onBuildApk,
                    setAppToMove = { appToMoveState.value = it },
                    setShowMoveToCategoryDialog = { showMoveToCategoryDialogState.value = it },
                    app = app,
                ),
                previewImageLoader = previewImageLoader,
                modifier = with(scope) { Modifier.fillMaxWidth().animateItem() },
            )
    }
}
