/*
 * Passes a single string argument straight through to deleteSession on the view model.
 */
package com.brimevo.ui.agent

internal class DeleteSessionReference(
    private val viewModel: AgentViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.deleteSession(p1)
    }
}
