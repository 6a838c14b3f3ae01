/*
 * Confirms deletion by deleting the selected app through the view model when one is set, then
 * always closes the dialog and clears the selection.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

internal class HomeScreenDeleteConfirm(
    private val selectedApp: MutableState<WebApp?>,
    private val viewModel: MainViewModel,
    private val showDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val app = selectedApp.value
        if (app != null) {
            viewModel.deleteApp(app)
        }
        showDeleteDialog.value = false
        selectedApp.value = null
    }
}
