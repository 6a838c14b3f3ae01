/*
 * Closes the more-options menu first, then runs the onOpenThemeSettings callback supplied by the
 * caller, in that order.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenOpenThemeSettings(
    private val onOpenThemeSettings: () -> Unit,
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = false
        onOpenThemeSettings.invoke()
    }
}
