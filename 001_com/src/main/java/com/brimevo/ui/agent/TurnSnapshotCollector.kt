package com.brimevo.ui.agent

import com.brimevo.core.agent.runtime.AgentService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TurnSnapshotCollector(private val model: AgentViewModel) : FlowCollector<AgentService.TurnSnapshot?> {
    override suspend fun emit(value: AgentService.TurnSnapshot?) {
        // The draft message id is published only while the turn is running; a finished or null
        // snapshot sets it to null.
        model._ui.update { it.copy(draftMessageId = value?.takeIf { s -> s.isRunning }?.draftMessage?.id) }
    }
}
