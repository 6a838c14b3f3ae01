package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetComposerTextReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    1, viewModel,
    AgentViewModel::class.java, "setComposerText", "setComposerText(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * Forwards every text change as given, without trimming or filtering it.
     */
    override fun invoke(p1: String) {
        viewModel.setComposerText(p1)
    }
}
