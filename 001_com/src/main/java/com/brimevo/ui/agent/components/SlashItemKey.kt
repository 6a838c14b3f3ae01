/*
 * Turns a list index into a key by applying key to that item.
 */
package com.brimevo.ui.agent.components

internal class SlashItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
