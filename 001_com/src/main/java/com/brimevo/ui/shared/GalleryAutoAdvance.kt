/*
 * Decides where gallery autoplay goes next: a page index plus a reshuffle flag, or null to stop.
 */
package com.brimevo.ui.shared

/** 自动播放推进到的页：[targetIndex]，以及是否先重新洗牌（[reshuffle]） */
data class GalleryAutoAdvance(val targetIndex: Int, val reshuffle: Boolean)

/**
 * 图集自动播放的下一页：不是最后一页时是下一页；最后一页时循环播放回到第一页（设置了循环洗牌时先洗牌），
 * 不循环时为 null（停在最后一页）。
 */
fun galleryAutoAdvanceTarget(currentIndex: Int, itemCount: Int, loop: Boolean, shuffleOnLoop: Boolean): GalleryAutoAdvance? = when {
    /**
     * With zero or one item there is nothing to advance to, even when looping is on.
     */
    itemCount <= 1 -> null
    currentIndex + 1 < itemCount -> GalleryAutoAdvance(currentIndex + 1, false)
    /**
     * Example: index 4 of 5 items with loop on gives page 0, and it is reshuffled only if
     * shuffleOnLoop is set.
     */
    loop -> GalleryAutoAdvance(0, shuffleOnLoop)
    else -> null
}
