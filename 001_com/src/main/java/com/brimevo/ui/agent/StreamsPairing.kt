/*
 * Pairs a session list with a restored session id, the value StreamSelectionCollector consumes.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.session.AgentSession

internal class StreamsPairing {
    suspend operator fun invoke(
        sessions: List<AgentSession>,
        restored: String?
    ) = sessions to restored
}
