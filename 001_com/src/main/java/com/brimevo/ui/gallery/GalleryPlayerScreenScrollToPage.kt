/*
 * Moves the pager to the page index the caller gives, with animation.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState

/**
 * 滚动到指定页（带动画）。
 */
internal suspend fun galleryPlayerScreenScrollToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
