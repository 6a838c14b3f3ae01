/*
 * Closes the clear-completed dialog without changing any tasks.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissClearDialogAction(
    private val showClearDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearDialog.value = false
    }
}
