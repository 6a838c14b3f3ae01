package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState

/**
 * `(Int) -> Unit` callback that updates [state]; [classId] selects
 * the lyric aligner's handler (0) or the reorderable URL list's handler.
 */
internal class IntStateUpdate(
    private val state: MutableIntState,
    private val classId: Int,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // Only 0 picks the aligner handler; any other id goes to the reorderable handler.
        when (classId) {
            0 -> updateAlignmentIntState(state, value)
            else -> updateReorderableIntState(state, value)
        }
    }
}
