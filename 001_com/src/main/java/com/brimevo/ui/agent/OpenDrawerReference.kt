package com.brimevo.ui.agent

import kotlin.jvm.internal.AdaptedFunctionReference

internal class OpenDrawerReference(
    private val viewModel: AgentViewModel
) : AdaptedFunctionReference(
    0, viewModel,
    AgentViewModel::class.java, "openDrawer", "openDrawer(Lcom/brimevo/ui/agent/AgentUiState\$DrawerTab;)V", 0),
    Function0<Unit> {
    /**
     * No tab is passed here, so openDrawer's default tab parameter applies.
     */
    override fun invoke() {
        viewModel.openDrawer()
    }
}
