package com.brimevo.ui.gallery

// Click handler for a grid item; reports the item's index.
internal class GalleryGridViewLambda1(
    val onItemClick: (Int) -> Unit,
    val index: Int
) : Function0<Any?> {

    fun invokeClick() {
        onItemClick(index)
    }

    override fun invoke(): Any? {
        invokeClick()
        // Unit is returned explicitly so the Function0 contract has a result.
        return Unit
    }
}
