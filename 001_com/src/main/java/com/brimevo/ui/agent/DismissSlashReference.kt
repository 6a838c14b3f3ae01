/*
 * Exposes the view model's dismissSlash as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class DismissSlashReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissSlash()
    }
}
