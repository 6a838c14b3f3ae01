package com.brimevo.ui.components

/**
 * `(Long) -> Unit` timestamp handler of the alignment step.  Forwards to
 * `onEditTimestamp(index, millis)`.
 */
internal class EditTimestampAction(
    private val onEditTimestamp: (Int, Long) -> Unit,
    private val index: Int,
) : (Long) -> Unit {

    override fun invoke(millis: Long) {
        // The row index is fixed at construction; only millis varies per call.
        onEditTimestamp(index, millis)
    }
}
