/*
 * Adapts an index-and-line key function into a per-index key lookup over items.
 */
package com.brimevo.ui.components

internal class IndexedItemKey(
    private val key: (Int, EditableLrcLine) -> Any,
    private val items: List<EditableLrcLine>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
