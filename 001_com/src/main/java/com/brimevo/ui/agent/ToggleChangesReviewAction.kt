/*
 * Callback object that toggles the changes review on its view model.
 */
package com.brimevo.ui.agent

internal class ToggleChangesReviewAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.toggleChangesReview()
}
