/*
 * Exposes the view model's dismissMention as a no-argument callback object.
 */
package com.brimevo.ui.agent

internal class DismissMentionReference(
    private val viewModel: AgentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissMention()
    }
}
