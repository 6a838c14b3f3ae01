/*
 * Adds each non-empty progress chunk to the call's buffer and emits both the chunk and the running
 * total.
 */
package com.brimevo.core.agent.engine

import com.brimevo.core.agent.llm.LlmToolCall
import kotlinx.coroutines.channels.SendChannel

internal suspend fun toolProgressCallback(
    s: String,
    call: LlmToolCall,
    accumulated: StringBuilder,
    out: SendChannel<AgentEvent>,
) {
    if (s.isNotEmpty()) {
        accumulated.append(s)
        // trySend does not suspend. If the channel refuses the event it is dropped, but the buffer
        // keeps the chunk.
        out.trySend(
            AgentEvent.ToolProgress(
                toolCallId = call.id,
                toolName = call.name,
                chunk = s,
                accumulated = accumulated.toString(),
            )
        )
    }
}
