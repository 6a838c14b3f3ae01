package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/** pin / 取消置顶。 */
internal class PinSessionReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    2, viewModel,
    AgentViewModel::class.java, "pinSession", "pinSession(Ljava/lang/String;Z)V", 0),
    Function2<String, Boolean, Unit> {
    /**
     * Argument order follows the descriptor: the String first, then the Boolean.
     */
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.pinSession(p1, p2)
    }
}
