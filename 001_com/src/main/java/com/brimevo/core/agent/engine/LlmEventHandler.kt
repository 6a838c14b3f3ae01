/*
 * Turns each streamed LLM event into AgentEvents on the producer channel. Along the way it updates
 * buffers and Ref holders that the caller owns, which collect the turn's text, thinking, pending
 * tool calls, finish reason and errors. Markers wrapped in U+2063 are written into accText, so the
 * accumulated text records where thinking and tool calls happened.
 */
package com.brimevo.core.agent.engine

import com.brimevo.core.agent.llm.LlmEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<AgentEvent>.handleLlmEvent(
    event: LlmEvent,
    turn: Int,
    turnText: StringBuilder,
    accText: StringBuilder,
    turnThinking: StringBuilder,
    pending: LinkedHashMap<String, Pair<String, StringBuilder>>,
    thoughtSignatures: MutableMap<String, String>,
    finishReason: Ref.ObjectRef<String?>,
    hardError: Ref.ObjectRef<String?>,
    attemptError: Ref.ObjectRef<String?>,
    attemptRetryAfter: Ref.ObjectRef<Long?>,
    attemptHttp: Ref.ObjectRef<Int?>,
    attemptScope: Ref.ObjectRef<String?>,
    attemptRecoverable: Ref.BooleanRef,
) {
    when (event) {
        is LlmEvent.Started -> Unit
        is LlmEvent.TextDelta -> {
            turnText.append(event.delta)
            accText.append(event.delta)
            // Each TextDelta carries the new chunk and the full accText snapshot.
            send(AgentEvent.TextDelta(event.delta, accText.toString()))
        }
        is LlmEvent.ThinkingDelta -> {
            // The marker goes in only while turnThinking is still empty, so each thinking buffer
            // is marked once. For turn 3 the id is th-turn-3.
            if (turnThinking.isEmpty()) {
                val marker = "\u2063TH:th-turn-$turn\u2063"
                accText.append(marker)
                send(AgentEvent.TextDelta(marker, accText.toString()))
            }
            turnThinking.append(event.delta)
            send(AgentEvent.ThinkingDelta("th-turn-$turn", event.delta, turnThinking.toString()))
        }

        is LlmEvent.ToolCallBegin -> {
            // A repeated id replaces the earlier entry and its arguments. LinkedHashMap keeps the
            // order in which calls began.
            pending[event.id] = event.name to StringBuilder()
            val callMarker = "\u2063TC:${event.id}\u2063"
            accText.append(callMarker)
            send(AgentEvent.TextDelta(callMarker, accText.toString()))
            send(AgentEvent.ToolCallStarted(event.id, event.name))
        }
        is LlmEvent.ToolCallArgsDelta -> {
            // Arguments for an id with no entry are not stored, but they are still forwarded.
            pending[event.id]?.second?.append(event.argsDelta)
            send(AgentEvent.ToolCallArgsDelta(event.id, event.argsDelta))
        }
        is LlmEvent.ToolCallEnd -> {
            if (event.name.isNotEmpty()) {
                // An empty name leaves pending untouched. getOrPut registers a call that never
                // sent a Begin.
                val (_, a) = pending.getOrPut(event.id) { event.name to StringBuilder() }
                // The final JSON wins only if it is at least as long as the streamed text. If 40
                // characters were streamed and the final JSON has 12, the streamed 40 are kept.
                if (event.argumentsJson.length >= a.length) {
                    a.clear(); a.append(event.argumentsJson)
                }
            }
            event.thoughtSignature?.takeIf { it.isNotBlank() }?.let { thoughtSignatures[event.id] = it }
        }
        is LlmEvent.Done -> {
            finishReason.element = event.finishReason
        }
        is LlmEvent.Error -> {
            // Auth / quota / rate-limit errors are treated as retryable even when
            // the event is not flagged recoverable.
            val rotateWorthy = event.httpCode == 401 || event.httpCode == 403 ||
                event.httpCode == 429 || event.limitScope != null
            // A later retryable error overwrites these fields. attemptRecoverable is always true
            // in this branch.
            if (event.recoverable || rotateWorthy) {
                attemptError.element = event.message
                attemptRetryAfter.element = event.retryAfterMs
                attemptHttp.element = event.httpCode
                attemptScope.element = event.limitScope
                attemptRecoverable.element = event.recoverable || rotateWorthy
            } else {
                hardError.element = event.message
            }
        }
    }
}
