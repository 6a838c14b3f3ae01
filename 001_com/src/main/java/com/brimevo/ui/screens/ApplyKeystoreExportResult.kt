/*
 * Resets export state after an attempt: closes the password dialog, drops the pending URI and
 * clears the typed password.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

internal fun applyKeystoreExportResult(
    exportSuccess: Boolean,
    showExportPasswordDialog: MutableState<Boolean>,
    pendingKeystoreUri: MutableState<Uri?>,
    passwordInput: MutableState<String>,
    snackbarMessage: MutableState<String?>,
) {
    showExportPasswordDialog.value = false
    pendingKeystoreUri.value = null
    passwordInput.value = ""
    // The snackbar text is the only part that depends on the outcome.
    snackbarMessage.value = if (exportSuccess) {
        Strings.keystoreExportSuccess
    } else {
        Strings.keystoreExportFailed
    }
}
