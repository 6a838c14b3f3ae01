package com.brimevo.ui.shared

/**
 * 自动推进的目标：要去的页，以及去之前是否重新洗牌（每轮随机顺序时，回到第一项前）。
 */
data class GalleryAutoAdvanceTarget(val targetIndex: Int, val reshuffle: Boolean)

/**
 * 图集自动推进到哪一项：不在最后一项时去下一项；在最后一项时，循环则回到第一项
 * （[shuffleOnLoop] 时先重新洗牌），不循环则停在原处（null）。空列表返回 null。
 * 应用内的图集播放器与导出应用的图集共用。
 */
fun galleryAutoAdvanceTarget(
    currentIndex: Int,
    itemCount: Int,
    loop: Boolean,
    shuffleOnLoop: Boolean
): GalleryAutoAdvanceTarget? = when {
    itemCount <= 0 -> null
    currentIndex < itemCount - 1 -> GalleryAutoAdvanceTarget(currentIndex + 1, reshuffle = false)
    loop -> GalleryAutoAdvanceTarget(0, reshuffle = shuffleOnLoop)
    else -> null
}
