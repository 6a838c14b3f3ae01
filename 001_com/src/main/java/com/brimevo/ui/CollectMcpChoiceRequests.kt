/*
 * Copies each choice request from the shared prompter's choices flow into the given Compose state,
 * so later requests replace earlier ones; suspends while collecting.
 */
package com.brimevo.ui

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.mcp.HostMcpController
import com.brimevo.core.agent.permission.ChoiceRequest
import kotlinx.coroutines.CoroutineScope

class CollectMcpChoiceRequests(private val mcpChoiceState: MutableState<ChoiceRequest?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        HostMcpController.prompter.choices.collect(McpChoiceCollector(mcpChoiceState))
    }
}
