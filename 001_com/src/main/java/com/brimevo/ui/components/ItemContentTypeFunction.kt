/*
 * Adapts an item-based content-type lambda to index-based lookup by reading items[index] first.
 */
package com.brimevo.ui.components

class ItemContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
