/*
 * Animates scrolling to two items before the target, never below index 0.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollLrcPreview(listState: LazyListState, newIndex: Int) {
    listState.animateScrollToItem(maxOf(0, newIndex - 2))
}
