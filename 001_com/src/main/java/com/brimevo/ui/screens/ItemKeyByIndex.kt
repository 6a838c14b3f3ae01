/*
 * Maps an index to key of its item; key never sees the index itself.
 */
package com.brimevo.ui.screens

class ItemKeyByIndex<T>(
    val key: (T) -> Any?,
    val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
