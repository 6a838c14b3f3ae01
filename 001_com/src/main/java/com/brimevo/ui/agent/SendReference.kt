/*
 * Exposes the view model's send as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class SendReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.send()
    }
}
