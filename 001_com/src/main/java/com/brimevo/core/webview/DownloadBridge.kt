package com.brimevo.core.webview

import android.content.Context
import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.DownloadNotificationManager
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebView 文件下载桥接
 * 处理 WebView 中的文件下载请求，支持分块下载
 */
class DownloadBridge(private val context: Context) {
    
    companion object {
        private const val TAG = "DownloadBridge"
    }

    /**
     * Any failure here is ignored, so constructing the bridge never throws.
     */
    init {
        try {
            Strings.initialize(context)
        } catch (_: Exception) { }
    }
    
    // 通知管理器
    private val notificationManager = DownloadNotificationManager.getInstance(context)
    
    // 存储正在进行的分块下载
    private val chunkedDownloads = mutableMapOf<String, ChunkedDownload>()
    
    /**
     * Closes the stream of a chunked download and saves the resulting file.
     */
    private fun finishChunkedDownload(downloadId: String) {
        // Flushing, closing and saving touch the disk, so they run on the IO dispatcher; the Toast
        // below switches to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // An unknown id only logs: no cleanup, Toast or notification follows.
                val download = chunkedDownloads[downloadId] ?: run {
                    AppLogger.e(TAG, "Download task not found: $downloadId")
                    return@launch
                }
                
                // Flush before close so buffered chunks reach the file that is saved next.
                download.outputStream.flush()
                download.outputStream.close()
                
                AppLogger.d(TAG, "Chunked download complete, saving file: ${download.filename}")
                
                // Save file asynchronously and callback on completion
                persistDownloadedFile(download.file, download.filename, download.mimeType, download.notificationId) {
                    // Cleanup marked successful runs only when saving reports completion, not when
                    // this coroutine ends.
                    cleanupChunkedDownload(downloadId, true)
                }
            } catch (e: Exception) {
                AppLogger.e(TAG, "Failed to finish chunked download", e)
                // On any failure the entry is cleaned up as unsuccessful before the user is told.
                cleanupChunkedDownload(downloadId, false)
                // Show error on main thread
                withContext(Dispatchers.Main) {
                    // Toast must be shown on the main thread. A null message leaves the reason
                    // empty; replace swaps "%s" literally, so a reason containing "%" is inserted
                    // as is.
                    Toast.makeText(context, Strings.saveFailedWithReason.replace("%s", e.message ?: ""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * Show media file save result (image or video)
     */
    private fun showMediaSaveResult(result: MediaSaver.SaveResult, mimeType: String, filename: String, notificationId: Int) {
        // Shows Toasts, so call this on the main thread.
        when (result) {
            is MediaSaver.SaveResult.Success -> {
                // Any mime type not starting with "image/" is reported as video.
                val isImage = mimeType.startsWith("image/")
                val mediaType = if (isImage) Strings.image else Strings.video
                Toast.makeText(
                    context,
                    Strings.savedToGallery.replace("%s", mediaType),
                    Toast.LENGTH_SHORT
                ).show()
                notificationManager.showMediaSaveComplete(filename, result.uri, mimeType, isImage, notificationId)
            }
            is MediaSaver.SaveResult.Error -> {
                Toast.makeText(context, Strings.saveFailedWithReason.replace("%s", result.message), Toast.LENGTH_SHORT).show()
                notificationManager.showSaveFailed(filename, result.message, notificationId)
            }
        }
    }
    
    /**
     * Show regular file save result
     */
    private fun showSavedFileResult(savedFile: java.io.File?, mimeType: String, notificationId: Int, filename: String) {
        // A null file means the write failed. On success the Toast and notification use the saved
        // file's name, which may differ from filename.
        if (savedFile != null) {
            Toast.makeText(
                context,
                Strings.savedTo.replace("%s", savedFile.name),
                Toast.LENGTH_LONG
            ).show()
            notificationManager.showSaveComplete(savedFile.name, savedFile.absolutePath, mimeType, notificationId)
        } else {
            Toast.makeText(context, Strings.saveFailed, Toast.LENGTH_SHORT).show()
            notificationManager.showSaveFailed(filename, Strings.cannotWriteFile, notificationId)
        }
    }
    
    /**
     * Show Base64 file save result (media file)
     */
    private fun showBase64SaveResult(result: MediaSaver.SaveResult, mimeType: String, safeFilename: String, progressNotificationId: Int) {
        when (result) {
            is MediaSaver.SaveResult.Success -> {
                val isImage = mimeType.startsWith("image/")
                val mediaType = if (isImage) Strings.image else Strings.video
                Toast.makeText(
                    context, 
                    Strings.savedToGallery.replace("%s", mediaType), 
                    Toast.LENGTH_SHORT
                ).show()
                notificationManager.showMediaSaveComplete(safeFilename, result.uri, mimeType, isImage, progressNotificationId)
            }
            is MediaSaver.SaveResult.Error -> {
                Toast.makeText(context, Strings.saveFailedWithReason.replace("%s", result.message), Toast.LENGTH_SHORT).show()
                notificationManager.showSaveFailed(safeFilename, result.message, progressNotificationId)
            }
        }
    }
    
    /**
     * Show Base64 file save result (regular file)
     */
    private fun showBase64SavedFile(savedFile: java.io.File?, mimeType: String, progressNotificationId: Int, safeFilename: String) {
        if (savedFile != null) {
            Toast.makeText(
                context, 
                Strings.savedTo.replace("%s", savedFile.name), 
                Toast.LENGTH_LONG
            ).show()
            notificationManager.showSaveComplete(savedFile.name, savedFile.absolutePath, mimeType, progressNotificationId)
        } else {
            Toast.makeText(context, Strings.saveFailed, Toast.LENGTH_SHORT).show()
            notificationManager.showSaveFailed(safeFilename, Strings.cannotWriteFile, progressNotificationId)
        }
    }
    
}
