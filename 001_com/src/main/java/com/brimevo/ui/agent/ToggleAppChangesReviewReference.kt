/*
 * Exposes the view model's toggleAppChangesReview as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class ToggleAppChangesReviewReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleAppChangesReview()
    }
}
