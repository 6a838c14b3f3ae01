/*
 * Cancels deletion without calling the view model, closing the dialog and clearing the selected
 * app, the same end state as confirming.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp

internal class HomeScreenDismissDelete(
    private val showDeleteDialog: MutableState<Boolean>,
    private val selectedApp: MutableState<WebApp?>,
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
        selectedApp.value = null
    }
}
