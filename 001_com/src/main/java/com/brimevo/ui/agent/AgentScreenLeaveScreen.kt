/*
 * Handles a back press by priority: an open preview closes first; with no drawer open in either
 * state, onBack leaves the screen; otherwise the drawer is closed in both the view model and the
 * Compose state.
 */
package com.brimevo.ui.agent

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.State

internal suspend fun agentScreenLeaveScreen(
    vm: AgentViewModel,
    drawerState: DrawerState,
    onBack: () -> Unit,
    state: State<AgentUiState>,
) {
    if (state.value.previewOpen) {
        vm.closePreview()
        return
    }
    if (!state.value.drawerOpen && drawerState.currentValue == DrawerValue.Closed) {
        onBack()
        return
    }
    if (state.value.drawerOpen) {
        vm.closeDrawer()
    }
    runCatching { drawerState.close() }
}
