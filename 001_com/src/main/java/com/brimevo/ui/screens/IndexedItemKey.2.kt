/*
 * Maps a list index to the key of that list item.
 */
package com.brimevo.ui.screens

internal class IndexedItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
