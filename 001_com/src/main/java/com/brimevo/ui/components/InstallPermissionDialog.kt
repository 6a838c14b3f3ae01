/*
 * Shows a confirm-or-cancel alert asking for permission to install apps from unknown sources.
 * Confirming opens the system settings through ApkInstaller and then calls onDismiss; cancelling
 * only calls onDismiss. The caller therefore controls whether the dialog is shown and must hide it
 * in that callback.
 */
package com.brimevo.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.apkbuilder.ApkInstaller
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog

@Composable
fun InstallPermissionDialog(
    onDismiss: () -> Unit
) {
    // The context is read here because LocalContext can only be read during composition. The click
    // handler later passes its application context to ApkInstaller.
    val context = LocalContext.current
    
    WtaAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    // Open the system screen that allows installing apps from unknown sources
                    ApkInstaller.openUnknownSourcesSettings(context.applicationContext)
                    onDismiss()
                }
            ) {
                Text(Strings.goToSettings)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(Strings.cancel)
            }
        },
        title = Strings.installPermissionTitle,
        text = Strings.installPermissionMessage
    )
}
