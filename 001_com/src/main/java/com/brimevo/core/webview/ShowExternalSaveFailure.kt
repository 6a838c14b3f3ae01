package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings

/** Shows the failure toast and notification when an external-download save fails. */
internal fun DownloadBridge.showExternalSaveFailure(
    error: Exception,
    safeFilename: String,
    notificationId: Int
) {
    Toast.makeText(
        context,
        Strings.saveFailedWithReason.replace("%s", error.message ?: ""),
        Toast.LENGTH_SHORT
    ).show()
    // With no exception message the toast shows an empty reason, while the notification uses
    // Strings.unknownError.
    notificationManager.showSaveFailed(
        safeFilename,
        error.message ?: Strings.unknownError,
        notificationId
    )
}
