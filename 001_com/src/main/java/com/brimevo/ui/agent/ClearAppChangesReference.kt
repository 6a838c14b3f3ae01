/*
 * Exposes the view model's clearAppChanges as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class ClearAppChangesReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearAppChanges()
    }
}
