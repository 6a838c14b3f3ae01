/*
 * Exposes the view model's openSaveAsAppDialog as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class OpenSaveAsAppDialogReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openSaveAsAppDialog()
    }
}
