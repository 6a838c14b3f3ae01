package com.brimevo.ui.agent

/**
 * Writes the drawer [AgentUiState.DrawerTab] selection back to the AgentViewModel.
 */
internal class AgentDrawerTabSetter(private val viewModel: AgentViewModel) :
    (AgentUiState.DrawerTab) -> Unit {
    /**
     * This is a named function object, so the same setter can be passed wherever a tab callback is
     * expected.
     */
    override fun invoke(tab: AgentUiState.DrawerTab) = viewModel.setDrawerTab(tab)
}
