/*
 * Returns null as the content type for every index, after reading the list item at that index.
 */
package com.brimevo.ui.screens

class IndexedItemContentType(
    val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
