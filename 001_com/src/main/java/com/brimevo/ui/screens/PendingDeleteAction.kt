/*
 * A no-argument callback that records its plugin in the pending-delete state, replacing any plugin
 * already there.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class PendingDeleteAction(
    private val plugin: Plugin,
    private val pendingDelete: MutableState<Plugin?>
) : () -> Unit {
    override fun invoke() {
        pendingDelete.value = plugin
    }
}
