/*
 * Toggles pinning through the callback: a pinned session sends its id with false, and an unpinned
 * one sends it with true.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

internal class SessionPinActionOne(
        private val onPin: Function2<String, Boolean, Unit>,
        private val session: AgentSession
    ) : Function0<Unit> {

        override fun invoke() = onPin(session.id, !session.isPinned)
    }
