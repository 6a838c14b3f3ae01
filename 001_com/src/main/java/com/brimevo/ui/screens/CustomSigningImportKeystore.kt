/*
 * Imports a picked keystore by copying its content URI into a cache file and handing it, with the
 * typed passwords, to the signer. The import result is then mapped onto Compose dialog and message
 * state. Success refreshes signer type and certificate info, closes the password dialog and clears
 * the inputs; each rejection sets a specific error instead.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importKeystoreFromUri(
    context: Context,
    uri: Uri,
    signer: JarSigner,
    keyPasswordInputDelegate: MutableState<String>,
    passwordInputDelegate: MutableState<String>,
    signerTypeDelegate: MutableState<JarSigner.SignerType>,
    certInfoDelegate: MutableState<JarSigner.CertificateInfo>,
    showImportPasswordDialogDelegate: MutableState<Boolean>,
    pendingKeystoreUriDelegate: MutableState<Uri?>,
    importErrorDelegate: MutableState<String?>,
    snackbarMessageDelegate: MutableState<String?>
) {
    // Copy the picked keystore into the cache so it can be read as a file
    val tempFile = File(context.cacheDir, "import_keystore_temp")
    try {
        // Both streams are closed by use even if the copy throws, so the catch below can still
        // delete the temp file.
        context.contentResolver.openInputStream(uri)?.use { input ->
            tempFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        // An empty key password field is passed as null rather than as an empty string.
        val result = signer.importKeystore(
            file = tempFile,
            storePassword = passwordInputDelegate.value,
            keyPassword = keyPasswordInputDelegate.value.ifEmpty { null }
        )

        // The temp file is removed before the UI update because the result no longer needs it.
        tempFile.delete()

        withContext(Dispatchers.Main) {
            when (result) {
                is JarSigner.KeystoreImportResult.Success -> {
                    signerTypeDelegate.value = signer.signerType
                    certInfoDelegate.value = signer.certificateInfo
                    showImportPasswordDialogDelegate.value = false
                    pendingKeystoreUriDelegate.value = null
                    passwordInputDelegate.value = ""
                    keyPasswordInputDelegate.value = ""
                    importErrorDelegate.value = null
                    snackbarMessageDelegate.value = Strings.keystoreImportSuccess
                }
                // Rejection branches set only the error, keeping the dialog, pending URI and typed
                // passwords so the user can retry.
                JarSigner.KeystoreImportResult.StorePasswordRejected -> {
                    importErrorDelegate.value = Strings.keystoreStorePasswordRejected
                }
                is JarSigner.KeystoreImportResult.KeyPasswordRejected -> {
                    importErrorDelegate.value = Strings.keystoreKeyPasswordRejected
                }
                JarSigner.KeystoreImportResult.NoKeyEntry -> {
                    importErrorDelegate.value = Strings.keystoreNoKeyEntry
                }
                JarSigner.KeystoreImportResult.UnsupportedFormat -> {
                    importErrorDelegate.value = Strings.keystoreUnsupportedFormat
                }
            }
        }
    } catch (e: Exception) {
        // This deletion covers exceptions from the copy or the import; on this path the snackbar
        // is left unchanged.
        tempFile.delete()
        withContext(Dispatchers.Main) {
            importErrorDelegate.value = Strings.keystoreImportFailed
        }
    }
}
