/*
 * Callback taking an attachment id and removing that pending attachment via the view model.
 */
package com.brimevo.ui.agent

internal class RemovePendingAttachmentAction(
    private val viewModel: AgentViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.removePendingAttachment(id)
}
