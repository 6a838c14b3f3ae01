/*
 * Opens a menu by setting the shared expanded flag true; counterpart of CollapseMenuAction.
 */
package com.brimevo.ui.screens

import kotlin.Unit

class ExpandMenuAction(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override
    operator fun invoke() {
        AppCard()
    }

    private fun AppCard() {
        expanded.value = true
    }
}
