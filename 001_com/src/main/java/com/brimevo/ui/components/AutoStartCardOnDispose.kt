/*
 * Removes a lifecycle observer when a Compose disposable effect is disposed, using the owner and
 * observer captured at construction.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AutoStartCardOnDispose(internal val lifecycleOwner: LifecycleOwner, internal val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        this.lifecycleOwner.lifecycle.removeObserver(this.observer)
    }
}
