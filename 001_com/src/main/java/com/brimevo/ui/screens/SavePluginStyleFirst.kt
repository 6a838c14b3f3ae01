/*
 * Saves the entry and panel styles held by the two states to the store under the plugin's id,
 * reading their values when called.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.plugin.PluginStore

internal suspend fun savePluginStyleFirst(
    store: PluginStore,
    plugin: Plugin,
    entryStyle: MutableState<PluginEntryStyle>,
    panelStyle: MutableState<PluginPanelStyle>
) = store.setPluginStyle(plugin.id, entryStyle.value, panelStyle.value)
