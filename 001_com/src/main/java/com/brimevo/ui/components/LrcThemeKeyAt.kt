/*
 * Turns a per-item key function into a per-index one by looking up the item at that index.
 */
package com.brimevo.ui.components

class LrcThemeKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
