/*
 * Base for the push receivers that run as foreground services. The configuration arrives as JSON
 * in the start intent and is parsed once, after which begin starts the subclass's work. Later
 * start commands leave the running receiver unchanged. Subclasses call foreground to post the
 * ongoing notification, and call show or showAll to turn server text into notifications on their
 * channel.
 */
package com.brimevo.core.notification

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.brimevo.core.apkbuilder.NotificationConfig
import com.brimevo.util.GsonProvider
import org.json.JSONObject

/**
 * 导出应用接收推送的前台服务：[ShellPush.start] 把推送配置放进启动意图；第一次启动时 [begin]，以后的启动
 * （壳每次打开）沿用已在运行的接收。系统重启服务时重新交回意图。
 */
abstract class PushForegroundService(private val channel: PushChannel) : Service() {

    /**
     * Assigned only in onStartCommand, just before begin, so subclasses may read it only from
     * begin onward.
     */
    protected lateinit var config: NotificationConfig
        private set

    /** 开始接收：先 [foreground]，再开始请求或连接 */
    protected abstract fun begin()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A first start without the config extra stops the service as not-sticky. Once configured,
        // START_REDELIVER_INTENT lets a system restart bring the config back.
        if (!::config.isInitialized) {
            val json = intent?.getStringExtra(ShellPush.EXTRA_CONFIG)
            if (json == null) {
                stopSelf()
                return START_NOT_STICKY
            }
            config = GsonProvider.gson.fromJson(json, NotificationConfig::class.java)
            begin()
        }
        return START_REDELIVER_INTENT
    }

    /** 常驻通知：服务的标题与状态 */
    protected fun foreground(title: String, text: String) {
        val notification = ShellPush.builder(this, channel).setContentTitle(title).setContentText(text).setOngoing(true).setSilent(true).build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(FOREGROUND_ID, notification)
        }
    }

    protected fun show(message: JSONObject) = ShellPush.show(this, channel, config, message)

    /** 服务器发来的文字里的每条消息（格式见 [ShellPush]） */
    protected fun showAll(text: String) = runCatching { ShellPush.messages(text) }.getOrDefault(emptyList()).forEach(::show)

    private companion object {
        const val FOREGROUND_ID = 0x5055
    }
}
