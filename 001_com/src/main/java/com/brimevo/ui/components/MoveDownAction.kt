/*
 * Click handler that moves a playlist entry one place later by publishing a reordered copy of the
 * list.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class MoveDownAction(
    private val index: Int,
    private val selectedPlaylistState: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        // A fresh list is assigned instead of changing the old one in place, so the state holds a
        // new value.
        selectedPlaylistState.value = selectedPlaylistState.value.toMutableList().also { list ->
            val item = list.removeAt(index)
            // Example: index 1 in [A,B,C] gives [A,C,B]. The index must be below the last
            // position.
            list.add(index + 1, item)
        }
    }
}
