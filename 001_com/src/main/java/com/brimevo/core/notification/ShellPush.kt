/*
 * Glue for push notifications in exported apps. At export time it converts the push settings into
 * the shell's NotificationConfig and picks manifest permissions by push type. When the shell
 * starts, start requests notification permission and acts by type key: it launches the polling or
 * WebSocket foreground service with the config serialized into the intent, or initialises Firebase
 * and registers the token. The services and the FCM receiver share request building, message
 * parsing and show, which creates the channel on demand and posts one notification per message,
 * keyed by id.
 */
package com.brimevo.core.notification

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.network.NetworkModule
import com.brimevo.core.apkbuilder.NotificationConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.NotificationType
import com.brimevo.ui.shell.ShellActivity
import com.brimevo.util.GsonProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** 推送消息显示在哪个通知渠道（各推送方式一个） */
enum class PushChannel(val id: String) {
    /**
     * Each push type has its own channel id. builder creates the channel under that id the first
     * time it is needed.
     */
    POLLING("push_polling"),
    WEBSOCKET("push_websocket"),
    FCM("push_fcm"),
    WEB_API("push_web");

    val title: String
        get() = when (this) {
            POLLING -> Strings.pollingNotificationChannelName
            WEBSOCKET -> Strings.websocketNotificationChannelName
            FCM -> Strings.fcmNotificationChannelName
            WEB_API -> Strings.webAppNotificationChannelName
        }
    val description: String
        get() = when (this) {
            POLLING -> Strings.pollingNotificationChannelDescription
            WEBSOCKET -> Strings.websocketNotificationChannelDescription
            FCM -> Strings.fcmNotificationChannelDescription
            WEB_API -> Strings.notificationWebApiDesc
        }
}

/**
 * 导出应用的推送通知（app_config.json 的 notificationConfig，notificationEnabled 开着时）：壳启动时按推送方式
 * 开始轮询（[NotificationPollingService]）或 WebSocket（[WebSocketNotificationService]）前台服务，或以配置的
 * id（空的取自 google-services.json）初始化 FCM 并把令牌登记到 registerUrl；web_api 不登记，页面的
 * Notification API 经 [com.brimevo.core.webview.WebNotificationBridge] 显示通知。
 *
 * 消息是 JSON 对象 `{"id", "title", "body", "url"}`；轮询的回答与 WebSocket 的每帧是一条消息、消息的数组，
 * 或 `{"messages": [...]}`。点开通知在应用里打开 clickUrl，没有时打开消息自己的 url（[EXTRA_URL]）。
 */
object ShellPush {
    /** 点开推送通知时 [ShellActivity] 要在页面里打开的地址 */
    const val EXTRA_URL = "com.brimevo.extra.PUSH_URL"
    internal const val EXTRA_CONFIG = "com.brimevo.extra.PUSH_CONFIG"
    private const val TAG = "ShellPush"

    /**
     * Built from the streaming client, so it shares that client's pool and dispatcher and has no
     * read timeout, but each call is capped at 30 seconds overall.
     */
    internal val client by lazy { NetworkModule.streamingClient.newBuilder().callTimeout(30, TimeUnit.SECONDS).build() }

    /** 导出时写入 app_config.json 的推送配置：推送方式写它的 key */
    fun NotificationExportConfig.toShellConfig(): NotificationConfig =
        GsonProvider.gson.toJsonTree(this).asJsonObject.apply { addProperty("type", type.key) }
            .let { GsonProvider.gson.fromJson(it, NotificationConfig::class.java) }

    /** 导出 APK 的推送方式要的权限：通知，前台服务（轮询、WebSocket），FCM 的接收与唤醒 */
    fun manifestPermissions(export: ApkExportConfig?): List<String> {
        // No permissions are added unless push is enabled. web_api and any other type get only
        // POST_NOTIFICATIONS.
        if (export?.notificationEnabled != true) return emptyList()
        return listOf("android.permission.POST_NOTIFICATIONS") + when (export.notificationConfig.type) {
            NotificationType.POLLING, NotificationType.WEBSOCKET ->
                listOf("android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_DATA_SYNC")
            NotificationType.FCM -> listOf("android.permission.WAKE_LOCK", "com.google.android.c2dm.permission.RECEIVE")
            else -> emptyList()
        }
    }

    /** 壳启动时（[ShellActivity]）：按 [config] 的推送方式开始接收 */
    fun start(context: Context, config: ShellConfig) {
        // Returns early when push is disabled or has no configuration.
        val push = config.notificationConfig?.takeIf { config.notificationEnabled } ?: return
        // On API 33 and later, permission is requested only when the context is an Activity. The
        // request code is not handled here, so start carries on without waiting for the answer.
        if (context is Activity && Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) context.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        // Types are compared by the key strings written at export. Any other key, including
        // web_api, starts nothing here.
        when (push.type) {
            NotificationType.POLLING.key -> startService(context, NotificationPollingService::class.java, push)
            NotificationType.WEBSOCKET.key -> startService(context, WebSocketNotificationService::class.java, push)
            // The token arrives asynchronously and is registered only on success. A null
            // FirebaseMessaging from a failed initialisation skips registration.
            NotificationType.FCM.key -> firebase(context, push)?.token?.addOnSuccessListener { register(context, push, it) }
        }
    }

    /** 点开推送通知打开应用时要打开的地址 */
    fun openedUrl(intent: Intent?): String? = intent?.getStringExtra(EXTRA_URL)?.takeIf { it.isNotBlank() }

    private fun startService(context: Context, service: Class<*>, push: NotificationConfig) {
        // The config travels as JSON in EXTRA_CONFIG, which PushForegroundService parses on its
        // first start.
        val intent = Intent(context, service).putExtra(EXTRA_CONFIG, GsonProvider.gson.toJson(push))
        // API 26 and later use startForegroundService. Any exception thrown while starting is
        // logged rather than propagated.
        runCatching { if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent) }
            .onFailure { AppLogger.w(TAG, "Push service not started", it) }
    }

    /** 应用包里的推送配置（FCM 的服务由系统启动时读它）；没开推送时为 null */
    internal fun packedConfig(context: Context): NotificationConfig? = runCatching {
        // Any failure while reading, decrypting or parsing the packed config gives null, which
        // callers treat as push being off.
        val json = String(AssetDecryptor(context).loadAsset(ShellActivity.CONFIG_ASSET), Charsets.UTF_8)
        GsonProvider.gson.fromJson(json, ShellConfig::class.java).takeIf { it.notificationEnabled }?.notificationConfig
    }.getOrNull()

    /**
     * 按配置的项目、应用、API 密钥与发送者 id 初始化默认的 FirebaseApp（已有时沿用）；空的 id 取自粘贴的
     * google-services.json（应用取包名相同的 client，没有时第一个）。
     */
    internal fun firebase(context: Context, push: NotificationConfig): FirebaseMessaging? = runCatching {
        // Initialisation happens only when no FirebaseApp exists yet, so later calls keep the
        // options of the first.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // An empty or invalid google-services.json yields null, and then every fallback id
            // below is empty.
            val services = runCatching { JSONObject(push.fcmGoogleServicesJson) }.getOrNull()
            val project = services?.optJSONObject("project_info")
            val clients = services?.optJSONArray("client")?.let { a -> (0 until a.length()).mapNotNull(a::optJSONObject) }.orEmpty()
            // Prefers the client whose android package_name equals this app's package, falling
            // back to the first client.
            val client = clients.firstOrNull { it.optJSONObject("client_info")?.optJSONObject("android_client_info")?.optString("package_name") == context.packageName }
                ?: clients.firstOrNull()
            // Each configured id wins when non-empty. Otherwise it comes from
            // google-services.json: project_id, the client's mobilesdk_app_id, the first api_key's
            // current_key, and project_number as the sender id.
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setProjectId(push.fcmProjectId.ifEmpty { project?.optString("project_id").orEmpty() })
                    .setApplicationId(push.fcmApplicationId.ifEmpty { client?.optJSONObject("client_info")?.optString("mobilesdk_app_id").orEmpty() })
                    .setApiKey(push.fcmApiKey.ifEmpty { client?.optJSONArray("api_key")?.optJSONObject(0)?.optString("current_key").orEmpty() })
                    .setGcmSenderId(push.fcmSenderId.ifEmpty { project?.optString("project_number").orEmpty() }).build()
            )
        }
        // Any exception during initialisation or getInstance is logged and becomes null.
        FirebaseMessaging.getInstance()
    }.onFailure { AppLogger.w(TAG, "FCM not initialised", it) }.getOrNull()

    /** 把 [token] 登记到 registerUrl：POST `{"token", "platform", "packageName"}`，带 registerHeaders 与 Bearer 令牌 */
    internal fun register(context: Context, push: NotificationConfig, token: String) {
        // A blank registration URL skips registration entirely.
        if (push.registerUrl.isBlank()) return
        val body = JSONObject().put("token", token).put("platform", "android").put("packageName", context.packageName)
        // execute blocks, so the call runs on a new thread. The response is closed unread, and its
        // status code is not checked.
        thread(name = "push-register") {
            runCatching {
                val request = request(push.registerUrl, push.registerHeaders, push.authToken)
                    .post(body.toString().toRequestBody("application/json".toMediaType())).build()
                client.newCall(request).execute().close()
            }.onFailure { AppLogger.w(TAG, "Push registration failed", it) }
        }
    }

    /** 请求 [url]，带 [headers]（每行一个“名称: 值”），有 [authToken] 时以 Bearer 发送 */
    internal fun request(url: String, headers: String, authToken: String): Request.Builder =
        Request.Builder().url(url).apply {
            // Lines with no non-blank name before the first colon are ignored. For example,
            // "X-Key: a:b" sends header X-Key with value a:b, while ": v" and "junk" are skipped.
            headers.lines().filter { it.substringBefore(':', "").isNotBlank() }
                .forEach { header(it.substringBefore(':').trim(), it.substringAfter(':').trim()) }
            // Added after the custom headers with header(), which replaces any Authorization line
            // given in headers.
            if (authToken.isNotBlank()) header("Authorization", "Bearer $authToken")
        }

    /** 服务器回答里的消息：一条、数组，或 `{"messages": [...]}` */
    internal fun messages(text: String): List<JSONObject> {
        // An object whose messages key is missing or not an array is itself the single message.
        // Scalars give no messages. Malformed or empty text throws, and showAll catches that.
        val array = when (val json = JSONTokener(text).nextValue()) {
            is JSONArray -> json
            is JSONObject -> json.optJSONArray("messages") ?: JSONArray().put(json)
            else -> JSONArray()
        }
        // Array entries that are not objects are dropped.
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    internal fun builder(context: Context, channel: PushChannel): NotificationCompat.Builder {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on API 26 and later. An existing channel is left as it is, so a
        // later change of title or description does not reach it.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channel.id) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channel.id, channel.title, NotificationManager.IMPORTANCE_DEFAULT).apply { description = channel.description }
            )
        }
        return NotificationCompat.Builder(context, channel.id).setSmallIcon(android.R.drawable.ic_dialog_email)
    }

    /** 把一条消息显示为通知；同一 id 的消息替换前一条 */
    internal fun show(context: Context, channel: PushChannel, push: NotificationConfig, message: JSONObject) {
        val title = message.optString("title")
        val body = message.optString("body")
        // Messages with neither a title nor a body are ignored.
        if (title.isEmpty() && body.isEmpty()) return
        // A message without an id is keyed by title plus body, so an identical repeat replaces the
        // earlier notification. The same hash is the PendingIntent request code, which keeps each
        // notification's URL extra separate.
        val id = message.optString("id").ifEmpty { title + body }.hashCode()
        val open = Intent(context, ShellActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // A non-blank clickUrl overrides the message's own url. When both are blank, no EXTRA_URL
        // is added.
        push.clickUrl.ifBlank { message.optString("url") }.takeIf { it.isNotBlank() }?.let { open.putExtra(EXTRA_URL, it) }
        val notification = builder(context, channel)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }
}
