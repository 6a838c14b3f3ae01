/*
 * Click handler that moves a playlist entry one place earlier by publishing a reordered copy of
 * the list.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

import com.brimevo.data.model.BgmItem

internal class MoveUpAction(
    private val index: Int,
    private val selectedPlaylistState: MutableState<List<BgmItem>>,
) : () -> Unit {
    override fun invoke() {
        selectedPlaylistState.value = selectedPlaylistState.value.toMutableList().also { list ->
            val item = list.removeAt(index)
            // Example: index 2 in [A,B,C] gives [A,C,B]. The index must be at least 1 for this
            // insert position to exist.
            list.add(index - 1, item)
        }
    }
}
