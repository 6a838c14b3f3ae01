/*
 * Shows the more-options menu by setting the visibility flag to true, which
 * HomeScreenCloseMoreMenu resets.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenOpenMoreMenu(
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = true
    }
}
