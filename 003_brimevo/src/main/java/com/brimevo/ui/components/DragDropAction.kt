/*
 * Finishes a drag in the reorderable playlist. It moves the item at the drag-start index to the
 * hovered index, then resets both indices to -1.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class DragDropAction(
    private val draggedItemIndex: MutableIntState,
    private val draggedOverItemIndex: MutableIntState,
    private val selectedPlaylist: MutableState<List<BgmItem>>
) : () -> Unit {
    override fun invoke() {
        val fromIndex = draggedItemIndex.intValue
        val toIndex = draggedOverItemIndex.intValue
        // -1 means no drag. For [A,B,C] moved from 0 to 2, removal gives [B,C] and insertion gives
        // [B,C,A].
        if (fromIndex >= 0 && toIndex >= 0 && fromIndex != toIndex) {
            val newList = selectedPlaylist.value.toMutableList()
            val item = newList.removeAt(fromIndex)
            newList.add(toIndex, item)
            selectedPlaylist.value = newList
        }
        draggedItemIndex.intValue = -1
        draggedOverItemIndex.intValue = -1
    }
}
