package com.brimevo.ui.gallery

// Content type of every item is null; the item is still read for its index.
class GalleryGridViewItemsIndexed3<T>(
    val items: List<T>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // The read keeps the bounds check: an out-of-range index still throws.
        items[index]
        return null
    }
}
