package com.brimevo.core.webview

import android.net.Uri
import android.widget.Toast
import com.brimevo.core.i18n.Strings

/** Shows the "saved to" toast and completion notification after a successful save via the system picker. */
internal fun DownloadBridge.showSaveComplete(
    filename: String,
    uri: Uri,
    mimeType: String,
    progressNotifId: Int
) {
    // Strings.savedTo takes the filename in its %s placeholder; this toast is long, unlike the
    // short failure toasts.
    Toast.makeText(context, Strings.savedTo.replace("%s", filename), Toast.LENGTH_LONG).show()
    notificationManager.showSaveComplete(
        filename,
        uri.toString(),
        mimeType,
        progressNotifId,
        uri.toString()
    )
}
