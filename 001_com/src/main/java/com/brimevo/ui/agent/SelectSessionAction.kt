/*
 * Callback taking a session id and passing it to the view model's selectSession.
 */
package com.brimevo.ui.agent

internal class SelectSessionAction(
    private val viewModel: AgentViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.selectSession(id)
}
