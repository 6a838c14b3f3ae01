package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

internal suspend fun scrollToAnalysisReport(
    `$listState`: LazyListState,
    `$analysisReport$delegate`: MutableState<*>,
) {
    // Without a report there is nothing to scroll to.
    if (`$analysisReport$delegate`.value == null) return
    // Wait one frame so the report item is laid out before scrolling to it.
    withFrameNanos { }
    // The report is taken as the last list item, e.g. 12 items scroll to index 11.
    val index = `$listState`.layoutInfo.totalItemsCount - 1
    `$listState`.animateScrollToItem(index, scrollOffset = 0)
}
