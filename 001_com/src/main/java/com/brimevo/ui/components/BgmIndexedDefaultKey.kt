package com.brimevo.ui.components

import com.brimevo.data.model.BgmItem

class BgmIndexedDefaultKey(
    private val items: List<BgmItem>
) : (Int) -> Any? {
    // Default content type: the item is still read, but no type is reported.
    override fun invoke(index: Int): Any? {
        // The read is kept so an out-of-range index still throws, as it does for the other
        // adapters.
        items[index]
        return null
    }
}
