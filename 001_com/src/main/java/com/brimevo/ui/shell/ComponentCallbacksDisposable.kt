/*
 * Unregisters a ComponentCallbacks from its Context when the enclosing Compose DisposableEffect
 * leaves composition.
 */
package com.brimevo.ui.shell

import android.content.ComponentCallbacks
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

internal class ComponentCallbacksDisposable(
    private val context: Context,
    private val componentCallbacks: ComponentCallbacks,
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterComponentCallbacks(componentCallbacks)
    }
}
