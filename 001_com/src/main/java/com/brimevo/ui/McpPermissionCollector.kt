/*
 * A flow collector that writes each received permission request into a Compose mutable state,
 * overwriting the previous value so readers recompose.
 */
package com.brimevo.ui

import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.permission.PermissionRequest
import kotlinx.coroutines.flow.FlowCollector

class McpPermissionCollector(private val mcpPermissionState: MutableState<PermissionRequest?>) :
    FlowCollector<PermissionRequest> {
    override suspend fun emit(value: PermissionRequest) {
        mcpPermissionState.value = value
    }
}
