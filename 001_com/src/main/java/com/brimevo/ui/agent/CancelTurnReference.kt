/*
 * Exposes the view model's cancelTurn as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class CancelTurnReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.cancelTurn()
    }
}
