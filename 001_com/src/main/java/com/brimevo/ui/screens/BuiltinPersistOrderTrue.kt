package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

internal class BuiltinPersistOrderTrue(
    private val latestBuiltIns: State<List<Plugin>>,
    private val latestInstalled: State<List<Plugin>>,
    private val scope: CoroutineScope,
    private val builtinOrderHoldDelegate: MutableState<Any?>,
    private val installedOrderHoldDelegate: MutableState<Any?>,
    private val store: PluginStore,
) : () -> Unit {
    override fun invoke() {
        // Same routine as InstalledPersistOrderFalse, with true as the final argument. Both lists
        // and both order holds are still passed, so their order must match.
        pluginManagerScreenLambda81Lambda80PersistOrder(
            latestBuiltIns,
            latestInstalled,
            scope,
            builtinOrderHoldDelegate,
            installedOrderHoldDelegate,
            store,
            true,
        )
    }
}
