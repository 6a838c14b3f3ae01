/*
 * Exposes the view model's cancelEditing as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class CancelEditingReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.cancelEditing()
    }
}
