/*
 * Creates a custom keystore through the signer from a certificate spec and reflects the outcome in
 * Compose state. On success it refreshes signer type and certificate info and closes the dialog;
 * otherwise it only posts a failure message.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun createCustomKeystoreAndReport(
    signer: JarSigner,
    spec: JarSigner.CertificateSpec,
    signerTypeDelegate: MutableState<JarSigner.SignerType>,
    certInfoDelegate: MutableState<JarSigner.CertificateInfo>,
    showCreateKeystoreDialogDelegate: MutableState<Boolean>,
    snackbarMessageDelegate: MutableState<String?>
) {
    val created = signer.createCustomKeystore(spec)
    // Only the state writes move to the main dispatcher, while the keystore creation above runs on
    // the caller's dispatcher.
    withContext(Dispatchers.Main) {
        if (created) {
            signerTypeDelegate.value = signer.signerType
            certInfoDelegate.value = signer.certificateInfo
            showCreateKeystoreDialogDelegate.value = false
            snackbarMessageDelegate.value = Strings.certCreateSuccess
        } else {
            snackbarMessageDelegate.value = Strings.certCreateFailed
        }
    }
}
