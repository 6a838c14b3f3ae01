/*
 * Posts every download notice on one low-importance channel, created when the single shared
 * instance is built. Each download takes an id from newNotificationId, and its ongoing notice and
 * later completion or failure notice are posted under that same id, so the result replaces the
 * spinner. Completion notices get a tap action only when a content or gallery URI is known.
 */
package com.brimevo.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brimevo.core.i18n.Strings

/** 下载的通知：进行中、完成（点一下打开文件）和失败。 */
class DownloadNotificationManager private constructor(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Ids count up from 7000 and are handed out under the instance lock, so concurrent downloads
     * get distinct ids.
     */
    private var nextId = 7000

    init {
        // Notification channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, Strings.notifDownloadChannel, NotificationManager.IMPORTANCE_LOW)
                    .apply { description = Strings.notifDownloadChannelDesc }
            )
        }
    }

    fun newNotificationId(): Int = synchronized(this) { nextId++ }

    fun showDownloading(fileName: String, notificationId: Int) {
        // The indeterminate bar and ongoing flag keep the notice showing until the same id is
        // reused for a result.
        manager.notify(notificationId, builder(Strings.notifDownloading, Strings.notifDownloadingFile.replace("%s", fileName))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build())
    }

    /** 完成通知；[galleryUri] 是相册里的 URI（存进相册时），否则按 [filePath] 打开 */
    fun showSaveComplete(fileName: String, filePath: String, mimeType: String, notificationId: Int, galleryUri: String? = null) {
        // A plain file path yields no URI, so the notice then has no tap action.
        val target = galleryUri?.let { Uri.parse(it) } ?: openUri(filePath)
        val open = target?.let {
            // The request code is the notification id, so each download keeps its own
            // PendingIntent; Android 12 and later need an explicit mutability flag, hence
            // FLAG_IMMUTABLE.
            PendingIntent.getActivity(
                context, notificationId,
                Intent(Intent.ACTION_VIEW).setDataAndType(it, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // Same id as the downloading notice, so this replaces it; auto-cancel clears it after a
        // tap.
        manager.notify(notificationId, builder(Strings.notifDownloadComplete, fileName)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
    }

    /** 进行中（不定进度）的通知，返回它的 id */
    fun showIndeterminateProgress(fileName: String): Int = newNotificationId().also { showDownloading(fileName, it) }

    /** 存进相册的完成通知，点一下在相册里打开 */
    fun showMediaSaveComplete(fileName: String, uri: Uri, mimeType: String, isImage: Boolean, notificationId: Int) {
        manager.notify(notificationId, builder(Strings.savedToGallery.replace("%s", if (isImage) Strings.image else Strings.video), fileName)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentIntent(PendingIntent.getActivity(
                context, notificationId,
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ))
            .setAutoCancel(true)
            .build())
    }

    fun cancel(notificationId: Int) = manager.cancel(notificationId)

    fun showSaveFailed(fileName: String, reason: String, notificationId: Int) {
        // The reason is shown after the file name, as in report.pdf: timeout.
        manager.notify(notificationId, builder(Strings.notifDownloadFailed, "$fileName: $reason")
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setAutoCancel(true)
            .build())
    }

    /**
     * Every notice goes on CHANNEL_ID, the channel created in init.
     */
    private fun builder(title: String, text: String) =
        NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(title).setContentText(text)

    /** 只有 content URI 能交给别的应用打开 */
    private fun openUri(path: String): Uri? = path.takeIf { it.startsWith("content:") }?.let { Uri.parse(it) }

    companion object {
        private const val CHANNEL_ID = "downloads"

        /**
         * Double-checked locking: volatile makes a finished instance visible to other threads, and
         * the second null check inside the lock keeps two threads from building two instances.
         */
        @Volatile
        private var instance: DownloadNotificationManager? = null

        fun getInstance(context: Context): DownloadNotificationManager =
            instance ?: synchronized(this) {
                // Only the application context is kept, so the singleton holds no Activity alive.
                instance ?: DownloadNotificationManager(context.applicationContext).also { instance = it }
            }
    }
}
