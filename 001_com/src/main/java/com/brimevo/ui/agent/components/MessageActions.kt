package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.AgentMessage

/**
 * What a message's menu does: copy its text, copy it with thinking and tool output, copy the tool
 * output only, answer again, edit (user messages) and delete.
 */
data class MessageActions(
    val onCopy: (AgentMessage) -> Unit,
    val onCopyAll: (AgentMessage) -> Unit,
    val onCopyOutput: (AgentMessage) -> Unit,
    val onRegenerate: (AgentMessage) -> Unit,
    val onEdit: (AgentMessage) -> Unit,
    val onDelete: (AgentMessage) -> Unit,
)
