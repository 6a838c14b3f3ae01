package com.brimevo.ui.webview

import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.shell.EmbeddedShellPlugin
import com.brimevo.data.model.WebApp

/**
 * Resolves the plugin ids and embedded shell plugins for [mwApp]: waits for the
 * PluginStore to finish loading, filters the app's plugin ids against the store and
 * maps the resolved payloads to [EmbeddedShellPlugin]s.
 */
internal suspend fun resolveMwPlugins(
    pluginStore: PluginStore,
    mwApp: WebApp,
): Pair<List<String>, List<EmbeddedShellPlugin>> {
    // The wait must finish before effectiveIds, so the filter reads a loaded store.
    pluginStore.awaitLoaded()
    val pluginIds = pluginStore.effectiveIds(true, mwApp.pluginIds)
    val plugins = pluginStore.resolveForInjection(pluginIds).map { EmbeddedShellPlugin.fromResolved(it) }
    // Returns the filtered ids rather than mwApp.pluginIds, paired with the plugins resolved from
    // them.
    return pluginIds to plugins
}
