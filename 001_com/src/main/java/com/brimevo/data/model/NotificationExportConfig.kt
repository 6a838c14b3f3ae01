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
    val pollHeaders: Map<String, String> = emptyMap(),
    /** 点击通知打开的地址；空为应用首页 */
    val clickUrl: String = "",
    /** WebSocket 地址 */
    val wsUrl: String = "",
    val wsHeaders: Map<String, String> = emptyMap(),
    /** Web API 推送的注册地址 */
    val registerUrl: String = "",
    val registerHeaders: Map<String, String> = emptyMap(),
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
    NONE("none"),
    POLLING("polling"),
    WEBSOCKET("websocket"),
    WEB_API("web_api"),
    FCM("fcm")
}
