/*
 * Binds an AgentSession to a composable slot that renders the drawer header when classId is 0 and
 * the footer for any other classId.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import com.brimevo.core.agent.session.AgentSession

class AgentDrawerLambda3(
    val f0: AgentSession,
    val classId: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        when (classId) {
        0 -> agentDrawerHeaderContent(f0, p1, p2)
        else -> agentDrawerFooterContent(f0, p1, p2)
    }
    }
}
