/*
 * Starts every tool call at once as a child async in the receiver scope, each delegating to
 * runSequential. It then awaits them in list order, so the results line up with calls regardless
 * of which finishes first.
 */
package com.brimevo.core.agent.engine

import com.brimevo.core.agent.llm.LlmToolCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel

internal suspend fun CoroutineScope.runParallelCalls(
    calls: List<LlmToolCall>,
    engine: AgentEngine,
    input: AgentEngine.Input,
    out: SendChannel<AgentEvent>,
    rawArgsById: Map<String, String>,
): List<Pair<LlmToolCall, com.brimevo.core.agent.tool.ToolResult>> {
    return calls.map { call ->
        async { call to engine.runSequential(call, input, out, rawArgsById) }
    }.map { it.await() }
}
