/*
 * No-argument action that closes over a callback, a session and a MutableState, running the
 * drawer's open action for classId 0 and the close action for any other value.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.session.AgentSession

class AgentDrawerLambda7(
    val f0: Function1<*, *>,
    val f1: AgentSession,
    val f2: MutableState<*>,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
        0 -> agentDrawerOpenAction(f0, f1, f2)
        else -> agentDrawerCloseAction(f0, f1, f2)
    }
    }
}
