/*
 * Gives a null content type for every session, so all session rows share one.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

internal object SessionItemsNullLambda :
    Function1<AgentSession, Any?> {
    override fun invoke(item: AgentSession): Any? = null
}
