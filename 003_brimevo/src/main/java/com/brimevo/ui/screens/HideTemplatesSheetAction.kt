/*
 * Closes the templates sheet by setting its visibility state to false.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HideTemplatesSheetAction(
    private val showTemplatesSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTemplatesSheet.value = false
    }
}
