/*
 * A zero-argument click action that reports the captured session's id to the pick callback.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

internal class SessionPickActionOne(
    private val onPick: Function1<String, Unit>,
    private val session: AgentSession,
) : Function0<Unit> {
    override fun invoke(): Unit = onPick(session.id)
}
