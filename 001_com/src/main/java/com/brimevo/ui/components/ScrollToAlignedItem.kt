package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls [listState] so the line at [newIndex] appears two rows below
 * the top of the list.
 */
internal suspend fun scrollToAlignedItem(
    listState: LazyListState,
    newIndex: Int,
) {
    // For example, newIndex 5 scrolls to item 3. Indexes 0 and 1 clamp to item 0.
    val centeredIndex = maxOf(0, newIndex - 2)
    listState.animateScrollToItem(centeredIndex, 0)
}
