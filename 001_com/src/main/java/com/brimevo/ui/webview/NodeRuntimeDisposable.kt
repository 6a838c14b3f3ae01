/*
 * Stops the Node runtime's server when the enclosing Compose effect is disposed.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.nodejs.NodeRuntime

class NodeRuntimeDisposable(private val nodeRuntime: NodeRuntime) : DisposableEffectResult {
    override fun dispose() { nodeRuntime.stopServer() }
}
