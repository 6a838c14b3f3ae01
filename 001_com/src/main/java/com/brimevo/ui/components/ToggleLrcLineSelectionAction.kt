/*
 * Tapping a line selects it, and tapping the selected line again clears the selection to -1.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState

internal class ToggleLrcLineSelectionAction(
    private val index: Int,
    private val selectedLineIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedLineIndex.intValue = if (selectedLineIndex.intValue == index) -1 else index
    }
}
