/*
 * Turns an (index, item) key function into an index-only one by reading the item from the captured
 * list.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

private class IndexedItemKey(
    private val itemKey: (Int, BgmItem) -> Any,
    private val items: List<BgmItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemKey.invoke(index, items[index])
}
