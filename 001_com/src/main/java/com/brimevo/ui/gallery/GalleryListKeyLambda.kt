package com.brimevo.ui.gallery

import com.brimevo.data.model.GalleryItem

/** Returns `key(index, items[index])` for the lazy list. */
class GalleryListKeyLambda(
    private val key: (Int, GalleryItem) -> Any,
    private val items: List<GalleryItem>
) : Function1<Int, Any> {
    /**
     * Lazy lists require keys to be unique, so key must not repeat across items.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
