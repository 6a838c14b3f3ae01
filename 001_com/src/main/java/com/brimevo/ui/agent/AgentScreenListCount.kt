package com.brimevo.ui.agent

import androidx.compose.foundation.lazy.LazyListState

/** Reads from a [LazyListState]; the read is chosen by [classId]. */
class AgentScreenListCount(val state: LazyListState, val classId: Int) : () -> Any? {
    /**
     * Any classId other than 0 returns the item count from the last measured layout.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> AgentScreenKt.listScrollState(state)
        else -> state.layoutInfo.totalItemsCount
    }
}
