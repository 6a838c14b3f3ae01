/*
 * Has the JarSigner write a PKCS#12 file under the typed password into a cache temp file, copies
 * that file to the target URI, then updates dialog and snackbar state. Any exception along the way
 * takes the failure path instead.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.JarSigner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportKeystoreToUri(
    context: Context,
    jarSigner: JarSigner,
    targetUri: Uri,
    passwordInput: MutableState<String>,
    showExportPasswordDialog: MutableState<Boolean>,
    pendingKeystoreUri: MutableState<Uri?>,
    snackbarMessage: MutableState<String?>,
) {
    try {
        // The name is fixed, so each export uses the same cache path.
        val tempFile = File(context.cacheDir, "export_keystore_temp.p12")
        val exportSuccess = jarSigner.exportPkcs12(
            tempFile,
            passwordInput.value,
        )

        if (exportSuccess) {
            // A null stream from the resolver skips the copy; use closes both streams even if
            // copying throws.
            context.contentResolver.openOutputStream(targetUri)?.use { output ->
                tempFile.inputStream().use { input ->
                    input.copyTo(output, bufferSize = 8192)
                }
            }
            tempFile.delete()
        }

        // The state writes run on the main dispatcher, both here and in the failure path.
        withContext(Dispatchers.Main) {
            applyKeystoreExportResult(
                exportSuccess = exportSuccess,
                showExportPasswordDialog = showExportPasswordDialog,
                pendingKeystoreUri = pendingKeystoreUri,
                passwordInput = passwordInput,
                snackbarMessage = snackbarMessage,
            )
        }
    } catch (_: Exception) {
        withContext(Dispatchers.Main) {
            applyKeystoreExportFailure(
                showExportPasswordDialog = showExportPasswordDialog,
                snackbarMessage = snackbarMessage,
            )
        }
    }
}
