/*
 * Disposable effect result whose dispose does nothing, for effects needing no cleanup.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
