/*
 * Moves the pager one page back from the current index, with animation.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * 上一项（带动画）。
 */
internal suspend fun galleryPlayerScreenScrollPrevious(
    pagerState: PagerState,
    currentIndex: State<Int>
) {
    // For example, when currentIndex is 3, this animates to page 2.
    pagerState.animateScrollToPage(currentIndex.value - 1)
}
