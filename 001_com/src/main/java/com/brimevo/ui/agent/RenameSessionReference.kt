/*
 * Forwards both strings, keeping their order, to the view model's renameSession.
 */
package com.brimevo.ui.agent

internal class RenameSessionReference(
    private val viewModel: AgentViewModel
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        viewModel.renameSession(p1, p2)
    }
}
