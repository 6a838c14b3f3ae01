/*
 * Lazy list key: passes the index and its item to the key function.
 */
package com.brimevo.ui.components

internal class LrcItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
