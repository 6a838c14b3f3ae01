/*
 * Callback that sets the theme-dialog flag to true on every call and never clears it.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

internal class ShowThemeDialogAction(
    private val showThemeDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showThemeDialogDelegate.value = true }
}
