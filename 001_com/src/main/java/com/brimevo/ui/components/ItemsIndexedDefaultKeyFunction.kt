/*
 * Key function that returns null for each index after reading items[index].
 */
package com.brimevo.ui.components

class ItemsIndexedDefaultKeyFunction(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
