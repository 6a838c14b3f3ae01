/*
 * Receives file downloads from a WebView page and stores them according to the configured location
 * mode. data: links are decoded in Kotlin and passed to saveBase64File. blob: links get an
 * injected script that reads the blob inside the page and streams it back through
 * startChunkedDownload, appendChunk and finishChunkedDownload, which must be called in that order
 * with the same id. Chunks build up in a cache file tracked in chunkedDownloads until
 * persistDownloadedFile places it in the gallery, the downloads location or a document the user
 * picks; after that, cleanupChunkedDownload deletes the cache copy. Results are reported with
 * toasts and by updating the download's notification.
 */
package com.brimevo.core.webview

import android.content.Context
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.util.AlbumFolderName
import com.brimevo.util.DownloadHelper
import com.brimevo.util.DownloadNotificationManager
import com.brimevo.util.MediaSaver
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebView 文件下载桥接
 * 处理 WebView 中的文件下载请求，支持分块下载
 */
class DownloadBridge(internal val context: Context) {
    
    companion object {
        private const val TAG = "DownloadBridge"
    }

    /**
     * Any exception from Strings.initialize is swallowed, so creating the bridge does not fail
     * because of it.
     */
    init {
        try {
            Strings.initialize(context)
        } catch (_: Exception) { }
    }
    
    // 通知管理器
    internal val notificationManager = DownloadNotificationManager.getInstance(context)
    
    // 存储正在进行的分块下载
    private val chunkedDownloads = java.util.concurrent.ConcurrentHashMap<String, ChunkedDownload>()

    /** 保存位置与相册名，取自页面所在应用的 WebView 配置 */
    var downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DOWNLOAD
    /**
     * Both location fields are read when a download is persisted, not when it starts, so changing
     * them affects downloads already in progress. The album name is only used for media files in
     * SYSTEM_DOWNLOAD mode, after AlbumFolderName.sanitize.
     */
    var mediaAlbumName: String = ""

    /**
     * SupervisorJob keeps one failed save from cancelling the other saves running in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 分块下载：页面的数据逐块写进缓存文件，完成后按保存位置存放 */
    private class ChunkedDownload(
        val file: File,
        val filename: String,
        val mimeType: String,
        val notificationId: Int,
        val outputStream: FileOutputStream
    )

    /** 网页把整个文件以 Base64 交来（data: 链接），按保存位置存放 */
    @JavascriptInterface
    fun saveBase64File(filename: String, base64Data: String, mimeType: String) {
        // Returns to the JavaScript caller right away; decoding and saving happen in
        // saveBase64FileBody on the IO scope, so the page gets no result.
        scope.launch { saveBase64FileBody(filename, base64Data, mimeType) }
    }

    /** 开始一个分块下载（blob: 链接），返回它的 id */
    @JavascriptInterface
    fun startChunkedDownload(filename: String, mimeType: String): String {
        val id = UUID.randomUUID().toString()
        // For ../dir/a:b?.txt this yields a_b_.txt. A name that trims to blank becomes download,
        // and the result is capped at 128 characters.
        val safeFilename = sanitizeFilename(filename)
        // The random id in the name keeps two downloads with the same filename from sharing a
        // cache file, e.g. download_<uuid>_photo.jpg.
        val file = File(context.cacheDir, "download_${id}_$safeFilename")
        // The output stream is opened here and stays open across appendChunk calls until
        // finishChunkedDownload or a failed chunk closes it.
        chunkedDownloads[id] = ChunkedDownload(
            file, safeFilename, mimeType, notificationManager.showIndeterminateProgress(safeFilename), FileOutputStream(file)
        )
        // The page passes this id to every later appendChunk and finishChunkedDownload call.
        return id
    }

    /** 写入一块 Base64 数据；id 不存在或数据有误时返回 false，这次下载作废 */
    @JavascriptInterface
    fun appendChunk(downloadId: String, base64Chunk: String): Boolean {
        // An unknown or already cleaned-up id returns false with no notification update; the
        // injected script stops sending chunks on false.
        val download = chunkedDownloads[downloadId] ?: return false
        return try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which lands in
            // the catch below.
            download.outputStream.write(Base64.decode(base64Chunk, Base64.DEFAULT))
            true
        } catch (e: Exception) {
            AppLogger.e(TAG, "Chunk write failed", e)
            notificationManager.showSaveFailed(download.filename, e.message ?: Strings.unknownError, download.notificationId)
            // Removing the entry means later calls with this id, including finishChunkedDownload,
            // find nothing.
            cleanupChunkedDownload(downloadId, false)
            false
        }
    }

    /**
     * 页面里的 data:/blob: 下载：data: 链接直接解码保存，blob: 链接由页面读出后分块交给
     * [startChunkedDownload]/[appendChunk]/[finishChunkedDownload]。
     */
    fun handlePageDownload(webView: android.webkit.WebView, url: String, filename: String, mimeType: String) {
        // For data:text/plain;base64,SGk= the header becomes text/plain;base64 and the body SGk=.
        if (url.startsWith("data:", ignoreCase = true)) {
            val header = url.substringBefore(',').substringAfter(':')
            val body = url.substringAfter(',', "")
            // A body that is not Base64 is percent-encoded text. For data:,a%20b the body is
            // decoded to "a b" and re-encoded with NO_WRAP, so saveBase64File always receives
            // Base64.
            val base64 = if (header.endsWith(";base64", ignoreCase = true)) body
            else Base64.encodeToString(android.net.Uri.decode(body).toByteArray(), Base64.NO_WRAP)
            // A blank mimeType falls back to the header's type, and to text/plain when the header
            // has none, as in data:,x.
            saveBase64File(filename, base64, mimeType.ifBlank { header.substringBefore(';').ifBlank { "text/plain" } })
        } else {
            // Any other URL goes to the page-side script, which fetches it and streams the bytes
            // back over the bridge; the evaluation result is ignored.
            webView.evaluateJavascript(blobDownloadScript(url, filename, mimeType), null)
        }
    }

    /** 文件名里去掉路径和不能用的字符 */
    internal fun sanitizeFilename(filename: String): String =
        filename.substringAfterLast('/').substringAfterLast('\\')
            .replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().trim('.').ifBlank { "download" }.take(128)

    /** 写进下载目录（同名时加序号）；失败时为 null */
    internal fun saveToDownloadsInternal(bytes: ByteArray, safeFilename: String): File? = writeToDownloads(safeFilename, DownloadBridgeBytesLambda(bytes, 0))

    /**
     * Resolves the target through DownloadHelper with the current downloadLocationMode, then lets
     * writePayload fill the file; use closes the stream even if the payload throws. Any exception,
     * including one from resolving the target, is logged and returned as null, which callers
     * report as a save failure.
     */
    private fun writeToDownloads(safeFilename: String, writePayload: (OutputStream) -> Unit): File? = try {
        DownloadHelper.resolveDownloadTargetFile(context, safeFilename, downloadLocationMode, null)
            .also { file -> file.outputStream().use(writePayload) }
    } catch (e: Exception) {
        AppLogger.e(TAG, "Cannot write $safeFilename", e)
        null
    }

    /** 把缓存好的下载文件按保存位置存放，存好（或交给系统选择器写完）后调用 [onSaved] */
    internal suspend fun persistDownloadedFile(file: File, filename: String, mimeType: String, notificationId: Int, onSaved: () -> Unit) {
        when {
            // ASK returns before onSaved is called here. The picker calls it later, once the user
            // cancels or the save is handed off, so the cache file must remain until then.
            downloadLocationMode == DownloadLocationMode.ASK -> {
                saveViaSystemPicker(filename, mimeType, notificationId, onSaved, DownloadBridgeFileLambda(file, 0))
                return
            }
            // Media files in SYSTEM_DOWNLOAD mode go to the gallery through MediaSaver, and the
            // whole file is read into memory first.
            downloadLocationMode == DownloadLocationMode.SYSTEM_DOWNLOAD && MediaSaver.isMediaFile(mimeType, filename) -> {
                val result = MediaSaver.saveFromBytes(context, file.readBytes(), filename, mimeType, AlbumFolderName.sanitize(mediaAlbumName))
                withContext(Dispatchers.Main) { showMediaSaveResult(result, mimeType, filename, notificationId) }
            }
            else -> {
                val savedFile = writeToDownloads(filename, DownloadBridgeFileLambda(file, 0))
                withContext(Dispatchers.Main) { showSavedFileResult(savedFile, mimeType, notificationId, filename) }
            }
        }
        // Runs only after the save and its UI updates, so a cleanup callback cannot delete the
        // cache file while it is still being read.
        onSaved()
    }

    /**
     * 让用户用系统选择器决定存到哪里（ACTION_CREATE_DOCUMENT），选好后写入；取消时收起通知。
     * 没有界面可弹选择器时存进下载目录。
     */
    internal suspend fun saveViaSystemPicker(
        filename: String,
        mimeType: String,
        progressId: Int,
        onFinished: () -> Unit = {},
        writePayload: (OutputStream) -> Unit
    ) {
        // Without an activity no picker can be shown, so the file is written to the downloads
        // location instead, and onFinished still runs.
        val activity = context as? ComponentActivity
        if (activity == null) {
            val savedFile = writeToDownloads(filename, writePayload)
            withContext(Dispatchers.Main) { showSavedFileResult(savedFile, mimeType, progressId, filename) }
            onFinished()
            return
        }
        // Registering the launcher and launching the picker both happen on the main thread.
        withContext(Dispatchers.Main) {
            // lateinit lets the result callback refer to its own launcher, so it can unregister
            // itself.
            lateinit var launcher: ActivityResultLauncher<String>
            // The key includes progressId, so concurrent picker saves get separate registrations.
            // A registration made without a lifecycle owner stays active until unregister is
            // called, which release does.
            launcher = activity.activityResultRegistry.register(
                "download_save_$progressId", ActivityResultContracts.CreateDocument(mimeType.ifBlank { "application/octet-stream" })
            ) { uri ->
                val release = { launcher.unregister(); onFinished() }
                // A null uri means the user cancelled: the progress notification is removed and
                // nothing is written.
                if (uri == null) {
                    notificationManager.cancel(progressId)
                    release()
                } else {
                    // Writing to the picked document moves to the IO scope, with release passed
                    // along alongside the payload.
                    scope.launch { saveToPickedUri(uri, release, writePayload, filename, mimeType, progressId) }
                }
            }
            launcher.launch(filename)
        }
    }

    private fun cleanupChunkedDownload(downloadId: String, success: Boolean) {
        // Removing first makes a second call for the same id a no-op.
        val download = chunkedDownloads.remove(downloadId) ?: return
        // finishChunkedDownload may already have closed the stream, so a failing close is ignored.
        runCatching { download.outputStream.close() }
        // The cache copy is deleted on success too, because by then its contents have been saved
        // elsewhere.
        download.file.delete()
        if (!success) AppLogger.w(TAG, "Chunked download failed: ${download.filename}")
    }
    
    /**
     * Closes the stream of a chunked download and saves the resulting file.
     */
    @JavascriptInterface
    fun finishChunkedDownload(downloadId: String) {
        // Finishing runs on an IO coroutine, so the JavaScript call returns immediately.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The entry is looked up but not removed. It stays registered until the onSaved
                // callback or the catch below cleans it up.
                val download = chunkedDownloads[downloadId] ?: run {
                    AppLogger.e(TAG, "Download task not found: $downloadId")
                    return@launch
                }
                
                // The stream must be closed before persisting, so every byte is on disk when the
                // file is read or copied.
                download.outputStream.flush()
                download.outputStream.close()
                
                AppLogger.d(TAG, "Chunked download complete, saving file: ${download.filename}")
                
                // Save file asynchronously and callback on completion
                persistDownloadedFile(download.file, download.filename, download.mimeType, download.notificationId) {
                    // Cleanup waits for this callback so the cache file survives until it has been
                    // copied.
                    cleanupChunkedDownload(downloadId, true)
                }
            } catch (e: Exception) {
                AppLogger.e(TAG, "Failed to finish chunked download", e)
                // On failure the cache file is deleted and a toast shows the exception message;
                // the notification is not updated here.
                cleanupChunkedDownload(downloadId, false)
                // Show error on main thread
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, Strings.saveFailedWithReason.replace("%s", e.message ?: ""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * Show media file save result (image or video)
     */
    private fun showMediaSaveResult(result: MediaSaver.SaveResult, mimeType: String, filename: String, notificationId: Int) {
        // On success the toast picks image or video from the MIME prefix, so any non-image media
        // counts as video, and the notification becomes a completion carrying the saved uri. On
        // error, the message appears in both the toast and the notification.
        when (result) {
            is MediaSaver.SaveResult.Success -> {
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
        // A null file means writeToDownloads failed. The toast then gives no reason, while the
        // notification shows cannotWriteFile.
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
    internal fun showBase64SaveResult(result: MediaSaver.SaveResult, mimeType: String, safeFilename: String, progressNotificationId: Int) {
        // Reports a MediaSaver result with the same toast and notification choices as
        // showMediaSaveResult, using the given progress notification id.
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
    internal fun showBase64SavedFile(savedFile: java.io.File?, mimeType: String, progressNotificationId: Int, safeFilename: String) {
        // Same reporting as showSavedFileResult: success shows the saved file's name, and null
        // falls back to the generic failure texts.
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

/**
 * 在页面里读出 blob: 链接的数据，按 48000 字节一块转成 Base64 交给 `DownloadBridge`
 * （每块长度是 3 的倍数，各块单独可解码）。
 */
internal fun blobDownloadScript(url: String, filename: String, mimeType: String): String {
    // JSONObject.quote produces a quoted, escaped JavaScript string literal, so quotes or
    // backslashes in the URL, filename or MIME type stay inside the string.
    val q = org.json.JSONObject.quote(url)
    // A 100000-byte blob is sent as chunks of 48000, 48000 and 4000 bytes, then
    // finishChunkedDownload is called. Each 48000-byte chunk becomes 64000 Base64 characters
    // without padding. An empty quoted mimeType is falsy, so blob.type is used instead. Fetch
    // errors are only logged to the console, so the bridge is never called.
    return """
        (function() {
          fetch($q).then(function(r) { return r.blob(); }).then(function(blob) {
            var id = DownloadBridge.startChunkedDownload(${org.json.JSONObject.quote(filename)}, ${org.json.JSONObject.quote(mimeType)} || blob.type || '');
            var CHUNK = 48000, offset = 0;
            function next() {
              if (offset >= blob.size) { DownloadBridge.finishChunkedDownload(id); return; }
              var reader = new FileReader();
              reader.onload = function() {
                var data = String(reader.result);
                if (!DownloadBridge.appendChunk(id, data.substring(data.indexOf(',') + 1))) return;
                offset += CHUNK;
                next();
              };
              reader.readAsDataURL(blob.slice(offset, offset + CHUNK));
            }
            next();
          }).catch(function(e) { console.error('[DownloadBridge] ' + e); });
        })();
    """.trimIndent()
}
