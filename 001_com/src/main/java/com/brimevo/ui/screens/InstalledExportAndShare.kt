/*
 * Exports the captured plugin in a coroutine launched on the given scope, then passes the file to
 * shareHcj.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InstalledExportAndShare(
    private val scope: CoroutineScope,
    private val importer: PluginImporter,
    private val plugin: Plugin,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // A null result from exportHcj skips sharing, and invoke returns without waiting for
            // the export.
            importer.exportHcj(plugin)?.let { file ->
                shareHcj(context, file)
            }
        }
    }
}
