/*
 * Callback object that triggers compactNow on its bound view model.
 */
package com.brimevo.ui.agent

internal class CompactNowAction(
    private val viewModel: AgentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.compactNow()
}
