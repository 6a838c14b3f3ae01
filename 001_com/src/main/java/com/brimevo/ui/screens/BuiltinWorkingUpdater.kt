/*
 * Replaces the working built-in plugin list in shared Compose state, so readers of that state
 * recompose.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class BuiltinWorkingUpdater(
    private val builtinWorkingDelegate: MutableState<List<Plugin>>,
) : (List<Plugin>) -> Unit {
    override fun invoke(plugins: List<Plugin>) {
        builtinWorkingDelegate.value = plugins
    }
}
