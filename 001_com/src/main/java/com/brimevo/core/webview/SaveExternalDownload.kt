package com.brimevo.core.webview

import com.brimevo.core.logging.AppLogger
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save a download handed over by the download engine as a stream.
 *
 * Buffers the stream to a cache file first, then hands it to [persistDownloadedFile] together with
 * a callback that deletes the cache file.
 */
internal suspend fun DownloadBridge.saveExternalDownload(
    safeFilename: String,
    input: InputStream,
    mimeType: String
) {
    val progressNotifId = notificationManager.showIndeterminateProgress(safeFilename)
    val cacheDir = context.cacheDir
    // The random UUID keeps two downloads with the same name from sharing one cache file.
    val cacheFile = File(cacheDir, "download_${UUID.randomUUID()}_$safeFilename")
    try {
        // use closes both streams even when the copy throws.
        input.use { source ->
            cacheFile.outputStream().use { sink -> source.copyTo(sink, bufferSize = 64 * 1024) }
        }
        AppLogger.d("DownloadBridge", "Engine download buffered, saving file: $safeFilename")
        // The cleanup callback lets the persist step remove the cache file; on failure it is
        // deleted in the catch below instead.
        persistDownloadedFile(cacheFile, safeFilename, mimeType, progressNotifId) { cacheFile.delete() }
    } catch (e: Exception) {
        AppLogger.e("DownloadBridge", "Engine download failed", e)
        cacheFile.delete()
        withContext(Dispatchers.Main) {
            showExternalSaveFailure(e, safeFilename, progressNotifId)
        }
    }
}
