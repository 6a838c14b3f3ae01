/*
 * Stores the captured plugin in the pending-delete state on each call. It deletes nothing itself.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class InstalledRequestDelete(
    private val plugin: Plugin,
    private val pendingDeleteDelegate: MutableState<Plugin?>,
) : () -> Unit {
    override fun invoke() {
        pendingDeleteDelegate.value = plugin
    }
}
