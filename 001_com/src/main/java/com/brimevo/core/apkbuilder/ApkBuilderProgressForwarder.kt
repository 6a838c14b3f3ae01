/*
 * Holds an untyped target whose expected type depends on the variant, and forwards each progress
 * update based on that type.
 */
package com.brimevo.core.apkbuilder

import java.util.concurrent.atomic.AtomicReference

// Progress callback; variant 0 reports to ApkBuildService, others go through the internal build callbacks.
class ApkBuilderProgressForwarder(
    val target: Any,
    val onProgress: (Int, String) -> Unit,
    val variant: Int
) : (Int, String) -> Unit {

    override fun invoke(progress: Int, message: String) {
        if (variant != 0) {
            // The target must be an AtomicReference here, or the cast throws ClassCastException.
            return ApkBuildInternalCallbacks.forwardProgress(target as AtomicReference<*>, onProgress, progress, message)
        }
        val builder = target as ApkBuilder
        // The service is notified before the caller's callback runs.
        ApkBuildService.updateProgress(builder.context, progress, message)
        onProgress(progress, message)
    }
}
