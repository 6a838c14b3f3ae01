/*
 * On disposal, clears the host's refresh action, but only while it is still this one.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult

class FeedModeRefreshDisposable(
    private val chromeHost: BrowserChromeHost,
    private val action: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        // The identity check leaves in place any different action that has been set since.
        if (chromeHost.refreshAction === action) {
            chromeHost.refreshAction = null
        }
    }
}
