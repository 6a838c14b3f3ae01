/*
 * Maps a list index to a content type by passing that item to contentType.
 */
package com.brimevo.ui.agent.components

internal class MentionItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
