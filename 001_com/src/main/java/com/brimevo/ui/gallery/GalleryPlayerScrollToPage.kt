/*
 * Coroutine body that closes the grid overlay and jumps the pager, without animation, to the
 * requested item.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem
import kotlinx.coroutines.CoroutineScope

/** Hides the grid and moves the pager to a clamped page index. */
class GalleryPlayerScrollToPage(
    private val pagerState: PagerState,
    private val index: Int,
    private val showGrid: MutableState<Boolean>,
    private val items: MutableState<List<GalleryItem>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showGrid.value = false
        // Clamps into the list range, e.g. index 7 with 5 items goes to page 4 and -1 to page 0;
        // the list must be non-empty, as coerceIn throws on 0..-1.
        val targetPage = index.coerceIn(0, items.value.size - 1)
        pagerState.scrollToPage(targetPage)
    }
}
