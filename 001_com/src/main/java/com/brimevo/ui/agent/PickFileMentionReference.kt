package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickFileMentionReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    1, viewModel,
    AgentViewModel::class.java, "pickFileMention", "pickFileMention(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * The string is forwarded as given, with no trimming or checking here.
     */
    override fun invoke(p1: String) {
        viewModel.pickFileMention(p1)
    }
}
