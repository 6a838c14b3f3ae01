/*
 * Callback forwarding each composer text value to the view model's setComposerText.
 */
package com.brimevo.ui.agent

internal class SetComposerTextAction(
    private val viewModel: AgentViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) = viewModel.setComposerText(text)
}
