/*
 * Reports a failed base64 save with a short toast and a save-failed notification tied to the
 * progress notification's id.
 */
package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings

/** Shows the failure toast and notification for the [saveBase64File] pipeline. */
internal fun DownloadBridge.showBase64SaveFailure(
    error: Exception,
    filename: String,
    progressNotifId: Int
) {
    // With a null message the toast shows an empty reason, while the notification below falls back
    // to the unknown-error text.
    Toast.makeText(
        context,
        Strings.saveFailedWithReason.replace("%s", error.message ?: ""),
        Toast.LENGTH_SHORT
    ).show()
    notificationManager.showSaveFailed(
        filename,
        error.message ?: Strings.unknownError,
        progressNotifId
    )
}
