package com.brimevo.core.appmodifier

import com.brimevo.core.apkbuilder.ApkInstaller
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Installs the signed APK and reports whether installation started
internal class AppClonerCloneAndInstall3Lambda4(
    private val cloner: AppCloner,
    private val signedApk: File
) {
    /**
     * Runs in the caller's coroutine; the installer's Boolean result is returned unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return ApkInstaller.install(cloner.context, signedApk)
    }
}
