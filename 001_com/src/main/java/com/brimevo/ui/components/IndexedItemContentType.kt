/*
 * Adapts an item-based contentType function to an index-based lookup over the given list; an index
 * outside the list throws.
 */
package com.brimevo.ui.components

/** 按索引取出列表项并计算其 contentType。 */
class IndexedItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
