/*
 * Holds the push settings written into an exported app. type selects the delivery route, and the
 * fields form one group per route: poll*, ws*, register* and fcm*. Each header field is a single
 * text block with one "name: value" pair per line.
 */
package com.brimevo.data.model

/**
 * 导出应用的消息推送配置
 */
data class NotificationExportConfig(
    val type: NotificationType = NotificationType.NONE,
    /** 轮询地址 */
    val pollUrl: String = "",
    /** 轮询间隔（分钟） */
    val pollIntervalMinutes: Int = 15,
    val pollMethod: String = "GET",
    /** 请求头，每行一个“名称: 值”（wsHeaders、registerHeaders 同） */
    val pollHeaders: String = "",
    /** 点击通知打开的地址；空为应用首页 */
    val clickUrl: String = "",
    /** WebSocket 地址 */
    val wsUrl: String = "",
    val wsHeaders: String = "",
    /** FCM 令牌的登记地址 */
    val registerUrl: String = "",
    val registerHeaders: String = "",
    val authToken: String = "",
    val fcmProjectId: String = "",
    val fcmApplicationId: String = "",
    val fcmApiKey: String = "",
    val fcmSenderId: String = "",
    /** google-services.json 的内容 */
    val fcmGoogleServicesJson: String = ""
)

/**
 * 推送方式
 *
 * @property key 写入导出应用配置的值
 */
enum class NotificationType(val key: String) {
    /**
     * key is the string written into the exported config, so renaming a constant keeps the stored
     * value, but changing a key does not.
     */
    NONE("none"),
    POLLING("polling"),
    WEBSOCKET("websocket"),
    WEB_API("web_api"),
    FCM("fcm")
}
