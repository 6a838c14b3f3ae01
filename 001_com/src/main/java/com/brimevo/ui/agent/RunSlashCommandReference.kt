/*
 * Hands the chosen SlashCommand unchanged to the view model's runSlashCommand.
 */
package com.brimevo.ui.agent

internal class RunSlashCommandReference(
    private val viewModel: AgentViewModel
) : Function1<SlashCommand, Unit> {
    override fun invoke(p1: SlashCommand) {
        viewModel.runSlashCommand(p1)
    }
}
