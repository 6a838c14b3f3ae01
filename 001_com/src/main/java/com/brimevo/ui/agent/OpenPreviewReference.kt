package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenPreviewReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "openPreview", "openPreview()V", 0),
    Function0<Unit> {
    /**
     * Takes no arguments, matching arity 0 and the ()V descriptor.
     */
    override fun invoke() {
        viewModel.openPreview()
    }
}
