package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "send", "send()V", 0),
    Function0<Unit> {
    /**
     * The send()V descriptor must match the no-argument send method.
     */
    override fun invoke() {
        viewModel.send()
    }
}
