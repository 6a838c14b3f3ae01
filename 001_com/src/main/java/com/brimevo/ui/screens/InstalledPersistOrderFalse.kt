package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

internal class InstalledPersistOrderFalse(
    private val latestBuiltIns: State<List<Plugin>>,
    private val latestInstalled: State<List<Plugin>>,
    private val scope: CoroutineScope,
    private val builtinOrderHoldDelegate: MutableState<Any?>,
    private val installedOrderHoldDelegate: MutableState<Any?>,
    private val store: PluginStore,
) : () -> Unit {
    override fun invoke() {
        // This shares the persist routine with BuiltinPersistOrderTrue, and the trailing false is
        // the only difference. Both lists and both order holds are passed here too.
        pluginManagerScreenLambda81Lambda80PersistOrder(
            latestBuiltIns,
            latestInstalled,
            scope,
            builtinOrderHoldDelegate,
            installedOrderHoldDelegate,
            store,
            false,
        )
    }
}
