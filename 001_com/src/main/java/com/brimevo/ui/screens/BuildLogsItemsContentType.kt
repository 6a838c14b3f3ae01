/*
 * Maps a lazy-list row index to a content type by applying contentType to items[index].
 */
package com.brimevo.ui.screens

class BuildLogsItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
