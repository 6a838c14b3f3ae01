/*
 * Posts a single silent notification with the track title and a play or pause icon, kept ongoing
 * only while playing. Repeated calls update it in place, and release removes it.
 */
package com.brimevo.core.bgm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brimevo.core.i18n.Strings

/** 背景音乐的通知：当前曲目名，播放中时常驻；[release] 时取消。 */
class BgmMediaNotifier(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun show(title: String, playing: Boolean) {
        // Notification channels exist only from API 26. On those versions, creating an already
        // existing channel id on each show is accepted and does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, Strings.bgmNotificationChannel, NotificationManager.IMPORTANCE_LOW))
        }
        // The fixed id makes every call replace the same notification instead of adding another.
        manager.notify(NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (playing) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(title)
            .setContentText(Strings.bgmTitle)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setOngoing(playing)
            .setSilent(true)
            .build())
    }

    fun release() = manager.cancel(NOTIFICATION_ID)

    private companion object {
        const val CHANNEL_ID = "bgm_player"
        const val NOTIFICATION_ID = 6100
    }
}
