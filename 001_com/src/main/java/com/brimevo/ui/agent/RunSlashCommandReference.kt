package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names SlashCommand by full path; update it if that type moves.
 */
internal class RunSlashCommandReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    1, viewModel,
    AgentViewModel::class.java, "runSlashCommand", "runSlashCommand(Lcom/brimevo/ui/agent/SlashCommand;)V", 0),
    Function1<SlashCommand, Unit> {
    override fun invoke(p1: SlashCommand) {
        viewModel.runSlashCommand(p1)
    }
}
