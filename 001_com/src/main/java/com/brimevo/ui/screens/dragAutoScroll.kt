/*
 * Runs a per-frame loop that scrolls the list while the dragged item sits within 56 dp of the
 * viewport's top or bottom edge. After each scroll it re-applies the drag step, so the drag
 * position follows the scroll.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** 拖动时被拖项靠近列表边缘则逐帧自动滚动；tracking 结束即退出。 */
internal suspend fun CoroutineScope.dragAutoScroll(
    listDrag: HomeListDragState,
    density: Density,
    listState: LazyListState,
    haptic: HapticFeedback,
) {
    if (!listDrag.tracking) return
    val edge = with(density) { 56.dp.toPx() }
    val maxStep = 36f // 每帧最大自动滚动像素
    while (isActive && listDrag.tracking) {
        val ds = listDrag.id
        val info = listState.layoutInfo
        val item = info.visibleItemsInfo.firstOrNull { it.key == ds }
        // The scroll distance is how far the item overshoots the edge zone, capped at 36 px per
        // frame; for example, an item top 20 px above the zone gives -20. An item that is not
        // visible gives 0.
        val delta = if (item != null) {
            val itemTop = item.offset + listDrag.dy
            val itemBottom = itemTop + item.size
            val top = info.viewportStartOffset + edge
            val bottom = info.viewportEndOffset - edge
            when {
                itemTop < top -> (itemTop - top).coerceAtLeast(-maxStep)
                itemBottom > bottom -> (itemBottom - bottom).coerceAtMost(maxStep)
                else -> 0f
            }
        } else 0f
        if (delta != 0f) {
            listState.scrollBy(delta)
            listDrag.stepDrag(listState, haptic)
        }
        // Waits one frame, so the loop runs once per frame and layoutInfo reflects the last
        // scroll.
        withFrameNanos { }
    }
}
