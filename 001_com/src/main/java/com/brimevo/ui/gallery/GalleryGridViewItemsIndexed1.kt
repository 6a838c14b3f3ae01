package com.brimevo.ui.gallery

// Maps an item index to its key.
class GalleryGridViewItemsIndexed1<T>(
    val key: (Int, T) -> Any,
    val items: List<T>
) : Function1<Any?, Any?> {

    fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return key(index, items[index])
    }

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }
}
