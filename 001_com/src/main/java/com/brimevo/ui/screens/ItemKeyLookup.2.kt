package com.brimevo.ui.screens

/** Keyed lookup by index for a LazyListScope.items call. */
internal class ItemKeyLookup(
    private val key: (RuntimeEntry) -> Any,
    private val items: List<RuntimeEntry>,
) : (Int) -> Any {
    /**
     * The index must be within items, or this throws; keys must stay unique.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
