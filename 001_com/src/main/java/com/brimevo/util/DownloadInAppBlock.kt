/*
 * Downloads a URL and saves the body, reporting the outcome through notifications. invoke opens an
 * HttpURLConnection carrying the WebView cookies, the user agent and an Origin/Referer derived
 * from the URL, then rejects any non-2xx status. Media files are sent to MediaSaver unless the
 * location mode is CUSTOM. Every other file is streamed to a resolved target file. Each outcome
 * posts its notification on the main thread, and the connection is closed in every case.
 */
package com.brimevo.util

import android.content.Context
import android.webkit.CookieManager
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.DownloadLocationMode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadInAppBlock(
    private val url: String,
    private val mimeType: String,
    private val fileName: String,
    private val downloadLocationMode: DownloadLocationMode,
    private val context: Context,
    private val customDownloadDirUri: String?,
    private val userAgent: String,
    private val albumName: String,
    private val notificationManager: DownloadNotificationManager,
    private val notificationId: Int
) {
    /**
     * The network and file I/O run on the calling dispatcher, so this must not be called from the
     * main thread; only the notification calls switch to Main.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Declared outside try so finally can disconnect even when a later step throws.
        var connection: HttpURLConnection? = null
        try {
            val requestUrl = URL(url)
            connection = requestUrl.openConnection() as HttpURLConnection
            connection.apply {
                this.connectTimeout = 30000
                readTimeout = 60000
                requestMethod = "GET"
                setRequestProperty("User-Agent", userAgent)

                // Cookies are looked up for the requested URL so the page's session carries over;
                // a null or blank result adds no header.
                val cookies = CookieManager.getInstance().getCookie(this@DownloadInAppBlock.url)
                if (!cookies.isNullOrBlank()) {
                    setRequestProperty("Cookie", cookies)
                }

                DownloadHelper.buildOriginHeader(this@DownloadInAppBlock.url)?.let { origin ->
                    setRequestProperty("Origin", origin)
                    setRequestProperty("Referer", "$origin/")
                }

                instanceFollowRedirects = true
            }

            // Reading responseCode sends the request; a 404, for example, becomes
            // IOException("HTTP 404") and ends in the failure notification below.
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                throw java.io.IOException("HTTP $responseCode")
            }

            // A mime type from the caller wins; a blank one falls back to the Content-Type header,
            // then to a generic binary type.
            val actualMimeType = mimeType.ifBlank {
                connection.contentType ?: "application/octet-stream"
            }
            val contentLength = connection.contentLengthLong.takeIf { it > 0 } ?: -1L

            // Media files go to the gallery unless the user picked a custom folder
            val savePath = if (MediaSaver.isMediaFile(actualMimeType, fileName) && downloadLocationMode != DownloadLocationMode.CUSTOM) {
                // This branch reads the whole body into memory before saving it. A MediaSaver
                // Error result does not throw, so it gets notifySaveError here and savePath stays
                // null.
                connection.inputStream.use { input ->
                    val bytes = input.readBytes()
                    val safeAlbumName = AlbumFolderName.sanitize(albumName)
                    val result = MediaSaver.saveFromBytes(context, bytes, fileName, actualMimeType, safeAlbumName)

                    when (result) {
                        is MediaSaver.SaveResult.Success -> {
                            withContext(Dispatchers.Main) {
                                notifySaveSuccess(
                                    actualMimeType,
                                    context,
                                    notificationManager,
                                    fileName,
                                    result,
                                    notificationId
                                )
                            }
                            // The saved path is wrapped as a File only so the log line below can
                            // print it.
                            File(result.path)
                        }
                        is MediaSaver.SaveResult.Error -> {
                            withContext(Dispatchers.Main) {
                                notifySaveError(
                                    context,
                                    result,
                                    notificationManager,
                                    fileName,
                                    notificationId
                                )
                            }
                            null
                        }
                    }
                }
            } else {
                // Non-media files, and every file in CUSTOM mode, are streamed in 64 KiB chunks
                // instead of being held in memory.
                val outputFile = DownloadHelper.resolveDownloadTargetFile(
                    context = context,
                    fileName = fileName,
                    downloadLocationMode = downloadLocationMode,
                    customDownloadDirUri = customDownloadDirUri
                )

                connection.inputStream.use { input ->
                    FileOutputStream(outputFile).use { output ->
                        input.copyTo(output, bufferSize = 65536)
                    }
                }

                // A file saved to a custom folder is scanned so that media kept there still appear
                // in the gallery.
                if (downloadLocationMode == DownloadLocationMode.CUSTOM) {
                    MediaSaver.scanIntoGallery(context, outputFile, actualMimeType)
                }

                withContext(Dispatchers.Main) {
                    notifySavedFile(
                        context,
                        outputFile,
                        notificationManager,
                        actualMimeType,
                        notificationId
                    )
                }

                outputFile
            }
            AppLogger.d("DownloadHelper", "In-app download complete: ${savePath?.absolutePath}")
        } catch (e: Exception) {
            // Catches everything thrown above, including a bad URL, a timeout, the HTTP status
            // check and failures in the helper calls.
            AppLogger.e("DownloadHelper", "In-app download failed", e)
            withContext(Dispatchers.Main) {
                notifyDownloadFailed(
                    context,
                    e,
                    notificationManager,
                    fileName,
                    notificationId
                )
            }
        } finally {
            connection?.disconnect()
        }
    }
}
