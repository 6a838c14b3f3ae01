/*
 * Closes the more-options menu first, then runs the onOpenHtmlCoding callback supplied by the
 * caller.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class HomeScreenOpenHtmlCoding(
    private val onOpenHtmlCoding: () -> Unit,
    private val showMoreMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreMenu.value = false
        onOpenHtmlCoding.invoke()
    }
}
