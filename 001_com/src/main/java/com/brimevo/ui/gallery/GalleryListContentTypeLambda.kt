package com.brimevo.ui.gallery

import com.brimevo.data.model.GalleryItem

/** Content type for each list row; always null. */
class GalleryListContentTypeLambda(private val items: List<GalleryItem>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // Out-of-range indices throw here like the key lambda. Every row shares one type.
        items[index]
        return null
    }
}
