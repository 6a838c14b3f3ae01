/*
 * Replaces the working installed plugin list in shared Compose state, so readers of that state
 * recompose.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class InstalledWorkingUpdater(
    private val installedWorkingDelegate: MutableState<List<Plugin>>,
) : (List<Plugin>) -> Unit {
    override fun invoke(plugins: List<Plugin>) {
        installedWorkingDelegate.value = plugins
    }
}
