/*
 * Forwards a two-parameter composable call to the agent screen's message content or message
 * footer. Both receive the same captured state, actions, callbacks, modifier and two indices, plus
 * the caller's Composer and Int.
 */
package com.brimevo.ui.agent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.brimevo.ui.agent.components.MessageActions

/** Composable lambda that forwards to one of two targets chosen by [classId]. */
class AgentScreenMessageComposable(
    val state: AgentUiState,
    val actions: MessageActions,
    val function: (String) -> Unit,
    val function1: () -> Unit,
    val function2: (Dp) -> Unit,
    val modifier: Modifier,
    val index: Int,
    val index1: Int,
    val classId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // classId 0 selects the content; every other value selects the footer.
            0 -> AgentScreenKt.messageContent(state, actions, function, function1, function2, modifier, index, index1, p1 as Composer, p2 as Int)
            else -> AgentScreenKt.messageFooter(state, actions, function, function1, function2, modifier, index, index1, p1 as Composer, p2 as Int)
        }
    }
}
