/*
 * Passes a single string argument straight through to setDrawerSearch on the view model.
 */
package com.brimevo.ui.agent

internal class SetDrawerSearchReference(
    private val viewModel: AgentViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.setDrawerSearch(p1)
    }
}
