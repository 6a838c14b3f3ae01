/*
 * Maps an index to a key by applying the given key lambda to items[index].
 */
package com.brimevo.ui.screens

internal class ZipEntryFileItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
