/*
 * Maps a list index to its item's content type; the index must lie within items.
 */
package com.brimevo.ui.screens

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
