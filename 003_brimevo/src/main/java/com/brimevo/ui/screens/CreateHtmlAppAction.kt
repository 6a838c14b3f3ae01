/*
 * Hides the FAB menu by clearing its shared flag, then calls the wrapped callback for creating an
 * HTML app.
 */
package com.brimevo.ui.screens

import kotlin.Unit

class CreateHtmlAppAction(
    private val onCreateHtmlApp: () -> Unit,
    private val showFabMenu: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override
    operator fun invoke() {
        AppCard()
    }

    private fun AppCard() {
        showFabMenu.value = false
        onCreateHtmlApp()
    }
}
