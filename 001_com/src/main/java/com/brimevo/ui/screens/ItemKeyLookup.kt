/*
 * Maps an index to the non-null key of the item stored there.
 */
package com.brimevo.ui.screens

private class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
