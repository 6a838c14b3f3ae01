/*
 * Closes the tutorial sheet by setting its visibility state to false.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HideTutorialSheetAction(
    private val showTutorialSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTutorialSheet.value = false
    }
}
