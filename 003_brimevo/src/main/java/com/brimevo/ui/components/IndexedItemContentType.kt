package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

private class IndexedItemContentType(private val items: List<BgmItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is still read, but no content type is given.
        items[index]
        // Null puts every row in one content type.
        return null
    }
}
