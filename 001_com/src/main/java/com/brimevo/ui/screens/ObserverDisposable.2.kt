package com.brimevo.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Disposable effect result that removes the lifecycle observer when disposed by Compose.
 */
private class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this, the observer stays registered after the effect leaves composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
