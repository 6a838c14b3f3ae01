package com.brimevo.ui.agent

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and descriptor ()V must stay in step with openSaveAsAppDialog.
 */
internal class OpenSaveAsAppDialogReference(
    private val viewModel: AgentViewModel
) : FunctionReferenceImpl(
    0, viewModel,
    AgentViewModel::class.java, "openSaveAsAppDialog", "openSaveAsAppDialog()V", 0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.openSaveAsAppDialog()
    }
}
