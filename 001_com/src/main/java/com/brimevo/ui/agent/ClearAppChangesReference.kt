package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Holds only the view model, so this reference is tied to that instance.
 */
internal class ClearAppChangesReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "clearAppChanges", "clearAppChanges()V", 0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.clearAppChanges()
    }
}
