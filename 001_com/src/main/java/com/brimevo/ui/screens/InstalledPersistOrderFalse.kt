/*
 * Saves the order of the installed plugin list by calling persistPluginOrder with the given scope
 * and store. It also passes the installed hold state.
 */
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
    private val builtinOrderHoldDelegate: MutableState<List<String>?>,
    private val installedOrderHoldDelegate: MutableState<List<String>?>,
    private val store: PluginStore,
) : () -> Unit {
    /**
     * Reads latestInstalled.value only here, so each call uses the list the State holds now, not
     * the list it held at construction.
     */
    override fun invoke() {
        // Shares the persist routine with BuiltinPersistOrderTrue; false selects the installed list and its hold.
        persistPluginOrder(scope, store, false, latestInstalled.value, installedOrderHoldDelegate)
    }
}
