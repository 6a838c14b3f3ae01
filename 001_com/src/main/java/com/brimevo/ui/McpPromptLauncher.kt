/*
 * Starts two coroutines in the given scope, one collecting permission requests and one collecting
 * choice requests into their own state holders. Because they are launched separately, neither
 * waits on the other, and the function returns at once.
 */
package com.brimevo.ui

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.PermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class McpPromptLauncher(
    private val mcpPermissionState: MutableState<PermissionRequest?>,
    private val mcpChoiceState: MutableState<ChoiceRequest?>
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            CollectMcpPermissionRequests(mcpPermissionState).invoke(this)
        }
        scope.launch {
            CollectMcpChoiceRequests(mcpChoiceState).invoke(this)
        }
    }
}
