/*
 * A no-argument callback that launches a coroutine in the given scope to export the plugin and
 * share the bundle.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExportHcjAction(
    private val scope: CoroutineScope,
    private val importer: PluginImporter,
    private val plugin: Plugin,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // A null export ends the coroutine without sharing.
            val bundle = importer.exportHcj(plugin) ?: return@launch
            shareHcj(context, bundle)
        }
    }
}
