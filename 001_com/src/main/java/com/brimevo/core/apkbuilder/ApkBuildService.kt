package com.brimevo.core.apkbuilder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.brimevo.core.i18n.Strings

/**
 * Keeps the process in the foreground while APKs build, with a progress notification. [ApkBuilder]
 * acquires it for each build and releases it afterwards; it stops when no build holds it.
 */
class ApkBuildService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = notification(this, intent?.getStringExtra(EXTRA_TEXT).orEmpty(), 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        if (synchronized(Companion) { started = this to startId; holders == 0 }) stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        synchronized(Companion) { if (started?.first === this) started = null }
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "apk_build"
        private const val NOTIFICATION_ID = 0x4150
        private const val EXTRA_TEXT = "text"
        private var holders = 0
        /** The service once in the foreground, with its latest start; builds that end before then leave the stop to it. */
        private var started: Pair<ApkBuildService, Int>? = null

        /** Starts the service (or counts one more build) for the build of [appName]. */
        fun acquire(context: Context, appName: String) {
            synchronized(this) { holders++ }
            runCatching {
                val intent = Intent(context, ApkBuildService::class.java).putExtra(EXTRA_TEXT, appName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
            }
        }

        fun updateProgress(context: Context, progress: Int, message: String) {
            runCatching {
                context.getSystemService(NotificationManager::class.java)
                    ?.notify(NOTIFICATION_ID, notification(context, message, progress))
            }
        }

        /** Ends one build; the last one stops the service unless a newer start is still on its way to it. */
        fun release(context: Context) {
            val last = synchronized(this) { holders = (holders - 1).coerceAtLeast(0); started.takeIf { holders == 0 } }
            if (last != null) runCatching { last.first.stopSelf(last.second) }
        }

        private fun notification(context: Context, text: String, progress: Int): Notification {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager?.getNotificationChannel(CHANNEL_ID) == null) {
                manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, Strings.buildServiceChannelName, NotificationManager.IMPORTANCE_LOW))
            }
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, CHANNEL_ID)
            else @Suppress("DEPRECATION") Notification.Builder(context)
            return builder
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(Strings.buildServiceTitle)
                .setContentText(text)
                .setProgress(100, progress.coerceIn(0, 100), false)
                .setOngoing(true)
                .build()
        }
    }
}
