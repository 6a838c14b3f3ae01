package com.brimevo.ui.components

/**
 * Key lambda for itemsIndexed in LazyColumn calls.
 * Captures key and items; forwards to key(index, items[index]).
 */
internal class IndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
