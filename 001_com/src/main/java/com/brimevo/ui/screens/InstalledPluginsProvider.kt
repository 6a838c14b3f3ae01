/*
 * Returns the installed list that the State holds at the moment of each call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.core.plugin.Plugin

internal class InstalledPluginsProvider(
    private val latestInstalled: State<List<Plugin>>,
) : () -> List<Plugin> {
    override fun invoke(): List<Plugin> = latestInstalled.value
}
