/*
 * The same pattern for keys: look up the item at the index, then apply the key function to it.
 */
package com.brimevo.ui.components

/** 按索引取出列表项并计算其 key。 */
class IndexedItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
