/*
 * Swaps an LRC line with the one below it, marks the editor as changed, and moves the selection so
 * it follows the moved line.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class MoveLrcLineDownAction(
    private val index: Int,
    private val editingLines: MutableState<List<EditableLrcLine>>,
    private val hasChanges: MutableState<Boolean>,
    private val selectedLineIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        val list = editingLines.value.toMutableList()
        val item = list[index]
        // This throws IndexOutOfBoundsException when index is the last line.
        list[index] = list[index + 1]
        list[index + 1] = item
        editingLines.value = list
        hasChanges.value = true
        selectedLineIndex.intValue = index + 1
    }
}
