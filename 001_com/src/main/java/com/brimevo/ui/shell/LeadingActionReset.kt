/*
 * On dispose, clears the host's leading action only if it is still this exact instance, so a newer
 * action stays intact.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult

internal class LeadingActionReset(
    private val host: BrowserChromeHost,
    private val action: BrowserChromeAction,
) : DisposableEffectResult {
    override fun dispose() {
        if (host.leadingAction === action) {
            host.leadingAction = null
        }
    }
}
