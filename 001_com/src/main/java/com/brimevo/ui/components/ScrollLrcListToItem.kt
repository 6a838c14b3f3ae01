package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls so that the selected line is shown with up to two lines above it.
internal class ScrollLrcListToItem(
    private val listState: LazyListState,
    private val newIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clamped at 0 so the first lines never request a negative index. For example, index 5
        // scrolls to item 3.
        listState.animateScrollToItem(maxOf(0, newIndex - 2), 0)
    }
}
