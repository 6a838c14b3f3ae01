/*
 * Content-type lookup that maps an index to contentType of the item at that index.
 */
package com.brimevo.ui.screens

class ItemContentType<T>(
    val contentType: (T) -> Any?,
    val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
