/*
 * When the Compose effect is disposed, stops the local HTTP server first, then the Go runtime's
 * server.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.webview.LocalHttpServer

class GoServerDisposable(
    private val goHttpServer: LocalHttpServer,
    private val goRuntime: GoRuntime
) : DisposableEffectResult {
    override fun dispose() {
        goHttpServer.stop()
        goRuntime.stopServer()
    }
}
