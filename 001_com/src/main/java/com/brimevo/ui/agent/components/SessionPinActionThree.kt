/*
 * Asks the pin callback for the opposite state, sending the session id with the negation of
 * isPinned, so pinned becomes false.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

internal class SessionPinActionThree(
        private val onPin: Function2<String, Boolean, Unit>,
        private val session: AgentSession
    ) : Function0<Unit> {

        override fun invoke() = onPin(session.id, !session.isPinned)
    }
