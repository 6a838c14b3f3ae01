/*
 * Empty dispose callback that behaves exactly like NoOpDisposable.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

class PlaceholderDisposable : DisposableEffectResult {
    override fun dispose() {}
}
