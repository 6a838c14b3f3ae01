package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelEditingReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "cancelEditing", "cancelEditing()V", 0),
    Function0<Unit> {
    /**
     * Holds no state; repeated calls each reach cancelEditing on the same model.
     */
    override fun invoke() {
        viewModel.cancelEditing()
    }
}
