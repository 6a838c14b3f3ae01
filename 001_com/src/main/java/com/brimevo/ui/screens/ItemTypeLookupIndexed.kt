package com.brimevo.ui.screens

/** Content-type lookup by index for the second LazyListScope.items call. */
internal class ItemTypeLookupIndexed(
    private val contentType: (RuntimeEntry) -> Any?,
    private val items: List<RuntimeEntry>,
) : (Int) -> Any? {
    /**
     * The index must be within items; a null content type is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
