/*
 * Closes the more-options menu first, then runs the onOpenAppModifier callback supplied by the
 * caller.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenOpenAppModifier(
    private val onOpenAppModifier: () -> Unit,
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = false
        onOpenAppModifier.invoke()
    }
}
