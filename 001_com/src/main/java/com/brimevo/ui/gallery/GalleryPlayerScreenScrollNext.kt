/*
 * Moves the pager one page forward from the current index, with animation.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * 下一项（带动画）。
 */
internal suspend fun galleryPlayerScreenScrollNext(
    pagerState: PagerState,
    currentIndex: State<Int>
) {
    // The target comes from currentIndex, not from pagerState.currentPage.
    pagerState.animateScrollToPage(currentIndex.value + 1)
}
