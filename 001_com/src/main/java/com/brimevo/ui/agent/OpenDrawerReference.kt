/*
 * Exposes the view model's openDrawer as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class OpenDrawerReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openDrawer()
    }
}
