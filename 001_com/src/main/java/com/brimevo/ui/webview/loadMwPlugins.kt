package com.brimevo.ui.webview

import androidx.compose.runtime.ProduceStateScope
import com.brimevo.core.plugin.PluginStore
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Produces the plugin pair of [mwApp]; empty when plugins are disabled.
 */
internal suspend fun ProduceStateScope<Pair<*, *>>.loadMwPlugins(mwApp: WebApp, pluginStore: PluginStore) {
    // Disabled plugins skip the store entirely. Both lists come back empty rather than null, so
    // callers need no null check.
    value = if (!mwApp.pluginsEnabled) {
        Pair(emptyList<Any>(), emptyList<Any>())
    } else {
        // Plugins are resolved off the main thread
        withContext(Dispatchers.IO) { resolveMwPlugins(pluginStore, mwApp) }
    }
}
