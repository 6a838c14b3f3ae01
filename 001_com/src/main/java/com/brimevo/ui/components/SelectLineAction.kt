package com.brimevo.ui.components

/**
 * `() -> Unit` click handler of the alignment step.  Forwards to
 * `onSelectLine(index)`.
 */
internal class SelectLineAction(
    private val onSelectLine: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // The index is fixed at construction, so each row needs its own instance.
        onSelectLine(index)
    }
}
