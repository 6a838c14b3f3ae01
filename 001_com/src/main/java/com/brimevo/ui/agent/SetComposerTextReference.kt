/*
 * Passes a single string argument straight through to setComposerText on the view model.
 */
package com.brimevo.ui.agent

internal class SetComposerTextReference(
    private val viewModel: AgentViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.setComposerText(p1)
    }
}
