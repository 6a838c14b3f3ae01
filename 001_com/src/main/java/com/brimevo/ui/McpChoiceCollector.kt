/*
 * A flow collector that writes each received choice request into a Compose mutable state,
 * overwriting the previous value so readers recompose.
 */
package com.brimevo.ui

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.permission.ChoiceRequest
import kotlinx.coroutines.flow.FlowCollector

class McpChoiceCollector(private val mcpChoiceState: MutableState<ChoiceRequest?>) :
    FlowCollector<ChoiceRequest> {
    override suspend fun emit(value: ChoiceRequest) {
        mcpChoiceState.value = value
    }
}
