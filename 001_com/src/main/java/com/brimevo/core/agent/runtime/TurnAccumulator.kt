/*
 * Folds a turn's AgentEvents into one assistant AgentMessage. apply updates the streamed text,
 * thinking segments, tool-call records, produced files and error, and toMessage can be called
 * after any event to build the current draft under the same draftId. markAborted changes only how
 * toMessage ends the text and shows running calls.
 */
package com.brimevo.core.agent.runtime

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.agent.session.RecordedToolCall
import com.brimevo.core.agent.session.ThinkingSegmentData
import com.brimevo.core.i18n.Strings
import java.util.UUID

/**
 * Builds a turn's assistant message from its events, so the draft can be saved while the turn
 * streams and kept when it is stopped.
 */
class TurnAccumulator(val draftId: String = UUID.randomUUID().toString()) {
    /**
     * Replaced, not appended: each TextDelta and the Finished event carry the whole text so far.
     */
    private var text = ""
    private val thinking = LinkedHashMap<String, ThinkingSegmentData>()
    /**
     * Holds the time of each segment's first delta. A segment first seen at 10,000 ms and updated
     * at 12,500 ms has a duration of 2,500 ms.
     */
    private val thinkingStart = HashMap<String, Long>()
    private val calls = LinkedHashMap<String, RecordedToolCall>()
    private val produced = LinkedHashSet<String>()
    private var error: String? = null
    private var aborted = false
    internal var lastPersistAt = 0L

    /** Folds [event] in; true when it changes the message's structure rather than streaming text. */
    fun apply(event: AgentEvent): Boolean = when (event) {
        is AgentEvent.TextDelta -> { text = event.accumulated; false }
        is AgentEvent.ThinkingDelta -> {
            val start = thinkingStart.getOrPut(event.id) { System.currentTimeMillis() }
            thinking[event.id] = ThinkingSegmentData(event.id, event.accumulated, System.currentTimeMillis() - start)
            false
        }
        is AgentEvent.ToolCallStarted -> {
            // A new call starts with empty arguments, marked running and not ok, until
            // ToolCallFinished replaces the whole record.
            calls[event.toolCallId] = RecordedToolCall(event.toolCallId, event.toolName, "", RecordedToolCall.RUNNING_SENTINEL, ok = false)
            true
        }
        is AgentEvent.ToolCallArgsDelta -> {
            // Argument deltas for an id that never started are dropped.
            calls[event.toolCallId]?.let { calls[event.toolCallId] = it.copy(argumentsJson = it.argumentsJson + event.delta) }
            false
        }
        is AgentEvent.ToolCallFinished -> { calls[event.call.toolCallId] = event.call; true }
        is AgentEvent.FileChanged -> {
            // Kind Delete removes the path, and any other kind adds it; the set keeps first-seen
            // order and lists each path once.
            if (event.kind == "Delete") produced -= event.path else produced += event.path
            true
        }
        is AgentEvent.Error -> { error = event.message; true }
        is AgentEvent.Finished -> { text = event.text; true }
        else -> false
    }

    fun markAborted() {
        aborted = true
    }

    val toolCount: Int get() = calls.size

    fun toMessage(): AgentMessage {
        // An error tail takes precedence over the aborted hint.
        val tail = when {
            error != null -> "\n\n" + Strings.agentErrorPrefix + error
            aborted -> "\n\n_" + Strings.agentAbortedHint + "_"
            else -> ""
        }
        return AgentMessage(
            role = AgentMessage.Role.ASSISTANT,
            content = text + tail,
            id = draftId,
            thinkingSegments = thinking.values.toList(),
            toolCalls = calls.values.map {
                // Calls still running show as (stopped) only once the turn is aborted.
                if (aborted && it.resultPreview == RecordedToolCall.RUNNING_SENTINEL) it.copy(resultPreview = "(stopped)") else it
            },
            producedFiles = produced.toList(),
            isError = error != null,
        )
    }
}
