/*
 * Stops the PHP app runtime's server when the enclosing Compose effect is disposed.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.php.PhpAppRuntime

class PhpAppRuntimeDisposable(private val phpAppRuntime: PhpAppRuntime) : DisposableEffectResult {
    override fun dispose() { phpAppRuntime.stopServer() }
}
