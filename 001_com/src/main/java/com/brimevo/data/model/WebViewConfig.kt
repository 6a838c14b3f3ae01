/*
 * Holds the per-app settings for the embedded web view as one immutable value. These cover script
 * and storage switches, toolbar and fullscreen layout, status bar styling with a separate set for
 * dark theme, sharing, downloads, autoplay, failover, proxy, hosts mapping, DNS and more. Every
 * setting is a constructor property with a default, so a caller names only the settings it changes
 * and the rest keep their defaults. Nested settings such as ErrorPageConfig, FloatingWindowConfig,
 * FailoverTriggers, NativeBridgeCapabilities and DnsConfig default to a call with no arguments.
 * Companion constants give the string values used for back button behaviour.
 */
package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.kernel.KernelFlavor

/**
 * Because this is a data class, Kotlin generates equals, hashCode, toString, componentN and copy
 * from all constructor properties. Every property is a val, so changing a setting means calling
 * copy(name = value), which returns a new instance and leaves the old one unchanged. Two configs
 * are equal only when every field matches, and list fields such as injectScripts or
 * proxyBypassRules compare element by element. Many settings pair a Boolean switch with a value,
 * for example autoRefreshEnabled with autoRefreshIntervalSec at 300 or failoverEnabled with
 * failoverTimeoutSeconds at 10. Each half has its own default, so turning the switch on keeps the
 * preset value.
 */
data class WebViewConfig(
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = false,
    val allowContentAccess: Boolean = false,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = false,
    val clientCertificateAuthEnabled: Boolean = false,
    val userAgent: String = "",
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    val customUserAgent: String = "",
    val desktopMode: Boolean = false,
    val zoomEnabled: Boolean = true,
    val swipeRefreshEnabled: Boolean = true,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.TOP_EDGE,
    val overscrollEffectEnabled: Boolean = true,
    val autoRefreshEnabled: Boolean = false,
    val autoRefreshIntervalSec: Int = 300,
    val autoRefreshShowCountdown: Boolean = false,
    val fullscreenEnabled: Boolean = true,
    val downloadEnabled: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DOWNLOAD,
    val customDownloadDirUri: String = "",
    val openExternalLinks: Boolean = false,
    val browserToolbarEnabled: Boolean = false,
    val toolbarShowTitle: Boolean = true,
    val toolbarShowUrl: Boolean = true,
    val toolbarShowBack: Boolean = true,
    val toolbarShowForward: Boolean = true,
    val toolbarShowRefresh: Boolean = true,
    val toolbarShowConsole: Boolean = true,
    val toolbarShowFind: Boolean = true,
    val hideToolbar: Boolean = false,
    val showStatusBarInFullscreen: Boolean = false,
    val hideStatusBarInVideoFullscreen: Boolean = false,
    val showNavigationBarInFullscreen: Boolean = false,
    val displayCutoutMode: DisplayCutoutMode = DisplayCutoutMode.SHORT_EDGES,
    val showToolbarInFullscreen: Boolean = false,
    val fullscreenContentPaddingDp: Int = 0,
    val fullscreenContentPaddingTopDp: Int? = null,
    val fullscreenContentPaddingBottomDp: Int? = null,
    val fullscreenContentPaddingStartDp: Int? = null,
    val fullscreenContentPaddingEndDp: Int? = null,
    val landscapeMode: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.PORTRAIT,
    val injectScripts: List<UserScript> = emptyList(),
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    val statusBarColor: String = "#000000",
    val statusBarDarkIcons: Boolean? = null,
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImage: String? = null,
    val statusBarBackgroundAlpha: Float = 1.0f,
    val statusBarHeightDp: Int = 0,
    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    val statusBarColorDark: String = "#000000",
    val statusBarDarkIconsDark: Boolean? = null,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String? = null,
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    val followSystemDarkMode: Boolean = false,
    val longPressMenuEnabled: Boolean = true,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.DISABLED,
    val longPressHapticOnActionOnly: Boolean = false,
    val popupBlockerEnabled: Boolean = true,
    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.DEFAULT,
    val customViewportWidth: Int = 980,
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WINDOW,
    val enablePaymentSchemes: Boolean = true,
    val hasAppReturnScheme: Boolean = true,
    val deepLinkSchemes: List<String> = emptyList(),
    val enableShareBridge: Boolean = false,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = true,
    val openWithEnabled: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.BOTH,
    val sharePromptBeforeUse: Boolean = true,
    val shareShowReceivedToast: Boolean = true,
    val enableZoomPolyfill: Boolean = false,
    val enableCrossOriginIsolation: Boolean = false,
    val hideUrlPreview: Boolean = false,
    val decodeBase64DeepLinks: Boolean = false,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.GESTURE_ONLY,
    val javaScriptCanOpenWindows: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALLOW,
    val mediaAutoplayEnabled: Boolean = false,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.VIDEO_ONLY,
    val enableImageRepair: Boolean = false,
    val enableScrollMemory: Boolean = true,
    val enableBackStatePreservation: Boolean = true,
    // Kernel anti-detection disguise.
    val enableKernelDisguise: Boolean = true,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.STANDARD,
    // Kernel engine flavour.
    val kernelFlavor: KernelFlavor = KernelFlavor.SYSTEM_DEFAULT,
    // Challenge/WAF compatibility.
    val enableCloudflareCompat: Boolean = true,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.AUTO_DETECT,
    val allowMixedContent: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.COMPATIBILITY,
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_ONLY,
    // CORS bypass.
    val enableCorsBypass: Boolean = false,
    val acceptThirdPartyCookies: Boolean = false,
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.SAME_SITE_LAX,
    val databaseEnabled: Boolean = false,
    val enableCookiePersistence: Boolean = true,
    // Polyfills / feature plug-ins.
    val enableClipboardPolyfill: Boolean = false,
    val enableNotificationPolyfill: Boolean = false,
    val enableOrientationPolyfill: Boolean = false,
    val enableCompatPolyfills: Boolean = false,
    // Native browser capabilities exposed through the native bridge.
    val enableNativeBridge: Boolean = false,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),
    val geolocationEnabled: Boolean = false,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.FINE,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ALWAYS_ASK,
    // Blob / object download interception.
    val enableBlobDownloadInterception: Boolean = false,
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.ALL,
    val blobInterceptThresholdMb: Int = 0,
    // Print bridge.
    val enablePrintBridge: Boolean = false,
    // Media session controls.
    val enableMediaSession: Boolean = false,
    // Keep media playing when the host Activity goes to the background.
    val backgroundMediaPlayback: Boolean = false,
    // User activation priming.
    val primeUserActivation: Boolean = true,
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.SYNTHETIC_TAP,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.ON_PAGE_FINISHED,
    val failoverEnabled: Boolean = false,
    val failoverUrls: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    val failoverTimeoutSeconds: Int = 10,
    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.AUTO_SENSOR_LANDSCAPE,
    val keepScreenOn: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.OFF,
    val screenAwakeTimeoutMinutes: Int = 10,
    val screenBrightness: Int = 0,
    // 输入法避让策略
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.RESIZE,
    val allowFileAccessFromFileURLs: Boolean = false,
    val allowUniversalAccessFromFileURLs: Boolean = false,
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(), // 自定义错误页面配置
    val performanceOptimization: Boolean = false,
    val pwaOfflineEnabled: Boolean = false,
    val pwaOfflineStrategy: String = "network-first",
    val staticAssetPackEnabled: Boolean = false,
    val staticAssetPackMaxAgeDays: Int = 30,
    val staticAssetPackIncludeImages: Boolean = true,
    val staticAssetPackIncludeCdn: Boolean = false,
    val staticAssetPackMaxTotalSizeMb: Int = 128,
    // Back button & volume key controls.
    val showFloatingBackButton: Boolean = false,
    val backButtonBehavior: String = "smart",
    val forwardVolumeKeys: Boolean = false,
    val consumeVolumeKeys: Boolean = true,
    // Media saving album name
    val mediaAlbumName: String = "",
    // Floating window — 嵌入式小窗口
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),
    // Per-WebView proxy
    val proxyMode: String = "none",
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyType: String = "http",
    val pacUrl: String = "",  // PAC 自动代理配置 URL
    val proxyBypassRules: List<String> = emptyList(),  // 代理绕过规则
    val proxyUsername: String = "",  // 代理认证用户名
    val proxyPassword: String = "",  // 代理认证密码
    val hostsMappingEnabled: Boolean = false,
    val hostsMappings: List<HostMappingEntry> = emptyList(),
    // 网络层: TLS 指纹伪装 + HTTP/3 强制 + 防录屏/截屏.
    val tlsFingerprintEnabled: Boolean = false,
    val tlsFingerprintTemplate: String = "none",
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),
    val forceHttp3: Boolean = false,
    val antiCapture: Boolean = false,
    // DNS 模式与配置
    val dnsMode: String = "system",
    val dnsConfig: DnsConfig = DnsConfig()
) {
    // The constants sit in the companion object so callers can reach them as
    // WebViewConfig.BACK_EXIT without an instance. Because each one is a const val, its string
    // literal is inlined at every use site at compile time, so changing a value means recompiling
    // the code that reads it. The backButtonBehavior field is a plain String, and its type does
    // not limit it to these four. Compare against these constants with whole-string equality,
    // which is case-sensitive.
    companion object {
        // Back button behaviours
        const val BACK_EXIT = "EXIT"
        /**
         * The value "GO_BACK" is a prefix of "GO_BACK_EXIT" on the next line. A startsWith or
         * contains test for "GO_BACK" therefore matches both, and only a full equality check tells
         * the two apart.
         */
        const val BACK_GO_BACK = "GO_BACK"
        /**
         * The stored string "GO_BACK_EXIT" is twelve characters long and equals neither
         * BACK_GO_BACK nor BACK_EXIT. It does end with "EXIT", so endsWith("EXIT") would match it
         * as well as BACK_EXIT. A when over backButtonBehavior should list each constant
         * explicitly rather than use partial string tests.
         */
        const val BACK_GO_BACK_EXIT = "GO_BACK_EXIT"
        /**
         * At two characters, "JS" is the shortest of the four values and shares no prefix with the
         * others, so it cannot collide under any of the partial tests described above. All four
         * strings differ, so exactly one constant, or none, equals a given backButtonBehavior
         * value. A config selects one only by storing that exact string.
         */
        const val BACK_JS = "JS"
    }
}
