/*
 * Forwards every AgentEvent from a collected flow straight to the view model's handleAgentEvent,
 * one at a time.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.engine.AgentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AgentEventCollector(private val model: AgentViewModel) : FlowCollector<AgentEvent> {
    override suspend fun emit(value: AgentEvent) {
        model.handleAgentEvent(value)
    }
}
