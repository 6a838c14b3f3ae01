package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.wordpress.WordPressPhpRuntime

/**
 * Stops the PHP server when the effect leaves composition or restarts.
 */
class WordPressRuntimeDisposable(private val phpRuntime: WordPressPhpRuntime) : DisposableEffectResult {
    override fun dispose() { phpRuntime.stopServer() }
}
