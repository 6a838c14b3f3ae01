/*
 * Copies each permission request from the shared prompter's requests flow into the given Compose
 * state, so later requests replace earlier ones; suspends while collecting.
 */
package com.brimevo.ui

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.mcp.HostMcpController
import com.brimevo.core.agent.permission.PermissionRequest
import kotlinx.coroutines.CoroutineScope

class CollectMcpPermissionRequests(private val mcpPermissionState: MutableState<PermissionRequest?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        HostMcpController.prompter.requests.collect(McpPermissionCollector(mcpPermissionState))
    }
}
