/*
 * Brings the last conversation item fully into view: it jumps to that item only if it is off
 * screen, then animates away any part hanging past the padded viewport bottom.
 */
package com.brimevo.ui.agent

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun LazyListState.scrollConversationToBottom(
    totalContentItems: Int,
    followBottom: MutableState<Boolean>,
) {
    followBottom.value = true
    // With zero items, following stays on but nothing scrolls.
    val lastIndex = totalContentItems.takeIf { it > 0 }?.minus(1) ?: return
    if (layoutInfo.visibleItemsInfo.none { it.index == lastIndex }) {
        scrollToItem(lastIndex)
    }
    // E.g. end 1000, padding 40, item at 900 sized 200 overflows by 160.
    val viewportBottom = layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding
    val overflow = layoutInfo.visibleItemsInfo.lastOrNull()
        ?.let { it.offset + it.size - viewportBottom }
        ?.takeIf { it > 0 }
        ?: return
    animateScrollBy(overflow.toFloat(), spring())
}
