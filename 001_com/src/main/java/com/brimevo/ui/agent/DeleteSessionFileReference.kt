/*
 * Passes a single string argument straight through to deleteSessionFile on the view model.
 */
package com.brimevo.ui.agent

internal class DeleteSessionFileReference(
    private val viewModel: AgentViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.deleteSessionFile(p1)
    }
}
