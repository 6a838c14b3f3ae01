package com.brimevo.core.agent.permission

import java.util.UUID

/**
 * A tool call that waits for the user's consent before it runs: the agent's own write tools and
 * the tools that a local MCP client calls.
 *
 * @property toolName the tool, shown as the dialog title
 * @property activity one line on what the call will do; null shows none
 * @property argsPreview the call's arguments, shown as rows in the dialog's order
 */
data class PermissionRequest(
    val toolName: String,
    val activity: String? = null,
    val argsPreview: Map<String, String> = emptyMap(),
    val id: String = UUID.randomUUID().toString(),
)

/** The user's answer to a [PermissionRequest]. */
sealed class PermissionResponse {
    data object Allow : PermissionResponse()
    /** Allow this call and every later call of the same tool without asking. */
    data object AlwaysAllow : PermissionResponse()
    data object Deny : PermissionResponse()
}
