/*
 * Exposes the view model's openPreview as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class OpenPreviewReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openPreview()
    }
}
