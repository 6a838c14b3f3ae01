package com.brimevo.ui.agent

/**
 * Forwards a session id to selectSession unchanged; holds only the view model.
 */
private class SelectSessionAction(
    private val viewModel: AgentViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.selectSession(id)
}
