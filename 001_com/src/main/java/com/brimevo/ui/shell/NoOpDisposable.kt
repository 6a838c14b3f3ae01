/*
 * Disposal result whose dispose does nothing, for effects with nothing to undo.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult

private class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
