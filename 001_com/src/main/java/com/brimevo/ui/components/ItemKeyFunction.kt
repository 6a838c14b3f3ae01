/*
 * Turns an item-based key lambda into an index lookup over items.
 */
package com.brimevo.ui.components

class ItemKeyFunction(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
