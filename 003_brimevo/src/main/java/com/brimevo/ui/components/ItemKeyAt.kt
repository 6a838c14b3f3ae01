package com.brimevo.ui.components

/**
 * items key lookup implementation: reads list[index] and passes it to the key selector.
 *
 * Carries list and key selector explicitly.
 */
internal class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
