/*
 * Draws one timeline row from the indexed list. A tap reports the item's original index, not its
 * position in the row list.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimevo.data.model.GalleryItem

/**
 * 时间轴单项：点击缩略图时以该项的原始索引回调 [onItemClick]。
 */
@Composable
fun GalleryTimelineItemContent(
    scope: LazyItemScope,
    position: Int,
    items: List<IndexedValue<GalleryItem>>,
    onItemClick: (Int) -> Unit
) {
    val indexed = items[position]
    val index = indexed.index
    // The remember is keyed on the callback and the index, so the click lambda stays the same
    // across recompositions until one of them changes.
    val onClick = remember(onItemClick, index) { { onItemClick(index) } }
    GalleryOverviewRow(item = indexed.value, onClick = onClick)
}
