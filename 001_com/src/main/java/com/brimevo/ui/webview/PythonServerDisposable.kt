/*
 * Stops the local HTTP server, then the Python runtime's server, when the Compose effect is
 * disposed, in the same order as GoServerDisposable.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.webview.LocalHttpServer

class PythonServerDisposable(
    private val pythonHttpServer: LocalHttpServer,
    private val pythonRuntime: PythonRuntime
) : DisposableEffectResult {
    override fun dispose() {
        pythonHttpServer.stop()
        pythonRuntime.stopServer()
    }
}
