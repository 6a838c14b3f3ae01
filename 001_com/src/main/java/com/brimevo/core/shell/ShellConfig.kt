/*
 * Declares the JSON model of an exported app's runtime settings: a flat top-level ShellConfig, one
 * nested object per app type and small item classes, with siteConfigs nesting whole ShellConfig
 * values by site id. Each @SerializedName repeats its property name, which fixes the JSON keys
 * even if the Kotlin names are renamed or shrunk. Every parameter has a default, so Kotlin adds a
 * no-argument constructor for Gson and absent keys keep their defaults. An explicit JSON null is
 * still stored, even in non-null properties. Some sub-configs are nullable and default to null;
 * others default to fresh instances.
 */
package com.brimevo.core.shell

import com.brimevo.core.appearance.BrowserDisguiseConfig
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.apkbuilder.NotificationConfig
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.data.model.CustomNodeExtension
import com.brimevo.data.model.CustomPhpExtension
import com.brimevo.data.model.CustomPythonExtension
import com.brimevo.data.model.NetworkTrustConfig
import com.google.gson.annotations.SerializedName

/**
 * 导出应用的运行配置：APK 的 assets/app_config.json（导出的源码里是
 * app/src/main/assets/app_config.json），壳（ShellActivity）启动时用 GsonProvider 读出。
 * 枚举都以名字字符串保存；所有字段都带默认值，旧 APK 的配置缺少的新字段取默认值。
 */
data class ShellConfig(
    @SerializedName("appName") val appName: String = "",
    @SerializedName("packageName") val packageName: String = "",
    @SerializedName("versionName") val versionName: String = "1.0.0",
    @SerializedName("versionCode") val versionCode: Int = 1,
    // 静态资源包（assets/static_pack）打包的时间，毫秒；包的有效期（webViewConfig.staticAssetPackMaxAgeDays）从这时算起
    @SerializedName("staticAssetPackBuiltAt") val staticAssetPackBuiltAt: Long = 0,
    // AppType 的持久化名字：WEB、HTML、FRONTEND、IMAGE、VIDEO、GALLERY、MULTI_WEB 以及各服务端类型
    @SerializedName("appType") val appType: String = "WEB",
    @SerializedName("targetUrl") val targetUrl: String = "",
    @SerializedName("themeType") val themeType: String = "KIMI_NO_NAWA",
    @SerializedName("webViewConfig") val webViewConfig: WebViewShellConfig = WebViewShellConfig(),

    // ── 各应用类型的配置 ──
    @SerializedName("mediaConfig") val mediaConfig: MediaShellConfig = MediaShellConfig(),
    @SerializedName("galleryConfig") val galleryConfig: GalleryShellConfig = GalleryShellConfig(),
    @SerializedName("htmlConfig") val htmlConfig: HtmlShellConfig = HtmlShellConfig(),
    @SerializedName("wordpressConfig") val wordpressConfig: WordPressShellConfig = WordPressShellConfig(),
    @SerializedName("nodejsConfig") val nodejsConfig: NodeJsShellConfig = NodeJsShellConfig(),
    @SerializedName("phpAppConfig") val phpAppConfig: PhpAppShellConfig = PhpAppShellConfig(),
    @SerializedName("pythonAppConfig") val pythonAppConfig: PythonAppShellConfig = PythonAppShellConfig(),
    @SerializedName("goAppConfig") val goAppConfig: GoAppShellConfig = GoAppShellConfig(),
    @SerializedName("multiWebConfig") val multiWebConfig: MultiWebShellConfig = MultiWebShellConfig(),
    // 多网页应用里取自已有应用的站点（按站点 id）：那个应用的壳配置；它的内容打包在站点的目录（siteAssetRoot）下
    @SerializedName("siteConfigs") val siteConfigs: Map<String, ShellConfig> = emptyMap(),

    // ── 激活 ──
    @SerializedName("activationEnabled") val activationEnabled: Boolean = false,
    // 每项是一个 ActivationCode 的 JSON
    @SerializedName("activationCodes") val activationCodes: List<String> = emptyList(),
    @SerializedName("activationRequireEveryTime") val activationRequireEveryTime: Boolean = false,
    @SerializedName("activationRemoteEnabled") val activationRemoteEnabled: Boolean = false,
    @SerializedName("activationRemoteVerifyUrl") val activationRemoteVerifyUrl: String = "",
    @SerializedName("activationRemotePublicKey") val activationRemotePublicKey: String = "",
    @SerializedName("activationRemoteOfflinePolicy") val activationRemoteOfflinePolicy: String = "ALLOW_CACHED",
    @SerializedName("activationRemoteDeliverUrl") val activationRemoteDeliverUrl: Boolean = false,
    @SerializedName("activationRemoteEncryptUrl") val activationRemoteEncryptUrl: Boolean = false,
    @SerializedName("activationRemoteAesKey") val activationRemoteAesKey: String = "",
    @SerializedName("activationRemoteDeviceBound") val activationRemoteDeviceBound: Boolean = false,
    @SerializedName("activationRemoteTrustMode") val activationRemoteTrustMode: String = "SYSTEM",
    @SerializedName("activationRemotePinnedCertificate") val activationRemotePinnedCertificate: String = "",
    @SerializedName("activationRemotePinnedCertHost") val activationRemotePinnedCertHost: String = "",
    @SerializedName("activationDialogTitle") val activationDialogTitle: String = "",
    @SerializedName("activationDialogSubtitle") val activationDialogSubtitle: String = "",
    @SerializedName("activationDialogInputLabel") val activationDialogInputLabel: String = "",
    @SerializedName("activationDialogButtonText") val activationDialogButtonText: String = "",

    // ── 公告 ──
    @SerializedName("announcementEnabled") val announcementEnabled: Boolean = false,
    @SerializedName("announcementTitle") val announcementTitle: String = "",
    @SerializedName("announcementContent") val announcementContent: String = "",
    @SerializedName("announcementContentIsHtml") val announcementContentIsHtml: Boolean = false,
    @SerializedName("announcementLink") val announcementLink: String = "",
    @SerializedName("announcementLinkText") val announcementLinkText: String = "",
    @SerializedName("announcementShowOnce") val announcementShowOnce: Boolean = true,
    @SerializedName("announcementVersion") val announcementVersion: Int = 1,
    @SerializedName("announcementTemplate") val announcementTemplate: String = "MINIMAL",
    @SerializedName("announcementRequireConfirmation") val announcementRequireConfirmation: Boolean = false,
    @SerializedName("announcementAllowNeverShow") val announcementAllowNeverShow: Boolean = true,
    @SerializedName("announcementTriggerOnLaunch") val announcementTriggerOnLaunch: Boolean = true,
    @SerializedName("announcementTriggerOnNoNetwork") val announcementTriggerOnNoNetwork: Boolean = false,
    @SerializedName("announcementTriggerIntervalMinutes") val announcementTriggerIntervalMinutes: Int = 0,
    @SerializedName("announcementTriggerIntervalIncludeLaunch") val announcementTriggerIntervalIncludeLaunch: Boolean = false,
    @SerializedName("announcementShowIcon") val announcementShowIcon: Boolean = true,
    // 公告带自定义图标（图标文件随源码包一起打包）
    @SerializedName("announcementHasCustomIcon") val announcementHasCustomIcon: Boolean = false,

    // ── 广告拦截 ──
    @SerializedName("adBlockEnabled") val adBlockEnabled: Boolean = false,
    @SerializedName("adBlockRules") val adBlockRules: List<String> = emptyList(),
    @SerializedName("adBlockSubscriptions") val adBlockSubscriptions: List<String> = emptyList(),

    // ── 深度链接 ──
    @SerializedName("deepLinkEnabled") val deepLinkEnabled: Boolean = false,
    @SerializedName("deepLinkHosts") val deepLinkHosts: List<String> = emptyList(),
    @SerializedName("deepLinkSchemes") val deepLinkSchemes: List<String> = emptyList(),

    // ── 启动画面：媒体在 assets 里（splash_media.*）；splashMediaPath 是本机文件（预览时） ──
    @SerializedName("splashEnabled") val splashEnabled: Boolean = false,
    @SerializedName("splashType") val splashType: String = "IMAGE",
    @SerializedName("splashMediaPath") val splashMediaPath: String? = null,
    @SerializedName("splashDuration") val splashDuration: Int = 3,
    @SerializedName("splashClickToSkip") val splashClickToSkip: Boolean = true,
    @SerializedName("splashLandscape") val splashLandscape: Boolean = false,
    @SerializedName("splashFillScreen") val splashFillScreen: Boolean = true,
    @SerializedName("splashEnableAudio") val splashEnableAudio: Boolean = false,
    @SerializedName("splashVideoStartMs") val splashVideoStartMs: Long = 0,
    @SerializedName("splashVideoEndMs") val splashVideoEndMs: Long = 0,
    @SerializedName("splashShowCountdown") val splashShowCountdown: Boolean = true,

    // ── 背景音乐 ──
    @SerializedName("bgmEnabled") val bgmEnabled: Boolean = false,
    @SerializedName("bgmPlaylist") val bgmPlaylist: List<BgmShellItem> = emptyList(),
    @SerializedName("bgmPlayMode") val bgmPlayMode: String = "LOOP",
    @SerializedName("bgmVolume") val bgmVolume: Float = 0.5f,
    @SerializedName("bgmAutoPlay") val bgmAutoPlay: Boolean = true,
    @SerializedName("bgmShowLyrics") val bgmShowLyrics: Boolean = false,
    @SerializedName("bgmLrcTheme") val bgmLrcTheme: LrcShellTheme? = null,
    @SerializedName("bgmShowFloatingPlayer") val bgmShowFloatingPlayer: Boolean = false,
    @SerializedName("bgmShowNotificationPlayer") val bgmShowNotificationPlayer: Boolean = false,

    // ── 导出设置 ──
    @SerializedName("networkTrustConfig") val networkTrustConfig: NetworkTrustConfig = NetworkTrustConfig(),
    @SerializedName("hardeningEnabled") val hardeningEnabled: Boolean = false,
    @SerializedName("hardeningThreatResponse") val hardeningThreatResponse: String = "LOG_ONLY",
    // 加密打包时构建所用签名证书的 SHA-256（十六进制）；壳启动时与自己的签名核对
    @SerializedName("signingCertSha256") val signingCertSha256: String = "",
    @SerializedName("isolationConfig") val isolationConfig: IsolationShellConfig? = null,
    @SerializedName("backgroundRunEnabled") val backgroundRunEnabled: Boolean = false,
    @SerializedName("backgroundRunConfig") val backgroundRunConfig: BackgroundRunShellConfig? = null,
    @SerializedName("engineType") val engineType: String = "SYSTEM_WEBVIEW",
    @SerializedName("notificationEnabled") val notificationEnabled: Boolean = false,
    @SerializedName("notificationConfig") val notificationConfig: NotificationConfig? = null,
    @SerializedName("loggingEnabled") val loggingEnabled: Boolean = false,
    @SerializedName("autoStartConfig") val autoStartConfig: AutoStartShellConfig? = null,
    @SerializedName("browserDisguiseConfig") val browserDisguiseConfig: BrowserDisguiseConfig? = null,
    @SerializedName("deviceDisguiseConfig") val deviceDisguiseConfig: DeviceDisguiseConfig? = null,

    // ── 翻译与插件 ──
    @SerializedName("translateEnabled") val translateEnabled: Boolean = false,
    // TranslateLanguage 的语言代码
    @SerializedName("translateTargetLanguage") val translateTargetLanguage: String = "zh-CN",
    @SerializedName("translateShowButton") val translateShowButton: Boolean = true,
    @SerializedName("pluginsEnabled") val pluginsEnabled: Boolean = false,
    @SerializedName("pluginIds") val pluginIds: List<String> = emptyList(),
    // 启用的插件的快照（构建时解析好的脚本、样式与面板），壳像预览一样注入页面
    @SerializedName("embeddedPlugins") val embeddedPlugins: List<EmbeddedShellPlugin> = emptyList(),
)

/** 图片或视频应用；媒体在 assets 里（media_content.*） */
data class MediaShellConfig(
    @SerializedName("enableAudio") val enableAudio: Boolean = true,
    @SerializedName("loop") val loop: Boolean = true,
    @SerializedName("autoPlay") val autoPlay: Boolean = true,
    @SerializedName("fillScreen") val fillScreen: Boolean = true,
    @SerializedName("landscape") val landscape: Boolean = false,
    @SerializedName("backgroundColor") val backgroundColor: String = "#000000",
    @SerializedName("keepScreenOn") val keepScreenOn: Boolean = true,
)

/** 图集应用 */
data class GalleryShellConfig(
    @SerializedName("items") val items: List<GalleryShellItem> = emptyList(),
    @SerializedName("playMode") val playMode: String = "SEQUENTIAL",
    // 图片停留秒数（自动播放时）
    @SerializedName("imageInterval") val imageInterval: Int = 5,
    @SerializedName("loop") val loop: Boolean = true,
    @SerializedName("autoPlay") val autoPlay: Boolean = false,
    @SerializedName("shuffleOnLoop") val shuffleOnLoop: Boolean = false,
    // GRID 或 LIST
    @SerializedName("defaultView") val defaultView: String = "GRID",
    @SerializedName("gridColumns") val gridColumns: Int = 3,
    @SerializedName("sortOrder") val sortOrder: String = "CUSTOM",
    @SerializedName("backgroundColor") val backgroundColor: String = "#000000",
    @SerializedName("showThumbnailBar") val showThumbnailBar: Boolean = true,
    @SerializedName("showMediaInfo") val showMediaInfo: Boolean = false,
    @SerializedName("orientation") val orientation: String = "PORTRAIT",
    @SerializedName("enableAudio") val enableAudio: Boolean = true,
    @SerializedName("videoAutoNext") val videoAutoNext: Boolean = true,
    @SerializedName("rememberPosition") val rememberPosition: Boolean = true,
)

/** 图集的一项；[assetPath] 是媒体在 assets 里的路径，[thumbnailPath] 是打包了的缩略图的路径 */
data class GalleryShellItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("assetPath") val assetPath: String = "",
    // IMAGE 或 VIDEO
    @SerializedName("type") val type: String = "IMAGE",
    @SerializedName("name") val name: String = "",
    @SerializedName("duration") val duration: Long = 0,
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("createdAt") val createdAt: Long = 0,
    @SerializedName("thumbnailPath") val thumbnailPath: String? = null,
)

/** 多网页应用的一个站点 */
data class MultiWebSiteShellConfig(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("type") val type: String = "URL",
    @SerializedName("localFilePath") val localFilePath: String = "",
    @SerializedName("iconEmoji") val iconEmoji: String = "",
    @SerializedName("faviconUrl") val faviconUrl: String = "",
    @SerializedName("themeColor") val themeColor: String = "",
    @SerializedName("category") val category: String = "",
    // 信息流：条目所在的容器与条目链接的 CSS 选择器
    @SerializedName("cssSelector") val cssSelector: String = "",
    @SerializedName("linkSelector") val linkSelector: String = "",
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("appType") val appType: String = "",
    @SerializedName("sourceProjectId") val sourceProjectId: String = "",
    @SerializedName("siteProjectId") val siteProjectId: String = "",
)

/** HTML 与前端应用；页面在 assets/www 里 */
data class HtmlShellConfig(
    @SerializedName("entryFile") val entryFile: String = "index.html",
    @SerializedName("enableJavaScript") val enableJavaScript: Boolean = true,
    @SerializedName("enableLocalStorage") val enableLocalStorage: Boolean = true,
    @SerializedName("backgroundColor") val backgroundColor: String = "#FFFFFF",
    @SerializedName("loadMode") val loadMode: String = "AUTO",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
) {
    /** 入口文件；JSON 里为空（或 null）时是 index.html */
    val validEntryFile: String
        get() = entryFile.takeUnless { it.isNullOrBlank() } ?: "index.html"
}

/**
 * WordPress settings. Unlike the other server configs, its port field is named phpPort, not port.
 * It defaults to 0, and portConflictMode defaults to the name AUTO_KILL, as in the Html, Node.js,
 * PHP, Python and Go configs. The site defaults are the title My WordPress Site, admin user admin
 * with empty email and password, the permalink pattern /%postname%/ and language code zh_CN.
 * plugins and activePlugins are separate name lists that this class does not link, and
 * customPhpExtensions defaults to empty.
 */
data class WordPressShellConfig(
    @SerializedName("siteTitle") val siteTitle: String = "My WordPress Site",
    @SerializedName("adminUser") val adminUser: String = "admin",
    @SerializedName("adminEmail") val adminEmail: String = "",
    @SerializedName("adminPassword") val adminPassword: String = "",
    @SerializedName("themeName") val themeName: String = "",
    @SerializedName("plugins") val plugins: List<String> = emptyList(),
    @SerializedName("activePlugins") val activePlugins: List<String> = emptyList(),
    @SerializedName("permalinkStructure") val permalinkStructure: String = "/%postname%/",
    @SerializedName("siteLanguage") val siteLanguage: String = "zh_CN",
    @SerializedName("autoInstall") val autoInstall: Boolean = true,
    @SerializedName("phpPort") val phpPort: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
    @SerializedName("customPhpExtensions") val customPhpExtensions: List<CustomPhpExtension> = emptyList(),
)

/**
 * Node.js settings. mode is a name string defaulting to STATIC. entryFile defaults to an empty
 * string rather than a file name, unlike PHP's index.php and Python's app.py. envVars is a plain
 * string-to-string map read from a JSON object. Port 0 and AUTO_KILL follow the same defaults as
 * the other server types, and customNodeExtensions holds CustomNodeExtension objects serialized by
 * their own field names.
 */
data class NodeJsShellConfig(
    @SerializedName("mode") val mode: String = "STATIC",
    @SerializedName("entryFile") val entryFile: String = "",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
    @SerializedName("envVars") val envVars: Map<String, String> = emptyMap(),
    @SerializedName("customNodeExtensions") val customNodeExtensions: List<CustomNodeExtension> = emptyList(),
)

/**
 * PHP app settings. phpExtensions holds extension names as strings, while customPhpExtensions
 * holds full CustomPhpExtension objects, the same type WordPressShellConfig uses. framework and
 * documentRoot default to empty strings and entryFile to index.php. Port 0, AUTO_KILL and a string
 * envVars map match the other server configs.
 */
data class PhpAppShellConfig(
    @SerializedName("framework") val framework: String = "",
    @SerializedName("documentRoot") val documentRoot: String = "",
    @SerializedName("entryFile") val entryFile: String = "index.php",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
    @SerializedName("envVars") val envVars: Map<String, String> = emptyMap(),
    @SerializedName("phpExtensions") val phpExtensions: List<String> = emptyList(),
    @SerializedName("customPhpExtensions") val customPhpExtensions: List<CustomPhpExtension> = emptyList(),
)

/**
 * Python app settings. entryFile defaults to app.py, while entryModule, serverType and framework
 * default to empty strings. The shared port, portConflictMode and envVars fields keep the same
 * defaults as the other server types, and customPythonExtensions holds CustomPythonExtension
 * objects.
 */
data class PythonAppShellConfig(
    @SerializedName("framework") val framework: String = "",
    @SerializedName("entryFile") val entryFile: String = "app.py",
    @SerializedName("entryModule") val entryModule: String = "",
    @SerializedName("serverType") val serverType: String = "",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
    @SerializedName("envVars") val envVars: Map<String, String> = emptyMap(),
    @SerializedName("customPythonExtensions") val customPythonExtensions: List<CustomPythonExtension> = emptyList(),
)

/**
 * Go app settings. The program is named by binaryName, which is empty by default, and targetArch
 * defaults to the Android ABI name arm64-v8a. staticDir and framework are plain strings defaulting
 * to empty. Unlike the Node.js, PHP and Python configs, this class has no extension list.
 */
data class GoAppShellConfig(
    @SerializedName("framework") val framework: String = "",
    @SerializedName("binaryName") val binaryName: String = "",
    @SerializedName("targetArch") val targetArch: String = "arm64-v8a",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("portConflictMode") val portConflictMode: String = "AUTO_KILL",
    @SerializedName("envVars") val envVars: Map<String, String> = emptyMap(),
    @SerializedName("staticDir") val staticDir: String = "",
)

/** 播放列表的一首；封面与歌词打包时记下它们在 assets 里的路径 */
data class BgmShellItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("sortOrder") val sortOrder: Int = 0,
    @SerializedName("coverAssetPath") val coverAssetPath: String? = null,
    @SerializedName("lrcAssetPath") val lrcAssetPath: String? = null,
)

/**
 * Lyric display theme. ShellConfig refers to it through the nullable bgmLrcTheme, which defaults
 * to null, so a config without that key has no theme rather than these defaults. Colors are kept
 * as hex strings, not color ints, with separate text, highlight, background and stroke colors.
 * strokeWidth defaults to 0 and fontSize to 16. animationType and position are names defaulting to
 * FADE and BOTTOM.
 */
data class LrcShellTheme(
    @SerializedName("id") val id: String = "default",
    @SerializedName("name") val name: String = "",
    @SerializedName("fontFamily") val fontFamily: String = "",
    @SerializedName("fontSize") val fontSize: Float = 16f,
    @SerializedName("textColor") val textColor: String = "#FFFFFF",
    @SerializedName("highlightColor") val highlightColor: String = "#FFD700",
    @SerializedName("backgroundColor") val backgroundColor: String = "#80000000",
    @SerializedName("strokeColor") val strokeColor: String = "#000000",
    @SerializedName("strokeWidth") val strokeWidth: Float = 0f,
    @SerializedName("shadowEnabled") val shadowEnabled: Boolean = true,
    @SerializedName("animationType") val animationType: String = "FADE",
    @SerializedName("position") val position: String = "BOTTOM",
    @SerializedName("showTranslation") val showTranslation: Boolean = true,
)

/** 隔离配置；和 [IsolationConfig] 一样，它的设置随隔离卡片的任务而来 */
class IsolationShellConfig {
    // The class declares no properties, so any object stored under isolationConfig deserializes to
    // an empty instance, and this always returns a new default IsolationConfig(). Because
    // ShellConfig.isolationConfig is nullable and defaults to null, callers reach this only after
    // a null check or safe call.
    fun toIsolationConfig(): IsolationConfig = IsolationConfig()
}

/**
 * Background-run options, present only when backgroundRunConfig is non-null. The notification
 * title and content default to empty strings and keepCpuAwake to true. The enable switch is the
 * separate backgroundRunEnabled flag on ShellConfig, not a field here.
 */
data class BackgroundRunShellConfig(
    @SerializedName("notificationTitle") val notificationTitle: String = "",
    @SerializedName("notificationContent") val notificationContent: String = "",
    @SerializedName("keepCpuAwake") val keepCpuAwake: Boolean = true,
)

/**
 * Auto-start options. Boot start and scheduled start are switched separately, and both default to
 * off. scheduledTime is a string defaulting to 08:00, and scheduledDays is a list of day numbers
 * defaulting to the seven values 1 through 7. scheduledRepeat defaults to true and bootDelay to 0.
 * Gson replaces the whole day list when the key is present, so an empty JSON array gives an empty
 * list rather than the default.
 */
data class AutoStartShellConfig(
    @SerializedName("bootStartEnabled") val bootStartEnabled: Boolean = false,
    @SerializedName("scheduledStartEnabled") val scheduledStartEnabled: Boolean = false,
    @SerializedName("scheduledTime") val scheduledTime: String = "08:00",
    @SerializedName("scheduledDays") val scheduledDays: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7),
    @SerializedName("scheduledRepeat") val scheduledRepeat: Boolean = true,
    @SerializedName("bootDelay") val bootDelay: Int = 0,
)
