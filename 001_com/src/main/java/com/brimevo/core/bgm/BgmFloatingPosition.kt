package com.brimevo.core.bgm

/** 悬浮播放器贴边时的横坐标：靠右时离右边 [marginPx]（放不下时为 0），靠左时离左边 [marginPx] */
fun bgmAnchoredX(anchorRight: Boolean, chipWidth: Int, parentWidth: Int, marginPx: Float): Float =
    if (anchorRight) (parentWidth - chipWidth - marginPx).coerceAtLeast(0f) else marginPx

/** 悬浮播放器的纵坐标限制在上下各留 [marginPx] 的范围内；放不下时贴着上边距 */
fun bgmClampY(y: Float, chipHeight: Int, parentHeight: Int, marginPx: Float): Float =
    y.coerceIn(marginPx, (parentHeight - chipHeight - marginPx).coerceAtLeast(marginPx))
