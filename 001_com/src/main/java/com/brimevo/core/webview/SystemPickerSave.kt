/*
 * Streams the payload into the Uri's output stream from the calling coroutine's context, then
 * switches to Dispatchers.Main for the result UI. Any exception, including a failed open, is
 * logged and reported as both a toast and a failure notification keyed by progressId.
 */
package com.brimevo.core.webview

import android.net.Uri
import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a download to the location chosen in the system picker, then reports success or failure
 * on the main thread. [releaseWriteGate] always runs once the save has finished.
 */
internal suspend fun DownloadBridge.saveToPickedUri(
    destination: Uri,
    releaseWriteGate: () -> Unit,
    writePayload: (OutputStream) -> Unit,
    filename: String,
    mimeType: String,
    progressId: Int,
) {
    try {
        // A null stream leaves use unrun, so the elvis turns it into an IOException on the shared
        // failure path; use closes the stream even when writePayload throws.
        context.contentResolver.openOutputStream(destination)?.use(writePayload)
            ?: throw IOException("Cannot write file")
        withContext(Dispatchers.Main) {
            showSaveComplete(filename, destination, mimeType, progressId)
        }
    } catch (exception: Exception) {
        AppLogger.e("DownloadBridge", "Save to chosen location failed", exception)
        withContext(Dispatchers.Main) {
            // A null exception message leaves an empty reason in the toast, while the notification
            // falls back to Strings.unknownError.
            Toast.makeText(
                context,
                Strings.saveFailedWithReason.replace("%s", exception.message ?: ""),
                Toast.LENGTH_SHORT,
            ).show()
            notificationManager.showSaveFailed(
                filename,
                exception.message ?: Strings.unknownError,
                progressId,
            )
        }
    } finally {
        releaseWriteGate()
    }
}
