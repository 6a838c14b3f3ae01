/*
 * Adapts a per-item key function to an index lookup; the index must be valid.
 */
package com.brimevo.ui.shell

internal class FeedModeKeyLookup(
    private val key: (FeedItem) -> Any,
    private val items: List<FeedItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
