package com.brimevo.ui.shell

/** Selects the top tab at [index]. */
internal class TopTabStripSelectAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onSelect(index)
}
