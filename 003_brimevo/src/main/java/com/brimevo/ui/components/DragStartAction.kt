/*
 * Marks the given row index as the dragged item that DragDropAction moves.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState

internal class DragStartAction(
    private val index: Int,
    private val draggedItemIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        draggedItemIndex.intValue = index
    }
}
