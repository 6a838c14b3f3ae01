package com.brimevo.ui.agent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Mirrors the auto-approve preference into UI state and pushes it to the live service. */
internal class AutoApprovePrefCollector(private val model: AgentViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // UI state is updated before the value is pushed to the service.
        model._ui.update { it.copy(autoApprove = value) }
        model.applyAutoApproveToService(value)
    }
}
