/*
 * Builds the lazy-list key for an index by applying key to the index and its item.
 */
package com.brimevo.ui.screens

class ModuleListKeys(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
