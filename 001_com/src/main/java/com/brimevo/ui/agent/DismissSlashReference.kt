package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissSlashReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "dismissSlash", "dismissSlash()V", 0),
    Function0<Unit> {
    /**
     * Keeps no state; every invocation reaches dismissSlash on the bound model.
     */
    override fun invoke() {
        viewModel.dismissSlash()
    }
}
