package com.brimevo.ui.components

/**
 * contentType implementation that always returns null.
 *
 * Passed explicitly to LazyRow/LazyColumn items contentType.
 */
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, so all items count as one type for reuse.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
