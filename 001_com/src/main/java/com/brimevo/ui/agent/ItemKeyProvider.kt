/*
 * Maps an index to its item's key, looking up the item first.
 */
package com.brimevo.ui.agent

private class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
