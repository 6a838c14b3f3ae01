/*
 * Copies each emitted PermissionRequest into UI state, so a null emission clears any permission
 * request being shown.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.permission.PermissionRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PermissionRequestCollector(private val model: AgentViewModel) : FlowCollector<PermissionRequest?> {
    override suspend fun emit(value: PermissionRequest?) {
        model._ui.update { it.copy(permissionRequest = value) }
    }
}
