package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelTurnReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "cancelTurn", "cancelTurn()V", 0),
    Function0<Unit> {
    /**
     * Calls cancelTurn on the bound view model, whatever its current state.
     */
    override fun invoke() {
        viewModel.cancelTurn()
    }
}
