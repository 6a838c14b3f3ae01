/*
 * Adapts a per-item content-type function to an index lookup; the index must be within items.
 */
package com.brimevo.ui.shell

internal class FeedModeContentTypeLookup(
    private val contentType: (FeedItem) -> Any?,
    private val items: List<FeedItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
