package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Keep arity 1 and the descriptor in step with deleteSessionFile(String).
 */
internal class DeleteSessionFileReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    1, viewModel,
    AgentViewModel::class.java, "deleteSessionFile", "deleteSessionFile(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.deleteSessionFile(p1)
    }
}
