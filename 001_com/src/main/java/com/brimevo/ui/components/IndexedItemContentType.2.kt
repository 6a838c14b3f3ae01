package com.brimevo.ui.components

internal class IndexedItemContentType(
    private val items: List<EditableLrcLine>
) : (Int) -> Any? {
    /**
     * Returns null for every valid index, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // Index is still checked against the list; no content type is assigned
        items[index]
        return null
    }
}
