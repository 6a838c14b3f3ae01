package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and descriptor dismissMention()V must match the target method.
 */
internal class DismissMentionReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "dismissMention", "dismissMention()V", 0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.dismissMention()
    }
}
