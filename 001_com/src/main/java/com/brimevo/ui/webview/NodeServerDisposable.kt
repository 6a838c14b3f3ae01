/*
 * Stops the given local HTTP server when the enclosing Compose effect is disposed.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.webview.LocalHttpServer

class NodeServerDisposable(private val nodeHttpServer: LocalHttpServer) : DisposableEffectResult {
    override fun dispose() { nodeHttpServer.stop() }
}
