/*
 * Decodes a base64 payload and saves it according to the configured download location mode. ASK
 * goes through the system picker, media files in SYSTEM_DOWNLOAD mode go to the media saver, and
 * everything else goes to the internal downloads path. The progress notification opened first has
 * its id passed to each result or failure handler.
 */
package com.brimevo.core.webview

import android.util.Base64
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.util.AlbumFolderName
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadBridge.saveBase64FileBody(
    filename: String,
    base64Data: String,
    mimeType: String
) {
    val progressNotif = notificationManager.showIndeterminateProgress(filename)
    try {
        // Decoding runs inside the try, so malformed base64 throws into the catch and is reported
        // as a failure.
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        val safeFilename = sanitizeFilename(filename)

        when {
            downloadLocationMode == DownloadLocationMode.ASK ->
                saveViaSystemPicker(safeFilename, mimeType, progressNotif) { it.write(bytes) }

            // Non-media types in SYSTEM_DOWNLOAD mode, and any other mode, fall through to the
            // else branch.
            downloadLocationMode == DownloadLocationMode.SYSTEM_DOWNLOAD &&
            MediaSaver.isMediaFile(mimeType, safeFilename) -> {
                val result = MediaSaver.saveFromBytes(
                    context, bytes, safeFilename, mimeType,
                    AlbumFolderName.sanitize(mediaAlbumName)
                )
                // The result handlers show UI, so they run on the main thread, while decoding and
                // writing stay on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    showBase64SaveResult(result, mimeType, safeFilename, progressNotif)
                }
            }

            else -> {
                val savedFile = saveToDownloadsInternal(bytes, safeFilename)
                withContext(Dispatchers.Main) {
                    showBase64SavedFile(savedFile, mimeType, progressNotif, safeFilename)
                }
            }
        }
    } catch (e: Exception) {
        AppLogger.e("DownloadBridge", "Failed to save file", e)
        withContext(Dispatchers.Main) {
            // This uses the raw filename, because sanitizing may not have run if decoding threw.
            showBase64SaveFailure(e, filename, progressNotif)
        }
    }
}
