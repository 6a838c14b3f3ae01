package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor must match deleteSession(String) on the view model.
 */
internal class DeleteSessionReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    1, viewModel,
    AgentViewModel::class.java, "deleteSession", "deleteSession(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.deleteSession(p1)
    }
}
