/*
 * A no-argument callback that runs one of six message menu actions, picked by classId. Each action
 * receives the same actions, message and state.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.session.AgentMessage

class MessageBubblesLambda37(
    val actions: MessageActions,
    val message: AgentMessage,
    val state: MutableState<*>,
    val classId: Int,
) : Function0<Any?> {
    /**
     * classId 5, or any value outside 0 to 4, runs messageMenuAction5.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> messageMenuAction0(actions, message, state)
        1 -> messageMenuAction1(actions, message, state)
        2 -> messageMenuAction2(actions, message, state)
        3 -> messageMenuAction3(actions, message, state)
        4 -> messageMenuAction4(actions, message, state)
        else -> messageMenuAction5(actions, message, state)
    }
}
