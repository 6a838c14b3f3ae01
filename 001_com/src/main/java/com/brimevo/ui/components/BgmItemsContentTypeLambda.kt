/*
 * Maps a list index to the content type of the item at that index in items.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

class BgmItemsContentTypeLambda(
    private val contentType: (BgmItem) -> Any?,
    private val items: List<BgmItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
