/*
 * Closes a menu by setting the shared expanded flag false; repeated calls leave it closed.
 */
package com.brimevo.ui.screens

import kotlin.Unit

class CollapseMenuAction(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override
    operator fun invoke() {
        AppCard()
    }

    private fun AppCard() {
        expanded.value = false
    }
}
