package com.brimevo.ui.gallery

/** Invokes [onItemClick] with this slot index. */
class GalleryListItemClick(
    private val onItemClick: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    /**
     * Index is fixed when this is built, so one instance serves one row.
     */
    override operator fun invoke() {
        onItemClick(index)
    }
}
