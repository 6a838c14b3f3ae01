/*
 * Gives the lazy-list key for index i by applying the key function to items[i].
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

class SessionsTabKey2(
    private val key: (AgentSession) -> Any,
    private val items: List<AgentSession>,
) : Function1<Int, Any> {
    override fun invoke(i: Int): Any {
        return this.key(this.items[i])
    }
}
