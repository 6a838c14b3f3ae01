/*
 * Turns a per-session key function into the index-based key lookup a lazy list calls.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentSession

internal class SessionItemsKey(
    private val key: Function1<AgentSession, Any>,
    private val items: List<AgentSession>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
