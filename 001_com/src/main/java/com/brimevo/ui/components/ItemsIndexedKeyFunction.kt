/*
 * Key function that passes each index and its item to key.
 */
package com.brimevo.ui.components

class ItemsIndexedKeyFunction(
        private val key: (index: Int, item: Any) -> Any,
        private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
