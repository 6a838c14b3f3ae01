package com.brimevo.ui.components

/**
 * Content type provider, implementation of `items(items, contentType = { ... })`.
 */
private class GreasyForkContentTypeFunction<T, R>(
    private val contentType: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): R = contentType(items[index])
}
