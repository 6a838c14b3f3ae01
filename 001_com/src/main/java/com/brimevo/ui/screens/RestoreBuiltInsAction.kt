/*
 * Suspends in the caller's coroutine until the store has restored the built-in plugins.
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

internal class RestoreBuiltInsAction(
    private val store: PluginStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.restoreBuiltIns()
    }
}
