/*
 * Holds every setting a WebView-based browser shell reads, as one immutable value whose properties
 * all have defaults, so `WebViewConfig()` alone yields a complete configuration. The properties
 * are grouped by feature: content capabilities, user agent, toolbar, fullscreen and status bar,
 * sharing, networking and proxy, storage bridges, failover, and DNS. Nested settings
 * (`ErrorPageConfig`, `FloatingWindowConfig`, `NativeBridgeCapabilities` and `DnsConfig`) are each
 * built from their own no-argument constructors. Because this is a data class, variants come from
 * `copy(...)`, and two instances compare equal when every property matches. The class has no logic
 * or validation, so numbers such as `autoRefreshIntervalSec`, `proxyPort` or `screenBrightness`
 * are stored exactly as given.
 */
package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.kernel.KernelFlavor

/**
 * Several features pair a Boolean switch with a mode enum, such as `allowMixedContent` with
 * `mixedContentMode`, `javaScriptCanOpenWindows` with `jsOpenWindowsPolicy`, and
 * `acceptThirdPartyCookies` with `thirdPartyCookieMode`. Nothing here ties each pair together, so
 * calling `copy(allowMixedContent = true)` leaves `mixedContentMode` at `NEVER_ALLOW`. The
 * dark-mode status bar properties repeat the light ones with a `Dark` suffix and have the same
 * defaults. `proxyMode`, `dnsMode`, `proxyType`, `pwaOfflineStrategy` and `backButtonBehavior` are
 * plain strings rather than enums, so any text is accepted. Adding a property with a default keeps
 * named-argument callers compiling, but reordering properties changes positional arguments and the
 * generated `componentN` functions.
 */
data class WebViewConfig(
    // ── Identity / basic capabilities ──
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = false,
    val allowContentAccess: Boolean = true,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = false,
    val clientCertificateAuthEnabled: Boolean = true,

    // ── User agent ──
    val userAgent: String? = null,
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    val customUserAgent: String? = null,
    val desktopMode: Boolean = false,

    // ── Zoom / scroll / refresh / fullscreen ──
    val zoomEnabled: Boolean = true,
    val swipeRefreshEnabled: Boolean = true,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.AUTO,
    val overscrollEffectEnabled: Boolean = true,
    val autoRefreshEnabled: Boolean = false,
    val autoRefreshIntervalSec: Int = 60,
    val autoRefreshShowCountdown: Boolean = false,
    val fullscreenEnabled: Boolean = false,

    // ── Downloads ──
    val downloadEnabled: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DOWNLOADS,
    val customDownloadDirUri: String = "",
    val openExternalLinks: Boolean = true,

    // ── Toolbar visibility ──
    val browserToolbarEnabled: Boolean = false,
    val toolbarShowTitle: Boolean = true,
    val toolbarShowUrl: Boolean = true,
    val toolbarShowBack: Boolean = true,
    val toolbarShowForward: Boolean = true,
    val toolbarShowRefresh: Boolean = true,
    val toolbarShowConsole: Boolean = true,
    val toolbarShowFind: Boolean = true,
    val hideToolbar: Boolean = false,

    // ── Immersive / status bar ──
    val showStatusBarInFullscreen: Boolean = false,
    val hideStatusBarInVideoFullscreen: Boolean = true,
    val showNavigationBarInFullscreen: Boolean = false,
    val displayCutoutMode: DisplayCutoutMode = DisplayCutoutMode.DEFAULT,
    val showToolbarInFullscreen: Boolean = true,
    val fullscreenContentPaddingDp: Int = 0,
    val fullscreenContentPaddingTopDp: Int? = null,
    val fullscreenContentPaddingBottomDp: Int? = null,
    val fullscreenContentPaddingStartDp: Int? = null,
    val fullscreenContentPaddingEndDp: Int? = null,
    val landscapeMode: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.FREE,

    // ── User scripts ──
    val injectScripts: List<UserScript> = emptyList(),

    // ── Status bar colors / appearance ──
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.FOLLOW_THEME,
    val statusBarColor: String? = null,
    val statusBarDarkIcons: Boolean? = null,
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImage: String? = null,
    val statusBarBackgroundAlpha: Float = 1f,
    val statusBarHeightDp: Int = 0,

    // ── Dark-mode status bar overrides ──
    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.FOLLOW_THEME,
    val statusBarColorDark: String? = null,
    val statusBarDarkIconsDark: Boolean? = null,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String? = null,
    val statusBarBackgroundAlphaDark: Float = 1f,

    // ── Dark mode / long-press menu ──
    val followSystemDarkMode: Boolean = true,
    val longPressMenuEnabled: Boolean = true,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.FULL,
    val longPressHapticOnActionOnly: Boolean = false,

    // ── Popup blocker ──
    val popupBlockerEnabled: Boolean = false,

    // ── Page display / zoom ──
    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.AUTO,
    val customViewportWidth: Int = 980,

    // ── New-window / scheme handling / sharing ──
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.BLOCK,
    val enablePaymentSchemes: Boolean = false,
    val enableAppReturn: Boolean = true,
    val customAppReturnSchemes: List<String> = emptyList(),
    val enableShareBridge: Boolean = true,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = false,
    val openWithEnabled: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.PERSIST_BRIDGE,
    val sharePromptBeforeUse: Boolean = true,
    val shareShowReceivedToast: Boolean = true,

    // ── Privacy / compatibility ──
    val enableZoomPolyfill: Boolean = true,
    val enableCrossOriginIsolation: Boolean = false,
    val hideUrlPreview: Boolean = false,
    val decodeBase64DeepLinks: Boolean = false,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.ALL,
    val javaScriptCanOpenWindows: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALLOW_ALL,
    val mediaAutoplayEnabled: Boolean = false,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.SYSTEM_WEBVIEW,

    // ── Engine / disguise / kernel ──
    val enableImageRepair: Boolean = true,
    val enableScrollMemory: Boolean = true,
    val enableBackStatePreservation: Boolean = false,
    val enableKernelDisguise: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.ADVANCED,
    val kernelFlavor: KernelFlavor = KernelFlavor.AUTO,
    val enableCloudflareCompat: Boolean = true,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.MAXIMUM,

    // ── Mixed content & networking ──
    val allowMixedContent: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.NEVER_ALLOW,
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_ONLY,
    val enableCorsBypass: Boolean = true,
    val acceptThirdPartyCookies: Boolean = true,
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.ALL,

    // ── Storage / polyfills / bridges ──
    val databaseEnabled: Boolean = true,
    val enableCookiePersistence: Boolean = true,
    val enableClipboardPolyfill: Boolean = true,
    val enableNotificationPolyfill: Boolean = true,
    val enableOrientationPolyfill: Boolean = true,
    val enableCompatPolyfills: Boolean = true,
    val enableNativeBridge: Boolean = false,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),
    val geolocationEnabled: Boolean = false,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.COARSE,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ALWAYS_ASK,
    val enableBlobDownloadInterception: Boolean = true,
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.KEY_EXTENSIONS,
    val blobInterceptThresholdMb: Int = 50,
    val enablePrintBridge: Boolean = false,
    val enableMediaSession: Boolean = true,
    val backgroundMediaPlayback: Boolean = false,
    val primeUserActivation: Boolean = false,
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.SYNTHETIC_TRUSTED,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.ON_PAGE_LOAD,

    // ── Failover ──
    val failoverEnabled: Boolean = false,
    val failoverUrls: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers.ALL,
    val failoverTimeoutSeconds: Int = 10,

    // ── Fullscreen orientation ──
    val fullscreenVideoOrientation: FullscreenVideoOrientation =
        FullscreenVideoOrientation.FOLLOW_SYSTEM,

    // ── Screen awake ──
    val keepScreenOn: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.ALWAYS,
    val screenAwakeTimeoutMinutes: Int = 0,
    val screenBrightness: Int = -1,

    // ── Keyboard / file access ──
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.AUTO,
    val allowFileAccessFromFileURLs: Boolean = false,
    val allowUniversalAccessFromFileURLs: Boolean = false,

    // ── Error pages / performance ──
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),
    val performanceOptimization: Boolean = true,

    // ── PWA / static asset pack ──
    val pwaOfflineEnabled: Boolean = false,
    val pwaOfflineStrategy: String = "auto",
    val staticAssetPackEnabled: Boolean = false,
    val staticAssetPackMaxAgeDays: Int = 30,
    val staticAssetPackIncludeImages: Boolean = false,
    val staticAssetPackIncludeCdn: Boolean = false,
    val staticAssetPackMaxTotalSizeMb: Int = 100,

    // ── Floating back button ──
    val showFloatingBackButton: Boolean = false,
    val backButtonBehavior: String = "auto",

    // ── Hardware keys ──
    val forwardVolumeKeys: Boolean = false,
    val consumeVolumeKeys: Boolean = false,

    // ── Media saving ──
    val mediaAlbumName: String = "",

    // ── Floating window ──
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),

    // ── Proxy ──
    val proxyMode: String = "none",
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyType: String = "socks5",
    val pacUrl: String = "",
    val proxyBypassRules: List<String> = listOf("localhost", "127.0.0.1"),
    val proxyUsername: String = "",
    val proxyPassword: String = "",

    // ── Hosts mapping ──
    val hostsMappingEnabled: Boolean = false,
    val hostsMappings: List<HostMappingEntry> = emptyList(),

    // ── TLS fingerprint ──
    val tlsFingerprintEnabled: Boolean = false,
    val tlsFingerprintTemplate: String = "chrome_android",
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),

    // ── HTTP/3 + anti-capture ──
    val forceHttp3: Boolean = false,
    val antiCapture: Boolean = false,

    // ── DNS ──
    val dnsMode: String = "system",
    val dnsConfig: DnsConfig = DnsConfig()
)
