package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the preview list so the given line sits two rows below the top.
 */
suspend fun scrollToPreviewIndex(
    listState: LazyListState,
    previewIndex: Int
) {
    // Index 5 puts item 3 at the top; indices 0–2 scroll to 0.
    val offset = (previewIndex - 2).coerceAtLeast(0)
    listState.animateScrollToItem(offset)
}
