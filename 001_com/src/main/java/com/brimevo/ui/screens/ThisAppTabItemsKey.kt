package com.brimevo.ui.screens

/** Maps a list index to the key of the item at that index. */
class ThisAppTabItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, so items must match the list
     * the lazy list was given.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
