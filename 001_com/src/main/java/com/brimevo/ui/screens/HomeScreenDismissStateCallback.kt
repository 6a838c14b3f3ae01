/*
 * Confirmation hook for a swipe-to-dismiss box: an end-to-start swipe stores this app as the
 * selected one and opens the delete dialog, and every target value is refused.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import com.brimevo.data.dao.WebAppSummary

internal class HomeScreenDismissStateCallback(
    private val app: WebAppSummary,
    private val selectedApp: MutableState<WebAppSummary?>,
    private val showDeleteDialog: MutableState<Boolean>
) : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(targetValue: SwipeToDismissBoxValue): Boolean {
        // The swipe never settles; removal is left to the delete dialog.
        when (targetValue) {
            // Only EndToStart touches shared state; StartToEnd and Settled fall through to the
            // else branch unchanged.
            SwipeToDismissBoxValue.EndToStart -> {
                selectedApp.value = app
                showDeleteDialog.value = true
                return false
            }
            else -> return false
        }
    }
}
