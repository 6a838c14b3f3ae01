/*
 * Runs a captured progress callback once with its stored progress and text.
 */
package com.brimevo.core.appmodifier

import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CoroutineScope

// Forwards progress to the caller, logging instead of propagating callback errors
internal class AppClonerCloneAndInstall3SafeProgress1Lambda1(
    private val onProgress: (Int, String) -> Unit,
    private val progress: Int,
    private val text: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            onProgress(progress, text)
        } catch (e: Exception) {
            // Exceptions from the callback stop here and are only logged, so they never reach the
            // suspended caller; an Error is not caught.
            AppLogger.e("AppCloner", "Progress callback error: ${e.message}")
        }
    }
}
