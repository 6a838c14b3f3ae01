/*
 * Turns a WebView download request into one of three paths: the system DownloadManager, an in-app
 * download run by DownloadInAppBlock on an IO coroutine, or an external browser. The file name is
 * guessed once in handleDownload and carried through every path. The DownloadManager path falls
 * back to the in-app path whenever the URL is not http(s) or enqueueing throws. The top-level
 * notify helpers show a toast and update the notification whose id was created when the in-app
 * download started.
 */
package com.brimevo.util

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.DownloadLocationMode
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 网页下载：交给系统下载管理器、在应用内下载（带 WebView 的 Cookie，媒体存进相册），或交给浏览器。
 */
object DownloadHelper {

    enum class DownloadMethod { DOWNLOAD_MANAGER, IN_APP, BROWSER }

    fun handleDownload(
        context: Context,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long,
        method: DownloadMethod,
        downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DOWNLOAD,
        customDownloadDirUri: String? = null,
        albumName: String = ""
    ) {
        // The name is guessed from the URL, the Content-Disposition header and the MIME type
        // together.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        AppLogger.d("DownloadHelper", "Download $fileName ($contentLength bytes) via $method")
        when (method) {
            DownloadMethod.BROWSER -> openInBrowser(context, url)
            DownloadMethod.IN_APP -> downloadInApp(context, url, userAgent, mimeType, fileName, downloadLocationMode, customDownloadDirUri, albumName)
            DownloadMethod.DOWNLOAD_MANAGER -> {
                // http(s) 以外的地址（data:、blob:）下载管理器不认，改在应用内处理
                val enqueued = URLUtil.isNetworkUrl(url) && runCatching {
                    enqueue(context, url, userAgent, mimeType, fileName)
                }.onFailure { AppLogger.w("DownloadHelper", "DownloadManager refused, downloading in app", it) }.isSuccess
                if (enqueued) {
                    // Shown only when the system accepted the request; DownloadManager then posts
                    // its own progress and completion notice.
                    Toast.makeText(context, Strings.notifDownloadingFile.replace("%s", fileName), Toast.LENGTH_SHORT).show()
                } else {
                    downloadInApp(context, url, userAgent, mimeType, fileName, downloadLocationMode, customDownloadDirUri, albumName)
                }
            }
        }
    }

    private fun enqueue(context: Context, url: String, userAgent: String, mimeType: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            addRequestHeader("User-Agent", userAgent)
            // DownloadManager does not share the WebView's cookie store, so the page's cookies for
            // this URL are copied into the request.
            CookieManager.getInstance().getCookie(url)?.let { addRequestHeader("Cookie", it) }
            buildOriginHeader(url)?.let { addRequestHeader("Referer", "$it/") }
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    private fun downloadInApp(
        context: Context, url: String, userAgent: String, mimeType: String, fileName: String,
        mode: DownloadLocationMode, customDirUri: String?, albumName: String
    ) {
        val notificationManager = DownloadNotificationManager.getInstance(context)
        // A fresh id links the ongoing notice to the later completion or failure notice, which
        // replaces it.
        val notificationId = notificationManager.newNotificationId()
        notificationManager.showDownloading(fileName, notificationId)
        val block = DownloadInAppBlock(
            url, mimeType, fileName, mode, context, customDirUri, userAgent, albumName, notificationManager, notificationId
        )
        // The scope is created per download and never cancelled here, so the job runs on
        // regardless of any screen.
        CoroutineScope(Dispatchers.IO).launch { block(this) }
    }

    private fun openInBrowser(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Reached when no installed app can open the URL.
            Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show()
        }
    }

    /** 网址的来源（scheme://host[:port]），用作 Origin 与 Referer；不是 http(s) 网址时为 null */
    fun buildOriginHeader(url: String): String? {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return null
        val host = uri.host?.takeIf { it.isNotBlank() } ?: return null
        return if (uri.port > 0) "$scheme://$host:${uri.port}" else "$scheme://$host"
    }

    /**
     * 应用内下载写入的文件。自定义目录（系统选择器给的 URI）不能当文件写，与系统下载目录一样写进应用的
     * 下载目录；同名文件已存在时加序号。
     */
    fun resolveDownloadTargetFile(
        context: Context,
        fileName: String,
        downloadLocationMode: DownloadLocationMode,
        customDownloadDirUri: String?
    ): File {
        val dir = when (downloadLocationMode) {
            // APP_PRIVATE writes to internal storage; every other mode uses the app's external
            // Downloads folder, or internal storage when external storage is unavailable and
            // getExternalFilesDir returns null.
            DownloadLocationMode.APP_PRIVATE -> File(context.filesDir, "downloads")
            else -> context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")
        }.apply { mkdirs() }
        // CUSTOM with a URI only logs; the file still goes into the folder chosen above.
        if (downloadLocationMode == DownloadLocationMode.CUSTOM && !customDownloadDirUri.isNullOrBlank()) {
            AppLogger.w("DownloadHelper", "Custom folder $customDownloadDirUri not writable as a file; using $dir")
        }
        var target = File(dir, fileName)
        var n = 1
        while (target.exists()) {
            // Puts the counter before the last dot: report.pdf becomes report(1).pdf, then
            // report(2).pdf; a name with no dot gets it appended, readme becoming readme(1).
            target = File(dir, "${fileName.substringBeforeLast('.')}($n)${fileName.substring(fileName.substringBeforeLast('.').length)}")
            n++
        }
        return target
    }
}

/** 存进相册成功：提示并发完成通知 */
internal fun notifySaveSuccess(
    mimeType: String, context: Context, notificationManager: DownloadNotificationManager,
    fileName: String, result: MediaSaver.SaveResult.Success, notificationId: Int
) {
    Toast.makeText(context, Strings.savedTo.replace("%s", fileName), Toast.LENGTH_LONG).show()
    // Passing the gallery URI lets a tap on the notice open the saved item there.
    notificationManager.showSaveComplete(fileName, result.path, mimeType, notificationId, galleryUri = result.uri.toString())
}

internal fun notifySaveError(
    context: Context, result: MediaSaver.SaveResult.Error, notificationManager: DownloadNotificationManager,
    fileName: String, notificationId: Int
) {
    // The error message fills the %s slot of the localized text, in the toast and the notice
    // alike.
    Toast.makeText(context, Strings.saveFailedWithReason.replace("%s", result.message), Toast.LENGTH_LONG).show()
    notificationManager.showSaveFailed(fileName, result.message, notificationId)
}

internal fun notifyDownloadFailed(
    context: Context, error: Exception, notificationManager: DownloadNotificationManager,
    fileName: String, notificationId: Int
) {
    // An exception without a message is reported by its class name.
    val reason = error.message ?: error.javaClass.simpleName
    Toast.makeText(context, Strings.downloadFailedWithReason.replace("%s", reason), Toast.LENGTH_LONG).show()
    notificationManager.showSaveFailed(fileName, reason, notificationId)
}
