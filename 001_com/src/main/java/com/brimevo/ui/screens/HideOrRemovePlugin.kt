/*
 * Built-in plugins are only hidden by id; any other plugin is removed from the store.
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore

internal suspend fun hideOrRemovePlugin(builtIn: Boolean, store: PluginStore, plugin: Plugin) {
    if (builtIn) store.hideBuiltIn(plugin.id) else store.removePlugin(plugin.id)
}
