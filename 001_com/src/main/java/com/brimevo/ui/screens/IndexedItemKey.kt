/*
 * Key lookup that passes both the index and the item at that index to key.
 */
package com.brimevo.ui.screens

class IndexedItemKey<T>(
    val key: (Int, T) -> Any?,
    val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
