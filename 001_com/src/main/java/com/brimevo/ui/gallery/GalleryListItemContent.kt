/*
 * Builds one row of a lazy overview list by looking up the item at an index and passing it to
 * GalleryOverviewRow with a click callback bound to that index.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimevo.data.model.GalleryItem

/** Overview list row for `items[index]`; a click reports the index to [onItemClick]. */
class GalleryListItemContent(
    private val items: List<GalleryItem>,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Keying on callback and index keeps the same click object across recompositions and
        // rebuilds it only when either changes.
        val onClick = remember(onItemClick, index) {
            GalleryListItemClick(onItemClick = onItemClick, index = index)
        }
        GalleryOverviewRow(item, onClick)
    }
}
