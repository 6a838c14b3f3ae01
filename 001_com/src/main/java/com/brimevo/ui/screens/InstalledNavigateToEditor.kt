/*
 * Passes the captured plugin's id to the editor navigation callback on each call.
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.Plugin

internal class InstalledNavigateToEditor(
    private val onNavigateToEditor: (String) -> Unit,
    private val plugin: Plugin,
) : () -> Unit {
    override fun invoke() {
        onNavigateToEditor(plugin.id)
    }
}
