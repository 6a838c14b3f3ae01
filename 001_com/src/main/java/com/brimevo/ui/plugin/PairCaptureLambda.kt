package com.brimevo.ui.plugin

import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginSession

/** Shared no-argument lambda capturing two values; [id] selects the body to run. */
class PairCaptureLambda(val id: Int, val first: Any, val second: Any) : Function0<Any> {
    override operator fun invoke(): Any {
        // Id 0 expects a PluginSession and an Entry; any other id expects two Function0 values.
        when(id) {
            0 -> return activateEntry(first as PluginSession, second as PluginHostState.Entry)
            else -> return runBoth(first as Function0<Any>, second as Function0<Any>)
        }
    }
}
