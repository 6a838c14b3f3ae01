/*
 * Makes the captured plugin the current style target by storing it in the shared nullable state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.Plugin

internal class BuiltinOpenStyleTarget(
    private val plugin: Plugin,
    private val styleTargetDelegate: MutableState<Plugin?>,
) : () -> Unit {
    override fun invoke() {
        styleTargetDelegate.value = plugin
    }
}
