package com.brimevo.ui.components

/**
 * Content-type lambda for itemsIndexed in LazyColumn calls.
 * Reads items[index]; always returns null.
 */
internal class DefaultContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws for an out-of-range index, just like IndexedKey does.
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}
