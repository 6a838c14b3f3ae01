/*
 * Shows the download engine's state as one ongoing system notification. The private constructor
 * registers the channel on Android 8 and later. It also starts a main-thread collector that runs
 * for as long as the shared instance lives. Each state either updates the notification or removes
 * it. getInstance creates the instance once, so repeated calls do not add more collectors.
 */
package com.brimevo.core.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 运行时依赖下载的通知：跟随 [DependencyDownloadEngine.state] 显示下载与解压进度，结束或出错时移除。
 * [getInstance] 第一次调用时建立通知渠道并开始跟随。
 */
class DependencyDownloadNotification private constructor(context: Context) {
    /**
     * The application context keeps this long-lived singleton from holding an Activity.
     */
    private val appContext = context.applicationContext
    private val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on; creating a channel with an existing id does not
            // duplicate it.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, Strings.runtimeDownloadChannel, NotificationManager.IMPORTANCE_LOW)
                    .apply { description = Strings.runtimeDownloadChannelDesc }
            )
        }
        // This scope is not kept or cancelled anywhere, so collection continues for the life of
        // the process.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            DependencyDownloadEngine.state.collect(::show)
        }
    }

    private fun show(state: DependencyDownloadEngine.DownloadState) {
        // Downloading turns the 0–1 fraction into a percent, so 0.25 becomes 25. Extracting and
        // FetchingManifest use -1 for an indeterminate bar, and FetchingManifest shows no text.
        // Idle, Complete and Error fall to else and remove the notification.
        val (text, progress) = when (state) {
            is DependencyDownloadEngine.DownloadState.Downloading -> state.depId to (state.progress * 100).toInt()
            is DependencyDownloadEngine.DownloadState.Extracting -> state.depId to -1
            DependencyDownloadEngine.DownloadState.FetchingManifest -> "" to -1
            else -> {
                manager.cancel(NOTIFICATION_ID)
                return
            }
        }
        // The builder without a channel is deprecated but is the only one below API 26.
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(appContext, CHANNEL_ID)
        } else {
            Notification.Builder(appContext)
        }
        // The same id every time, so each state replaces the last notification. A -1 progress is
        // clamped to 0 and makes the bar indeterminate.
        manager.notify(
            NOTIFICATION_ID,
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(Strings.runtimeDownloadChannel)
                .setContentText(text)
                .setOngoing(true)
                .setProgress(100, progress.coerceAtLeast(0), progress < 0)
                .build()
        )
    }

    companion object {
        private const val CHANNEL_ID = "runtime_download"
        private const val NOTIFICATION_ID = 0x5744

        @Volatile
        private var instance: DependencyDownloadNotification? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. The
         * second check inside synchronized stops two threads from creating two instances and two
         * collectors.
         */
        fun getInstance(context: Context): DependencyDownloadNotification =
            instance ?: synchronized(this) {
                instance ?: DependencyDownloadNotification(context).also { instance = it }
            }
    }
}
