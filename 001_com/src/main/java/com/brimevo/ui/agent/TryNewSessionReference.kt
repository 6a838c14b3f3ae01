package com.brimevo.ui.agent

import kotlin.jvm.internal.AdaptedFunctionReference

internal class TryNewSessionReference(
    private val viewModel: AgentViewModel
) : AdaptedFunctionReference(
    0, viewModel,
    AgentViewModel::class.java, "tryNewSession", "tryNewSession()Z", 8),
    Function0<Unit> {
    /**
     * The Boolean from tryNewSession is dropped to fit Function0<Unit>.
     */
    override fun invoke() {
        viewModel.tryNewSession()
    }
}
