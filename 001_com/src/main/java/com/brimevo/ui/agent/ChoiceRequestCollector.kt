/*
 * Mirrors each emitted ChoiceRequest into UI state, so a null emission clears the pending choice
 * request.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.permission.ChoiceRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ChoiceRequestCollector(private val model: AgentViewModel) : FlowCollector<ChoiceRequest?> {
    override suspend fun emit(value: ChoiceRequest?) {
        model._ui.update { it.copy(choiceRequest = value) }
    }
}
