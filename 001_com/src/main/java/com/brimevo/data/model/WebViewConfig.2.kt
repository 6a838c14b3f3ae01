package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.kernel.KernelFlavor

/**
 * WebView 配置
 *
 * @property domStorageEnabled DOM 存储是否启用
 * @property allowFileAccess 是否允许文件访问
 * @property allowContentAccess 是否允许内容访问
 * @property cacheEnabled 是否启用缓存
 * @property clearBrowsingDataOnLaunch 启动时清理浏览数据（Cookie/缓存/存储）
 * @property desktopMode 是否启用桌面模式
 * @property customUserAgent 自定义 UA 字段
 * @property userAgentMode 网页 UA 模式
 * @property userAgentOverride 手动网页 UA 覆盖值
 * @property autoRefreshEnabled 是否启用自动刷新
 * @property downloadEnabled 是否启用下载
 * @property downloadLocationMode 下载保存位置模式（系统 Download / 应用私有 / 自定义目录）
 * @property customDownloadDirUri 自定义下载目录的 SAF treeUri（仅 downloadLocationMode=CUSTOM_TREE_URI 时使用）
 * @property browserToolbarEnabled 浏览器模式地址栏是否显示（默认关闭，开启后地址栏+工具栏完全复刻独立浏览器）
 * @property statusBarColorMode 状态栏颜色模式（HEX=自定义颜色, MATCH_PAGE=跟随网页色/沉浸, TRANSPARENT=完全透明）
 * @property statusBarTint 状态栏自定义颜色（ARGB Hex）
 * @property statusBarFontDark 自定义颜色时状态栏图标方向（null自适应, true深色, false浅色）
 * @property statusBarBackgroundType 状态栏背景类型（COLOR=纯色, IMAGE=图片, LOGO=Logo）
 * @property statusBarBackgroundImage 状态栏背景图片 Base64（type=IMAGE 时使用）
 * @property statusBarBackgroundAlpha 状态栏背景不透明度（0.0-1.0，1.0=完全不透明）
 * @property swipeRefreshEnabled 是否启用下拉刷新
 * @property swipeRefreshNestedScroll 是否启用嵌套滚动兼容（解决内部容器滚动冲突）
 * @property swipeRefreshZone 下拉刷新触发区域
 * @property autoRefreshIntervalSec 自动刷新间隔（秒）
 * @property autoRefreshShowCountdown 自动刷新时是否显示倒计时
 * @property viewportMode 视口模式（DEFAULT=跟随user-agent, DESKTOP=电脑版, MOBILE=手机版, CUSTOM=自定义）
 * @property customViewportWidth 自定义视口宽度（CSS像素, 0=默认1080, 仅CUSTOM模式生效）
 * @property longPressMenuStyle 长按菜单 / 自定义右键菜单样式（DISABLED=关闭, SYSTEM=系统原生, GLASS_DARK / GLASS_LIGHT=App 内置自由菜单）
 * @property shareDeliveryMode ShareReceive 在标准网页上的递送方式（BOTH/WINDOW_EVENT/FILE_CHOOSER_PREFILL/DISABLED）
 */
class WebViewConfig(
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = true,
    val allowContentAccess: Boolean = false,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = true,
    val clientCertificateAuthEnabled: Boolean = false,
    val desktopMode: Boolean = false,
    val customUserAgent: String? = null,
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    val userAgentOverride: String? = null,
    val autoRefreshEnabled: Boolean = false,
    val swipeRefreshEnabled: Boolean = true,
    val swipeRefreshNestedScroll: Boolean = true,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.TOP_EDGE,
    val flag15: Boolean = true,
    val flag16: Boolean = false,
    val autoRefreshIntervalSec: Int = 60,
    val autoRefreshShowCountdown: Boolean = true,
    val downloadEnabled: Boolean = true,
    val flag20: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DOWNLOAD,
    val customDownloadDirUri: String = "",
    val browserToolbarEnabled: Boolean = false,
    val flag24: Boolean = false,
    val flag25: Boolean = true,
    val flag26: Boolean = true,
    val flag27: Boolean = true,
    val flag28: Boolean = true,
    val flag29: Boolean = true,
    val flag30: Boolean = true,
    val flag31: Boolean = true,
    val flag32: Boolean = false,
    val flag33: Boolean = false,
    val flag34: Boolean = true,
    val flag35: Boolean = false,
    val displayCutoutMode: DisplayCutoutMode = DisplayCutoutMode.SHORT_EDGES,
    val flag37: Boolean = false,
    val customViewportWidth: Int = 0,
    val intOverride39: Int? = null,
    val intOverride40: Int? = null,
    val intOverride41: Int? = null,
    val intOverride42: Int? = null,
    val enableAppReturn: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.PORTRAIT,
    val customAppReturnSchemes: List<String> = emptyList(),
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    val statusBarTint: String? = null,
    val statusBarFontDark: Boolean? = null,
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImage: String? = null,
    val statusBarBackgroundAlpha: Float = 1.0f,
    val count52: Int = -1,
    val statusBarColorMode2: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    val text54: String? = null,
    val flag55: Boolean? = null,
    val statusBarBackgroundType2: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val text57: String? = null,
    val ratio58: Float = 1.0f,
    val flag59: Boolean = false,
    val flag60: Boolean = false,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.DISABLED,
    val flag62: Boolean = false,
    val flag63: Boolean = false,
    val count64: Int = 0,
    val count65: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.DEFAULT,
    val count67: Int = 0,
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WINDOW,
    val flag69: Boolean = true,
    val flag70: Boolean = true,
    val list71: List<String> = emptyList(),
    val flag72: Boolean = true,
    val flag73: Boolean = false,
    val flag74: Boolean = false,
    val enableShareReceive: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.BOTH,
    val flag77: Boolean = true,
    val flag78: Boolean = true,
    val flag79: Boolean = true,
    val flag80: Boolean = false,
    val flag81: Boolean = false,
    val decodeBase64DeepLinks: Boolean = true,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.GESTURE_ONLY,
    val enableBackStatePreservation: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALLOW,
    val flag86: Boolean = false,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.VIDEO_ONLY,
    val flag88: Boolean = true,
    val flag89: Boolean = true,
    val flag90: Boolean = true,
    val flag91: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.STANDARD,
    val kernelFlavor: KernelFlavor = KernelFlavor.SYSTEM_DEFAULT,
    val flag94: Boolean = true,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.AUTO_DETECT,
    val flag96: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.COMPATIBILITY,
    val allowMixedContent: Boolean = true,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_ONLY,
    val acceptThirdPartyCookies: Boolean = true,
    val databaseEnabled: Boolean = false,
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.SAME_SITE_LAX,
    val flag103: Boolean = true,
    val flag104: Boolean = true,
    val flag105: Boolean = true,
    val flag106: Boolean = false,
    val flag107: Boolean = true,
    val flag108: Boolean = true,
    val flag109: Boolean = true,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),
    val flag111: Boolean = false,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.FINE,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ALWAYS_ASK,
    val flag114: Boolean = true,
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.ALL,
    val blobInterceptThresholdMb: Int = 5,
    val backgroundMediaPlayback: Boolean = true,
    val allowFileAccessFromFileURLs: Boolean = true,
    val allowUniversalAccessFromFileURLs: Boolean = false,
    val flag120: Boolean = true,
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.SYNTHETIC_TAP,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.ON_PAGE_FINISHED,
    val flag123: Boolean = false,
    val list124: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    val count126: Int = 15,
    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.AUTO_SENSOR_LANDSCAPE,
    val flag128: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.OFF,
    val count130: Int = 30,
    val count131: Int = -1,
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.RESIZE,
    val flag133: Boolean = false,
    val flag134: Boolean = false,
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),
    val flag136: Boolean = false,
    val flag137: Boolean = false,
    val text138: String = "NETWORK_FIRST",
    val flag139: Boolean = false,
    val count140: Int = 30,
    val flag141: Boolean = false,
    val flag142: Boolean = true,
    val count143: Int = 50,
    val flag144: Boolean = false,
    val backButtonBehavior: String = "GO_BACK",
    val consumeVolumeKeys: Boolean = false,
    val antiCapture: Boolean = false,
    val text148: String = "",
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),
    val text150: String = "NONE",
    val text151: String = "",
    val count152: Int = 0,
    val text153: String = "HTTP",
    val text154: String = "",
    val list155: List<String> = emptyList(),
    val text156: String = "",
    val text157: String = "",
    val flag158: Boolean = false,
    val list159: List<String> = emptyList(),
    val flag160: Boolean = false,
    val text161: String = "CHROME_131",
    val list162: List<String> = emptyList(),
    val flag163: Boolean = false,
    val flag164: Boolean = false,
    val dnsMode: String = "SYSTEM",
    val dnsConfig: DnsConfig = DnsConfig()
) {
    // Share events are broadcast only when delivery includes the window event
    val broadcastsShareEvent: Boolean
        get() = enableShareReceive &&
            (shareDeliveryMode == ShareDeliveryMode.BOTH || shareDeliveryMode == ShareDeliveryMode.WINDOW_EVENT)

}
