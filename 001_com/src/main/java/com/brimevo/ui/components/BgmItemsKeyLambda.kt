/*
 * Adapts a key function on items into one that takes a list index.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

class BgmItemsKeyLambda(
    private val key: (BgmItem) -> Any,
    private val items: List<BgmItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
