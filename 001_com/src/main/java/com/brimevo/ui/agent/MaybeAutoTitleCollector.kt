/*
 * Appends streamed text deltas from an LLM event flow to the shared StringBuilder and ignores
 * error and all other events.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.llm.LlmEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MaybeAutoTitleCollector(private val sb: StringBuilder) : FlowCollector<LlmEvent> {
    override suspend fun emit(value: LlmEvent) {
        when (value) {
            is LlmEvent.TextDelta -> sb.append(value.delta)
            is LlmEvent.Error -> Unit   // treated as a no-op
            else -> Unit
        }
    }
}
