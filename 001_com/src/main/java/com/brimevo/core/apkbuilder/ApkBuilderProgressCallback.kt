/*
 * Progress callback that hands every update to ApkBuilder.ignoreProgress.
 */
package com.brimevo.core.apkbuilder

class ApkBuilderProgressCallback : (Int, String) -> Unit {
    override fun invoke(progress: Int, message: String) {
        return ApkBuilder.ignoreProgress(progress, message)
    }
}
