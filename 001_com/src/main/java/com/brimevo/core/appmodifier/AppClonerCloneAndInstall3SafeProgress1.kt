/*
 * Wraps a progress callback so every call runs it on the main dispatcher through a per-call
 * forwarder.
 */
package com.brimevo.core.appmodifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delivers progress updates on the main thread
internal class AppClonerCloneAndInstall3SafeProgress1(
    private val onProgress: (Int, String) -> Unit
) {
    suspend operator fun invoke(progress: Int, text: String) {
        // Suspends the caller until the callback has finished on the main thread.
        withContext(Dispatchers.Main) {
            AppClonerCloneAndInstall3SafeProgress1Lambda1(onProgress, progress, text)(this)
        }
    }
}
