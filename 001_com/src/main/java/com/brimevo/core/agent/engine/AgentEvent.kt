package com.brimevo.core.agent.engine

import com.brimevo.core.agent.session.RecordedToolCall

/**
 * What a running agent turn reports. [TextDelta.accumulated] is the whole reply so far, with the
 * inline thinking and tool-call markers.
 */
sealed class AgentEvent {
    data class TextDelta(val delta: String, val accumulated: String) : AgentEvent()
    data class ThinkingDelta(val id: String, val delta: String, val accumulated: String) : AgentEvent()
    data class ToolCallStarted(val toolCallId: String, val toolName: String) : AgentEvent()
    data class ToolCallArgsDelta(val toolCallId: String, val delta: String) : AgentEvent()
    data class ToolProgress(val toolCallId: String, val toolName: String, val chunk: String, val accumulated: String) : AgentEvent()
    data class ToolCallFinished(val call: RecordedToolCall) : AgentEvent()

    /**
     * A tool wrote ([kind] "Write" or "Edit") or deleted ("Delete") a session file; [before] is the
     * text it had, null when it didn't exist.
     */
    data class FileChanged(val path: String, val kind: String, val before: String?) : AgentEvent()
    data class AppChanged(
        val appId: Long,
        val appName: String,
        val appType: String,
        val created: Boolean,
        val changedFields: List<String>,
    ) : AgentEvent()
    /** A plan written in plan mode waits for the user's review. */
    data class PlanSubmitted(val path: String, val content: String) : AgentEvent()
    data class Retrying(val attempt: Int, val waitMs: Long) : AgentEvent()
    data class Finished(val text: String, val toolCount: Int) : AgentEvent()
    data class Error(val message: String) : AgentEvent()
}
