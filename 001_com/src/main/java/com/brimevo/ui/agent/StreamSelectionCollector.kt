/*
 * Handles each emitted pair of session list and restored session id. When the restored id is still
 * in the list, one UI update stores the sessions, makes that session active and loads its files.
 * Otherwise the view model's ensureActiveSession picks the active session.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.session.AgentSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StreamSelectionCollector(private val model: AgentViewModel) :
    FlowCollector<Pair<List<AgentSession>, String?>> {
    override suspend fun emit(value: Pair<List<AgentSession>, String?>) {
        val (sessions, restored) = value
        // Keep the restored session only if it still exists in the list
        val keepCurrent = restored != null && sessions.any { it.id == restored }
        if (sessions.isNotEmpty() && keepCurrent) {
            val target = sessions.firstOrNull { it.id == restored }
            model._ui.update {
                it.copy(
                    sessions = sessions,
                    activeSession = target,
                    files = target?.let { s -> model.files.listAll(s.id) } ?: emptyList()
                )
            }
        } else {
            model.ensureActiveSession()
        }
    }
}
