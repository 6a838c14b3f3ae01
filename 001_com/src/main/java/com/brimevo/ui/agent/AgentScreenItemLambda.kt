/*
 * Wraps an AgentUiState and an id as a three-argument lazy-list item lambda that casts the item
 * scope, Composer and int, then renders the message item for id 0 or the status item for any other
 * id.
 */
package com.brimevo.ui.agent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** Lazy list item content rendered from the agent UI state; the id picks which item. */
class AgentScreenItemLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val switching_field: Int
    /**
     * Both branches pass this same reference, so rendering a different state object needs a new
     * instance.
     */
    @JvmField
    val uiState: AgentUiState

    constructor(agentUiState: AgentUiState, classId: Int) {
        this.switching_field = classId
        this.uiState = agentUiState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.switching_field) {
            0 -> {
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                AgentScreenKt.agentMessageItem(this.uiState, items, composer, changed)
            }
            else -> {
                val items2 = p1 as LazyItemScope
                val composer2 = p2 as Composer
                val changed2 = p3 as Int
                AgentScreenKt.agentStatusItem(this.uiState, items2, composer2, changed2)
            }
        }
    }
}
