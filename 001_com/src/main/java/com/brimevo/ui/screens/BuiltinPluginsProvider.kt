/*
 * Returns the built-in list that the State holds at the moment of each call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.core.plugin.Plugin

internal class BuiltinPluginsProvider(
    private val latestBuiltIns: State<List<Plugin>>,
) : () -> List<Plugin> {
    override fun invoke(): List<Plugin> = latestBuiltIns.value
}
