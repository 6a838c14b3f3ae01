/*
 * Closes the export password dialog and shows the failure snackbar, leaving the pending URI and
 * password untouched.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

internal fun applyKeystoreExportFailure(
    showExportPasswordDialog: MutableState<Boolean>,
    snackbarMessage: MutableState<String?>,
) {
    showExportPasswordDialog.value = false
    snackbarMessage.value = Strings.keystoreExportFailed
}
