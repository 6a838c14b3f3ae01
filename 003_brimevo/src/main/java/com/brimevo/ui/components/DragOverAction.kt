/*
 * Records the row index now under a drag, which DragDropAction reads as the target.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState

internal class DragOverAction(
    private val index: Int,
    private val draggedOverItemIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        draggedOverItemIndex.intValue = index
    }
}
