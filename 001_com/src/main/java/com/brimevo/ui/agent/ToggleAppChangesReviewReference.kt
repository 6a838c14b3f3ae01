package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleAppChangesReviewReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "toggleAppChangesReview", "toggleAppChangesReview()V", 0),
    Function0<Unit> {
    /**
     * Holds no state; each invocation calls the bound view model directly.
     */
    override fun invoke() {
        viewModel.toggleAppChangesReview()
    }
}
