/*
 * Hides the more-options menu by setting its shared visibility flag to false.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenCloseMoreMenu(
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = false
    }
}
