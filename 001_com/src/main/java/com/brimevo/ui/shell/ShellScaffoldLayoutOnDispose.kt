/*
 * Stops the auto-refresh controller held in shared state when the Compose effect that returned
 * this object is disposed.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.brimevo.core.webview.AutoRefreshController

class ShellScaffoldLayoutOnDispose(
    private val autoRefreshController: MutableState<AutoRefreshController?>
) : DisposableEffectResult {
    override fun dispose() {
        autoRefreshController.value?.stop()
    }
}
