/*
 * Installs a file entry as an APK, or raises the install-permission dialog flag when installing is
 * not yet allowed, then reports the install result in a snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class InstallApkAction(
    private val context: android.content.Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val showInstallPermissionDialog: MutableState<Boolean>,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState
) : Function1<com.brimevo.ui.screens.FileEntry, kotlin.Unit> {
    // Asks for the install permission first when this app may not install packages yet
    override fun invoke(entry: com.brimevo.ui.screens.FileEntry): kotlin.Unit {
        if (!com.brimevo.core.apkbuilder.ApkInstaller.canInstallFromThisApp(this.context)) {
            // Only the flag is set here, so no install is attempted on this call.
            this.showInstallPermissionDialog.value = true
        } else {
            val ctx = this.context.getApplicationContext()
            val ok = com.brimevo.core.apkbuilder.ApkInstaller.install(ctx, entry.file)
            // showSnackbar suspends, so it runs in a launched coroutine and invoke returns right
            // after the install call.
            this.scope.launch { val snackbarHostState = this@InstallApkAction.snackbarHostState; val message = if (ok) com.brimevo.core.i18n.Strings.fileManagerInstallStarted else com.brimevo.core.i18n.Strings.fileManagerInstallFailed; snackbarHostState.showSnackbar(message) }
        }
    }
}
