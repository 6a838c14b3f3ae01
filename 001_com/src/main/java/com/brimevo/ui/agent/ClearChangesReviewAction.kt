/*
 * Callback object that clears the changes review on its view model.
 */
package com.brimevo.ui.agent

internal class ClearChangesReviewAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.clearChangesReview()
}
