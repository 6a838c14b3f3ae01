/*
 * Wraps plan approval as a no-argument callback bound to one view model.
 */
package com.brimevo.ui.agent

internal class ApprovePlanAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.approvePlan()
}
