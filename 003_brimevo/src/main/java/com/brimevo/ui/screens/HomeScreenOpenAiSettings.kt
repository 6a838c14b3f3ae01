/*
 * Closes the more-options menu first, then runs the onOpenAiSettings callback supplied by the
 * caller.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenOpenAiSettings(
    private val onOpenAiSettings: () -> Unit,
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = false
        onOpenAiSettings.invoke()
    }
}
