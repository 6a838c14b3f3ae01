/*
 * Exposes the view model's tryNewSession as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class TryNewSessionReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.tryNewSession()
    }
}
