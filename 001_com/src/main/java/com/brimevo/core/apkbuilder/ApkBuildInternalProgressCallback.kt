/*
 * Wraps captured build state in an (Int, String) -> Unit object, and each call passes that state,
 * the progress value and the message to one of two ApkBuildInternalCallbacks handlers.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.crypto.EncryptionConfig
import java.util.concurrent.atomic.AtomicReference

// Progress callback of the internal build; variant 0 is the developer build, others the official build.
class ApkBuildInternalProgressCallback(
    val reference: AtomicReference<*>,
    val enabled: Boolean,
    val encryptionConfig: EncryptionConfig,
    val onProgress: (Int, String) -> Unit,
    val variant: Int
) : (Int, String) -> Unit {

    override fun invoke(progress: Int, message: String) {
        // Any variant other than 0, such as 1 or -1, takes the official path.
        return when (variant) {
            0 -> ApkBuildInternalCallbacks.developerBuildProgress(reference, enabled, encryptionConfig, onProgress, progress, message)
            else -> ApkBuildInternalCallbacks.officialBuildProgress(reference, enabled, encryptionConfig, onProgress, progress, message)
        }
    }
}
