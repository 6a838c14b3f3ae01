/*
 * Renders one row of a lazy list of WebApp items as an AppCard and turns the card's actions into
 * callbacks, shared state changes and snackbar messages. The index picks the app from the list.
 * Preview and edit go to the caller's callbacks. Select, delete and build write into MutableState
 * holders the caller owns, so the dialogs those holders drive appear on recomposition. Shortcut
 * creation and template export run in a coroutine and report their results through the shared
 * SnackbarHostState.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.brimevo.core.export.AppExporter
import com.brimevo.core.export.ShortcutResult
import com.brimevo.data.model.WebApp

import kotlinx.coroutines.launch

class HomeScreenItemContent(
    private val items: List<WebApp>,
    private val onPreviewApp: (WebApp) -> Unit,
    private val selectedApp: androidx.compose.runtime.MutableState<WebApp?>,
    private val onEditApp: (WebApp) -> Unit,
    private val showDeleteDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val buildingApp: androidx.compose.runtime.MutableState<WebApp?>,
    private val showBuildDialog: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable LazyItemScope.(Int) -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, or the lookup throws.
        val app = items[index]
        val context = LocalContext.current
        // remember keeps one exporter across recompositions of this row instead of building a new
        // one each time.
        val exporter = remember { AppExporter(context) }
        // This scope is tied to the composition, so a pending shortcut or export is cancelled when
        // the row leaves it.
        val coroutineScope = rememberCoroutineScope()
        
        // The LazyItemScope receiver is needed for Modifier.animateItemPlacement below.
        with(scope) {
            AppCard(
                app = app,
                onPreview = { onPreviewApp(app) },
                onSelect = { selectedApp.value = app },
                onEdit = { onEditApp(app) },
                onDelete = { selectedApp.value = app; showDeleteDialog.value = true },
                onCreateShortcut = {
                    coroutineScope.launch {
                        // Every ShortcutResult case ends in a snackbar, and PermissionRequired
                        // uses a long duration.
                        when (val result = exporter.createShortcut(app)) {
                            is ShortcutResult.Success -> snackbarHostState.showSnackbar("快捷方式创建成功")
                            is ShortcutResult.Pending -> snackbarHostState.showSnackbar(result.message)
                            is ShortcutResult.PermissionRequired -> snackbarHostState.showSnackbar(result.message, duration = androidx.compose.material3.SnackbarDuration.Long)
                            is ShortcutResult.Error -> snackbarHostState.showSnackbar(result.message)
                        }
                    }
                },
                onExportAsTemplate = {
                    coroutineScope.launch {
                        // Only Success and Error show a message, and any other export result is
                        // ignored.
                        when (val result = exporter.exportAsTemplate(app)) {
                            is com.brimevo.core.export.ExportResult.Success -> snackbarHostState.showSnackbar("项目已导出到: ${result.path}")
                            is com.brimevo.core.export.ExportResult.Error -> snackbarHostState.showSnackbar(result.message)
                            else -> {}
                        }
                    }
                },
                onBuild = {
                    buildingApp.value = app
                    showBuildDialog.value = true
                },
                modifier = Modifier.animateItemPlacement()
            )
        }
    }
}
