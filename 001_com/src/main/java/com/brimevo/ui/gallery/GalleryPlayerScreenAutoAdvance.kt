/*
 * Runs one auto-advance step: a shared helper picks the target from the current index, item count
 * and loop settings. A null target leaves the pager where it is.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.ui.shared.galleryAutoAdvanceTarget

/**
 * 图集播放器 —— 自动推进：由共享函数 [galleryAutoAdvanceTarget] 计算目标页，
 * 需要时（[GalleryConfig.shuffleOnLoop]）先重新洗牌，再带动画滚动到目标页；
 * 没有目标时不滚动。
 */
internal suspend fun galleryPlayerScreenAutoAdvance(
    config: GalleryConfig,
    pagerState: PagerState,
    currentIndex: State<Int>,
    items: MutableState<List<GalleryItem>>
) {
    val target = galleryAutoAdvanceTarget(
        currentIndex.value,
        items.value.size,
        config.loop,
        config.shuffleOnLoop
    )
    if (target != null) {
        if (target.reshuffle) {
            // The list is reshuffled before the scroll, so the target index points into the new
            // order.
            items.value = items.value.shuffled()
        }
        pagerState.animateScrollToPage(target.targetIndex)
    }
}
