package com.brimevo.ui.screens

/** Maps a list index to the content type of the item at that index. */
class ThisAppTabItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, so items must match the lazy
     * list's item count.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
