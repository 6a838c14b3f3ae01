/*
 * Forwards a two-parameter composable call with the captured text, label, click handler and index
 * to either the agent screen slot or a message bubble.
 */
package com.brimevo.ui.agent

import androidx.compose.runtime.Composer
import com.brimevo.ui.agent.components.MessageBubblesKt

/** Composable lambda that forwards to one of two targets chosen by [classId]. */
class AgentScreenSlotComposable(
    val text: String,
    val label: String,
    val onClick: () -> Unit,
    val index: Int,
    val classId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // Only classId 0 reaches the slot; all other values use the bubble.
            0 -> AgentScreenKt.slotContent(text, label, onClick, index, p1 as Composer, p2 as Int)
            else -> MessageBubblesKt.messageBubbleContent(text, label, onClick, index, p1 as Composer, p2 as Int)
        }
    }
}
