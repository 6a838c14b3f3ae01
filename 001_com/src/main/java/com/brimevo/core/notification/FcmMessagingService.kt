/*
 * Receives FCM callbacks using the push configuration packed in the app, and does nothing when
 * none is enabled. FirebaseApp is initialised from that configuration before super.onCreate. New
 * tokens are registered, and each message is shown.
 */
package com.brimevo.core.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * FCM 推送：系统交来的消息（数据里的 title、body、url，或通知部分的标题与正文）显示为通知，新令牌登记到
 * registerUrl。配置从应用包里读，FirebaseApp 在服务开始前按它初始化（应用可能还没打开过）。
 */
class FcmMessagingService : FirebaseMessagingService() {

    private val push by lazy { ShellPush.packedConfig(this) }

    override fun onCreate() {
        push?.let { ShellPush.firebase(this, it) }
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        push?.let { ShellPush.register(this, it, token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val push = push ?: return
        val n = message.notification
        val json = JSONObject().putOpt("id", message.messageId).putOpt("title", n?.title).putOpt("body", n?.body).putOpt("url", n?.link?.toString())
        // Data entries are put after the notification fields, so data keys such as title or url
        // override them.
        message.data.forEach { (key, value) -> json.put(key, value) }
        ShellPush.show(this, PushChannel.FCM, push, json)
    }
}
