/*
 * Fills a lazy list with one row per web app, then one fixed trailing item. It reads the app list
 * once and passes that same list to the key, content-type and row-content builders, along with the
 * preview and edit callbacks and the selection, dialog and snackbar state holders.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.data.model.WebApp

internal class HomeScreenAppItems(
    private val apps: State<List<WebApp>>,
    private val onPreviewApp: (WebApp) -> Unit,
    private val selectedApp: MutableState<WebApp?>,
    private val onEditApp: (WebApp) -> Unit,
    private val showDeleteDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val buildingApp: MutableState<WebApp?>,
    private val showBuildDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Count and every per-index builder use this one snapshot, so index 2 of a 3-app list
        // names the same app everywhere.
        val appList = apps.value
        val key: ((WebApp) -> Any)? = HomeScreenAppKey
        val onPreview = onPreviewApp
        val setSelectedApp = selectedApp
        val onEdit = onEditApp
        val setShowDeleteDialog = showDeleteDialog
        val showSnackbar = snackbarHostState
        val setBuildingApp = buildingApp
        val setShowBuildDialog = showBuildDialog

        listScope.items(
            count = appList.size,
            key = key?.let { HomeScreenKeyItems(it, appList) },
            contentType = HomeScreenContentTypeItems(HomeScreenContentTypeDefault, appList),
            itemContent = HomeScreenAppItemContent(
                apps = appList,
                onPreviewApp = onPreview,
                selectedApp = setSelectedApp,
                onEditApp = onEdit,
                showDeleteDialog = setShowDeleteDialog,
                snackbarHostState = showSnackbar,
                buildingApp = setBuildingApp,
                showBuildDialog = setShowBuildDialog
            )
        )
        // This item comes after the apps, so 3 apps make 4 list items, and it still appears when
        // the list is empty.
        listScope.item(
            content = HomeScreenComposableSingletons.lambda16
        )
    }
}
