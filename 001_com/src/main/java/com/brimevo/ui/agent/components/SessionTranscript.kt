package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.agent.session.RecordedToolCall

/**
 * A session or message as Markdown, for export and "copy all": each message under its role, with
 * thinking as a quote under [thinkingHeader] and each tool call with its arguments and result where
 * it appeared in the reply.
 */
object SessionTranscript {
    fun render(session: AgentSession, thinkingHeader: String): String = buildString {
        append("# ").append(session.title.ifBlank { session.id }).append("\n\n")
        session.messages.forEach { m ->
            append("## ").append(m.role.name.lowercase().replaceFirstChar { it.uppercase() }).append("\n\n")
            append(renderMessage(m, thinkingHeader)).append("\n\n")
        }
    }.trimEnd() + "\n"

    fun renderMessage(message: AgentMessage, thinkingHeader: String): String {
        val out = StringBuilder()
        var at = 0
        AgentMessage.MARKER.findAll(message.content).forEach { m ->
            out.append(message.content, at, m.range.first)
            val id = m.groupValues[2]
            if (m.groupValues[1] == "TH") {
                message.thinkingSegmentsSafe.firstOrNull { it.id == id }?.let { seg ->
                    out.append("\n> **").append(thinkingHeader).append("**\n")
                    seg.content.lines().forEach { out.append("> ").append(it).append('\n') }
                }
            } else {
                message.toolCalls.firstOrNull { it.toolCallId == id }?.let { out.append('\n').append(toolCall(it)).append('\n') }
            }
            at = m.range.last + 1
        }
        out.append(message.content.substring(at))
        return out.toString().trim()
    }

    /** The output of the message's tool calls, one block each. */
    fun toolOutput(message: AgentMessage): String = message.toolCalls.joinToString("\n\n") { it.resultPreview }

    private fun toolCall(call: RecordedToolCall) =
        "**${call.name}** `${call.argumentsJson}`\n```\n${call.resultPreview.takeUnless { it == RecordedToolCall.RUNNING_SENTINEL }.orEmpty()}\n```"
}
