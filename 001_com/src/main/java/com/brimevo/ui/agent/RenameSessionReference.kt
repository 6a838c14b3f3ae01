package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenameSessionReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    2, viewModel,
    AgentViewModel::class.java, "renameSession", "renameSession(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Unit> {
    /**
     * Both arguments are Strings, so swapping them still compiles; keep p1, p2 order.
     */
    override fun invoke(p1: String, p2: String) {
        viewModel.renameSession(p1, p2)
    }
}
