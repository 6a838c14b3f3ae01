/*
 * Runs one APK build and holds ApkBuildService while it runs. Builds of the same resolved package
 * run one at a time, the version may be bumped, and each progress update goes to the service
 * before the caller's callback.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.sync.withLock

/**
 * The serialized body of [buildApk]. Builds under the per-package lock and
 * releases [ApkBuildService] in a `finally`.
 */
internal suspend fun ApkBuilder.buildApkLocked(
    webApp: WebApp,
    forceFullRebuild: Boolean,
    inputOnProgress: (Int, String) -> Unit
): BuildResult {
    // Called outside the try: if acquire throws, release is not called, but once it succeeds every
    // exit path releases.
    ApkBuildService.acquire(context, webApp.name)
    try {
        val pkg = ApkBuilder.resolvePackageName(webApp)
        val lock = ApkBuilder.lockFor(pkg)
        return lock.withLock {
            val effectiveApp = ApkBuilder.withInstallAwareVersion(context, webApp)
            // Identity check: a different instance means the version was changed, so only then is
            // the bump logged.
            if (effectiveApp !== webApp) {
                AppLogger.i(
                    "ApkBuilder",
                    "Bumped version for $pkg: ${webApp.apkExportConfig?.versionCode ?: 1} " +
                        "-> ${effectiveApp.apkExportConfig?.versionCode}"
                )
            }
            buildApkInternal(effectiveApp, forceFullRebuild) { progress, message ->
                ApkBuildService.updateProgress(context, progress, message)
                inputOnProgress(progress, message)
            }
        }
    } finally {
        ApkBuildService.release(context)
    }
}
