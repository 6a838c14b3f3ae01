/*
 * Passes a single string argument straight through to pickFileMention on the view model.
 */
package com.brimevo.ui.agent

internal class PickFileMentionReference(
    private val viewModel: AgentViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.pickFileMention(p1)
    }
}
