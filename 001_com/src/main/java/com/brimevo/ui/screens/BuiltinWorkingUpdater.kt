package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class BuiltinWorkingUpdater(
    private val builtinWorkingDelegate: MutableState<Any?>,
) : (List<Plugin>) -> Unit {
    /**
     * Mirrors InstalledWorkingUpdater, but with the built-in working state.
     */
    override fun invoke(plugins: List<Plugin>) {
        pluginManagerScreenLambda81Lambda80Lambda46(builtinWorkingDelegate, plugins)
    }
}
