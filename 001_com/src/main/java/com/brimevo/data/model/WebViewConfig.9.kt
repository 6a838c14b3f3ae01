/*
 * Holds the browser view's settings as one immutable value. Every field is a constructor val with
 * a default, so WebViewConfig() alone gives a complete configuration, and callers change settings
 * through the generated copy(). The fields fall into sections such as toolbar, fullscreen, status
 * bar, cookies, proxy and DNS. Many of these sections pair an on/off Boolean with a mode enum or a
 * nested config object. The class only carries the values and does not read or apply them, and the
 * data-class equality compares every field, so two configs are equal only when all settings match.
 */
package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.kernel.KernelFlavor

/**
 * Because every parameter has a default, named arguments are needed only for the fields that
 * differ: WebViewConfig(desktopMode = true, zoomEnabled = true) leaves every other field at its
 * default. Default expressions run on each construction, so NativeBridgeCapabilities(),
 * FailoverTriggers(), FloatingWindowConfig() and DnsConfig() are built fresh per instance, while
 * ErrorPageConfig.DEFAULT is one shared reference. The per-side padding fields default to null,
 * which keeps an unset side apart from an explicit 0. Settings such as pwaOfflineStrategy,
 * backButtonBehavior, proxyType, proxyMode and dnsMode are plain Strings, so the compiler does not
 * restrict them to the values their defaults show.
 */
data class WebViewConfig(
    // ==================== 原有字段 ====================
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = true,
    val allowContentAccess: Boolean = true,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = false,
    val clientCertificateAuthEnabled: Boolean = false,
    val userAgent: String? = null,
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    val customUserAgent: String = "",
    val desktopMode: Boolean = false,
    val zoomEnabled: Boolean = false,
    val swipeRefreshEnabled: Boolean = true,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.TOP_150PX,
    val overscrollEffectEnabled: Boolean = true,
    val autoRefreshEnabled: Boolean = false,
    val autoRefreshIntervalSec: Int = 60,
    val autoRefreshShowCountdown: Boolean = false,
    val fullscreenEnabled: Boolean = true,
    val downloadEnabled: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.PUBLIC_DOWNLOAD,
    val customDownloadDirUri: String = "",
    val openExternalLinks: Boolean = true,

    // ==================== 工具栏配置 ====================
    /** 是否启用浏览器工具栏 */
    val browserToolbarEnabled: Boolean = false,
    /** 工具栏 - 是否显示页面标题 */
    val toolbarShowTitle: Boolean = true,
    /** 工具栏 - 是否显示当前 URL */
    val toolbarShowUrl: Boolean = true,
    /** 工具栏 - 是否显示后退按钮 */
    val toolbarShowBack: Boolean = true,
    /** 工具栏 - 是否显示前进按钮 */
    val toolbarShowForward: Boolean = true,
    /** 工具栏 - 是否显示刷新按钮 */
    val toolbarShowRefresh: Boolean = true,
    /** 工具栏 - 是否显示控制台按钮 */
    val toolbarShowConsole: Boolean = false,
    /** 工具栏 - 是否显示查找按钮 */
    val toolbarShowFind: Boolean = true,
    /** 工具栏 - 是否隐藏 */
    val hideToolbar: Boolean = false,
    /** 是否在全屏模式下显示状态栏 */
    val showStatusBarInFullscreen: Boolean = false,
    /** 是否在视频全屏时隐藏系统状态栏 */
    val hideStatusBarInVideoFullscreen: Boolean = true,
    /** 是否在全屏模式下显示导航栏 */
    val showNavigationBarInFullscreen: Boolean = false,
    /**
     * 屏幕/刘海/挖孔/系统栏安全区的管理方式：
     * - CUSTOM：本应用根据窗口 insets 处理安全区（默认）
     * - SYSTEM：交给系统处理
     */
    val displayCutoutMode: DisplayCutoutMode = DisplayCutoutMode.CUSTOM,
    /** 是否在全屏模式下显示工具栏（地址栏） */
    val showToolbarInFullscreen: Boolean = false,
    /** 全屏模式下网页内容内边距（dp），默认 -5 */
    val fullscreenContentPaddingDp: Int = -5,
    val fullscreenContentPaddingTopDp: Int? = null,
    val fullscreenContentPaddingBottomDp: Int? = null,
    val fullscreenContentPaddingStartDp: Int? = null,
    val fullscreenContentPaddingEndDp: Int? = null,
    val landscapeMode: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.AUTO,  // 方向模式，默认跟随系统

    // ==================== 脚本注入配置 ====================
    /**
     * 注入脚本列表。
     */
    val injectScripts: List<UserScript> = emptyList(),

    // ==================== 系统状态栏配置 ====================
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.SYSTEM,
    val statusBarColor: String = "",
    /** 状态栏图标是否为深色（null = 自动） */
    val statusBarDarkIcons: Boolean? = null,
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImage: String? = null,
    val statusBarBackgroundAlpha: Float = 1.0f,
    val statusBarHeightDp: Int = 0,
    /** 深色模式下的状态栏配置 */
    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.SYSTEM,
    val statusBarColorDark: String? = null,
    val statusBarDarkIconsDark: Boolean? = null,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String? = null,
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    val followSystemDarkMode: Boolean = true,

    // ==================== 长按菜单配置 ====================
    val longPressMenuEnabled: Boolean = true,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.FULL,
    val longPressHapticOnActionOnly: Boolean = false,

    // ==================== 页面与窗口配置 ====================
    val popupBlockerEnabled: Boolean = true,
    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.DEFAULT,
    val customViewportWidth: Int = 0,
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WINDOW,

    // ==================== 外部应用跳转配置 ====================
    val enablePaymentSchemes: Boolean = true,
    val enableAppReturn: Boolean = true,
    val customAppReturnSchemes: List<String> = emptyList(),

    // ==================== 分享配置 ====================
    val enableShareBridge: Boolean = false,
    val receiveShareImages: Boolean = false,
    val receiveShareText: Boolean = false,
    val openWithEnabled: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.AUTO,
    val sharePromptBeforeUse: Boolean = false,
    val shareShowReceivedToast: Boolean = true,

    // ==================== 兼容性配置 ====================
    val enableZoomPolyfill: Boolean = false,
    val enableCrossOriginIsolation: Boolean = false,
    val hideUrlPreview: Boolean = false,
    val decodeBase64DeepLinks: Boolean = false,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.AUTO,
    val javaScriptCanOpenWindows: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALLOW,
    val mediaAutoplayEnabled: Boolean = false,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.ALL,
    val enableImageRepair: Boolean = false,
    val enableScrollMemory: Boolean = false,
    val enableBackStatePreservation: Boolean = false,

    // ==================== 内核伪装配置 ====================
    val enableKernelDisguise: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.OFF,
    val kernelFlavor: KernelFlavor = KernelFlavor.AUTO,
    val enableCloudflareCompat: Boolean = false,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.AUTO,

    // ==================== 混合内容与私有网络配置 ====================
    val allowMixedContent: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.COMPATIBILITY,
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL,

    // ==================== 跨域配置 ====================
    val enableCorsBypass: Boolean = false,

    // ==================== Cookie 配置 ====================
    val acceptThirdPartyCookies: Boolean = false,
    /** 第三方Cookie精细控制模式 */
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.NONE,
    val databaseEnabled: Boolean = true,
    val enableCookiePersistence: Boolean = false,

    // ==================== JS Polyfill配置 ====================
    val enableClipboardPolyfill: Boolean = false,      // 剪贴板API polyfill
    val enableNotificationPolyfill: Boolean = false,    // 通知API polyfill
    val enableOrientationPolyfill: Boolean = false,     // 屏幕方向API polyfill
    /** 兼容型 Polyfill 集合 */
    val enableCompatPolyfills: Boolean = false,
    /**
     * JavaScript原生交互桥配置
     *
     * 通过 @JavascriptInterface 暴露 window.ToWebappNative 接口，
     * 让网页可以调用一部分Android原生能力。
     */
    val enableNativeBridge: Boolean = false,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),

    // ==================== 地理位置配置 ====================
    val geolocationEnabled: Boolean = true,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.COARSE,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.FOLLOW_SYSTEM,

    // ==================== 下载配置 ====================
    /** 是否拦截 blob: URL 下载 */
    val enableBlobDownloadInterception: Boolean = false,
    /** blob 拦截作用范围 */
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.ALL,
    /** blob 下载大小阈值（MB） */
    val blobInterceptThresholdMb: Int = 64,

    // ==================== 原生增强配置 ====================
    /** 启用网页打印桥接，调出系统打印对话框 */
    val enablePrintBridge: Boolean = false,
    /** 启用前台媒体播放服务 */
    val enableMediaSession: Boolean = false,
    /** 切到后台时保持媒体播放 */
    val backgroundMediaPlayback: Boolean = false,
    /** 启用 User Activation 预激活 */
    val primeUserActivation: Boolean = false,
    /** User Activation 预激活模式 */
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.AUTO,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.DOMCONTENTLOADED,

    // ==================== 自动故障转移配置 ====================
    /** 是否启用自动故障转移（主 URL 出错时按候选 URL 列表轮询） */
    val failoverEnabled: Boolean = false,
    /** 故障转移候选 URL 列表（按顺序尝试） */
    val failoverUrls: List<String> = emptyList(),
    /** 触发故障转移的条件 */
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    /** 单个候选 URL 的加载超时（秒），超过即换下一个 */
    val failoverTimeoutSeconds: Int = 30,

    // ==================== 全屏视频配置 ====================
    /**
     * 视频全屏播放时的方向锁定模式。
     * - DEFAULT：默认行为（默认）
     * - AUTO_ROTATE：视频全屏解除方向锁定，跟随重力自由旋转
     * - FORCE_LANDSCAPE：视频全屏强制横屏
     */
    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.DEFAULT,

    // ==================== 保持屏幕常亮配置 ====================
    /** 保持屏幕常亮开关 */
    val keepScreenOn: Boolean = false,
    /** 常亮策略 */
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.VIDEO_DRIVEN,
    /** 允许熄屏的闲置分钟数 */
    val screenAwakeTimeoutMinutes: Int = 0,
    /** 屏幕亮度；0 = 跟随系统亮度 */
    val screenBrightness: Int = 0,
    /** 键盘弹出时的视图调整策略 */
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.PAN,
    /** 是否允许 file:// URL 访问其他 file:// 资源 */
    val allowFileAccessFromFileURLs: Boolean = false,
    val allowUniversalAccessFromFileURLs: Boolean = false,

    // ==================== 错误页面配置 ====================
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig.DEFAULT,

    // ==================== 性能优化配置 ====================
    val performanceOptimization: Boolean = false,  // 是否开启性能优化

    // ==================== PWA 离线模式配置 ====================
    val pwaOfflineEnabled: Boolean = true,
    val pwaOfflineStrategy: String = "CACHE_FIRST",

    // ==================== Static 官方静态资源包配置 ====================
    /** 是否启用官方 static 静态资源仓库 */
    val staticAssetPackEnabled: Boolean = false,
    /** 单个静态资源文件缓存天数 */
    val staticAssetPackMaxAgeDays: Int = 14,
    /** 是否预取图片资源 */
    val staticAssetPackIncludeImages: Boolean = false,
    /** 是否预取已知 CDN 静态资源 */
    val staticAssetPackIncludeCdn: Boolean = true,
    /** static 缓存总大小上限 MB */
    val staticAssetPackMaxTotalSizeMb: Int = 256,

    // ==================== 悬浮后退按钮配置 ====================
    /** 是否显示悬浮后退按钮 */
    val showFloatingBackButton: Boolean = false,
    /** 后退按钮行为 */
    val backButtonBehavior: String = "WEBVIEW_ONLY",

    // ==================== 硬件按键配置 ====================
    /** 将音量键事件转发给网页 */
    val forwardVolumeKeys: Boolean = true,
    /** 消费掉音量键事件，使其不影响系统音量 */
    val consumeVolumeKeys: Boolean = false,

    // ==================== 媒体导出配置 ====================
    /** MediaStore 导出相册名称 */
    val mediaAlbumName: String = "原生开发",

    // ==================== 悬浮窗配置 ====================
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),

    // ==================== 代理配置 ====================
    val proxyMode: String = PROXY_MODE_NONE,
    // 代理服务器配置
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    /** 代理类型 */
    val proxyType: String = "HTTP",
    /** PAC 脚本URL（proxyMode=PAC时） */
    val pacUrl: String = "",
    /** 代理跳过规则 */
    val proxyBypassRules: List<String> = emptyList(),
    /** 代理认证用户名 */
    val proxyUsername: String = "",
    /** 代理认证密码 */
    val proxyPassword: String = "",

    // ==================== Hosts 本地劫持 ====================
    val hostsMappingEnabled: Boolean = false,
    val hostsMappings: List<HostMappingEntry> = emptyList(),

    // ==================== TLS 指纹控制 ====================
    /** 是否启用 TLS 指纹变更 */
    val tlsFingerprintEnabled: Boolean = false,
    /** 预设 TLS 指纹模板名称 */
    val tlsFingerprintTemplate: String = "",  // 默认空=关闭
    /** 自定义 Cipher Suites 列表 */
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),

    // ==================== QUIC/HTTP3 控制 ====================
    /** 是否强制启用 HTTP/3 QUIC */
    val forceHttp3: Boolean = true,

    // ==================== 反检测配置 ====================
    /** 反录屏：禁止截图/录屏 */
    val antiCapture: Boolean = false,

    // ==================== DNS 配置 ====================
    /** DNS 解析模式 */
    val dnsMode: String = DnsConfig.DNS_MODE_SYSTEM,
    /** DNS 详细配置 */
    val dnsConfig: DnsConfig = DnsConfig(),

    ) {
    // PROXY_MODE_NONE is a compile-time const, which lets it serve as the default of the proxyMode
    // parameter above and be inlined wherever it is read. Since proxyMode is a plain String, this
    // is the only proxy mode value the class names. A config built with WebViewConfig() has
    // proxyMode equal to this constant, an empty proxyHost and a proxyPort of 0, so code that
    // checks for the no-proxy case can compare against this constant instead of a repeated
    // literal.
    companion object {
        // 代理模式常量
        const val PROXY_MODE_NONE = "NONE"              // 不使用代理
    }
}
