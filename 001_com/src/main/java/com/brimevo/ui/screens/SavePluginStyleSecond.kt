/*
 * Reads both style states at call time and passes the values to the store's setPluginStyle, keyed
 * by the plugin's id.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.plugin.PluginStore

internal suspend fun savePluginStyleSecond(
    store: PluginStore,
    plugin: Plugin,
    entryStyle: MutableState<PluginEntryStyle>,
    panelStyle: MutableState<PluginPanelStyle>
) = store.setPluginStyle(plugin.id, entryStyle.value, panelStyle.value)
