/*
 * Wraps plan rejection as a no-argument callback bound to one view model.
 */
package com.brimevo.ui.agent

internal class RejectPlanAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.rejectPlan()
}
