/*
 * Renders one feed card chosen by index. Its click handler stores that item's URL and title in the
 * shared open states.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun FeedModeItem(
    scope: LazyItemScope,
    item: Int,
    items: List<FeedItem>,
    openUrl: MutableState<String?>,
    openTitle: MutableState<String>
) {
    // item is an index and must be within items, or this throws.
    val feedItem = items[item]
    FeedItemCard(
        item = feedItem,
        onClick = remember(openUrl, feedItem, openTitle) {
            // Remembered against both states and the item, so recomposition reuses the same
            // handler until one of them changes.
            feedItemOpenAction(
                item = feedItem,
                openUrl = openUrl,
                openTitle = openTitle
            )
        }
    )
}
