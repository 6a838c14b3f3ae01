/*
 * Turns a key function taking both index and item into one that takes only the index.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

class BgmIndexedKey(
    private val key: (Int, BgmItem) -> Any,
    private val items: List<BgmItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
