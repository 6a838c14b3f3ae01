package com.brimevo.core.agent.runtime

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.session.SessionStore
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each event to the service's event flow and, when a store is set,
 * persists it; persist failures are only logged.
 */
internal class PersistEventCollector(
    private val service: AgentService,
    private val store: SessionStore?,
    private val scope: CoroutineScope,
    private val sessionId: String,
    private val accumulator: TurnAccumulator,
) : FlowCollector<AgentEvent> {
    override suspend fun emit(value: AgentEvent) {
        // Emitted first, so listeners get every event even when persisting fails or no store is
        // set.
        this.service._events.emit(value)
        val s = this.store ?: return
        // Catching Throwable keeps one failed persist, even a cancellation, from ending
        // collection.
        try {
            this.service.persistEvent(s, this.sessionId, this.accumulator, value)
        } catch (t: Throwable) {
            AppLogger.w("AgentService", "persist failed: ${t.message}")
        }
    }
}
