/*
 * Compose dispose callback that unregisters a ComponentCallbacks from the hosting Activity.
 */
package com.brimevo.ui.webview

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class ComponentCallbacksDisposable(
    private val context: Context,
    private val componentCallbacks: ComponentCallbacks
) : DisposableEffectResult {
    /**
     * The context must itself be an Activity; otherwise the cast throws ClassCastException.
     */
    override fun dispose() {
        (context as Activity).unregisterComponentCallbacks(componentCallbacks)
    }
}
