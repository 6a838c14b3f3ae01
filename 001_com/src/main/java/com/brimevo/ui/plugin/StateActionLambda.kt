package com.brimevo.ui.plugin

import androidx.compose.runtime.MutableState

/** Shared no-argument lambda over a state holder; [id] selects the body to run. */
class StateActionLambda(val id: Int, val state: MutableState<*>) : Function0<Any> {
    override operator fun invoke(): Any {
        // Only id 0 expands the handle cluster; every other id collapses it.
        when(id) {
            0 -> return expandHandleCluster(state)
            else -> return collapseHandleCluster(state)
        }
    }
}
