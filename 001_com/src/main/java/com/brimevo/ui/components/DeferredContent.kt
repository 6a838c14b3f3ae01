package com.brimevo.ui.components

import androidx.compose.runtime.Composer

/**
 * `() -> Unit` action capturing an [index] and a [content] lambda;
 * [classId] selects the lyric aligner's handler (0) or one of the two
 * reorderable URL list handlers (1, other).
 */
internal class DeferredContent(
    private val index: Int,
    private val classId: Int,
    private val content: (Composer, Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Only 0 reaches the aligner. 1 and every other value split between the two reorderable
        // handlers.
        when (classId) {
            0 -> deferredAlignmentContent(index, content)
            1 -> reorderableDeferredContent(index, content)
            else -> reorderableDeferredContentAlt(index, content)
        }
    }
}
