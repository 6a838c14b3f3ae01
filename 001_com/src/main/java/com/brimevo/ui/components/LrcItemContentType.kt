package com.brimevo.ui.components

/**
 * Gives every index a null content type, as lazy lists do by default.
 */
internal class LrcItemContentType<T>(
    private val items: List<T>,
) : Function1<Int, Any?> {
    // No content type; the item is still looked up, so the index is bounds-checked.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
