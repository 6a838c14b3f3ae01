/*
 * Gives the content type for list index i by passing items[i] to the contentType function.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

class SessionsTabContentType11(
    private val contentType: (AgentSession) -> Any?,
    private val items: List<AgentSession>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return this.contentType(this.items[i])
    }
}
