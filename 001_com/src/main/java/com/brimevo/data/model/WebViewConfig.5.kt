/*
 * Holds every setting for the embedded web view and its screen in one immutable value. It covers
 * page-engine switches, user agent, refresh, downloads, toolbar, fullscreen and status bar look,
 * sharing, network, proxy and DNS. Each property has a default, so WebViewConfig() alone is a full
 * configuration, and callers change settings through the generated copy. The nested
 * ErrorPageConfig, FloatingWindowConfig, FailoverTriggers, NativeBridgeCapabilities and DnsConfig
 * defaults are each built with no arguments. None of the values are checked. For example,
 * copy(autoRefreshIntervalSec = 0, proxyPort = -1) is accepted as given.
 */
package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig

/**
 * Being a data class, equality covers every property, lists included. Two configs are equal only
 * when all fields match, and copy changes just the named fields. Several concerns have both a
 * Boolean and an enum or string, such as landscapeMode with orientationMode, allowMixedContent
 * with mixedContentMode, decodeBase64DeepLinks with decodeBase64Mode, and acceptThirdPartyCookies
 * with thirdPartyCookieMode. Nothing here keeps such a pair in step, so setting one leaves the
 * other unchanged. The status bar fields ending in Dark mirror the light ones, but
 * statusBarHeightDp has no dark counterpart. proxyMode, proxyType, dnsMode and similar String
 * settings accept any text.
 */
data class WebViewConfig(
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = true,
    val allowContentAccess: Boolean = true,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = false,

    val clientCertificateAuthEnabled: Boolean = false,
    
    val userAgent: String = "",
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    
    val customUserAgent: String = "",
    
    val desktopMode: Boolean = false,
    
    val zoomEnabled: Boolean = true,

    val swipeRefreshEnabled: Boolean = false,
    
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.ANYWHERE,
    
    val overscrollEffectEnabled: Boolean = true,

    val autoRefreshEnabled: Boolean = false,
    
    val autoRefreshIntervalSec: Int = 60,
    
    val autoRefreshShowCountdown: Boolean = false,

    val fullscreenEnabled: Boolean = false,
    
    val downloadEnabled: Boolean = false,
    
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.RELATIVE,
    
    val customDownloadDirUri: String = "",
    
    val openExternalLinks: Boolean = true,

    val browserToolbarEnabled: Boolean = false,
    val toolbarShowTitle: Boolean = true,
    val toolbarShowUrl: Boolean = true,
    val toolbarShowBack: Boolean = true,
    val toolbarShowForward: Boolean = true,
    val toolbarShowRefresh: Boolean = true,
    val toolbarShowConsole: Boolean = false,
    val toolbarShowFind: Boolean = true,
    
    val hideToolbar: Boolean = false,
    
    val showStatusBarInFullscreen: Boolean = true,
    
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

    val orientationMode: OrientationMode = OrientationMode.LANDSCAPE,
    
    val injectScripts: List<UserScript> = emptyList(),
    
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    
    val statusBarColor: String = "#4285F4",
    
    val statusBarDarkIcons: Boolean? = null,

    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    
    val statusBarBackgroundImage: String = "",
    
    val statusBarBackgroundAlpha: Float = 1f,
    
    val statusBarHeightDp: Int = 0,

    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.TRANSPARENT,
    val statusBarColorDark: String = "#000000",
    val statusBarDarkIconsDark: Boolean? = null,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String = "",
    val statusBarBackgroundAlphaDark: Float = 1f,
    
    val followSystemDarkMode: Boolean = false,

    val longPressMenuEnabled: Boolean = true,

    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.LIST,

    // Optional: vibrate only when user selects an action (or when the menu opens).
    val longPressHapticOnActionOnly: Boolean = false,

    val popupBlockerEnabled: Boolean = false,

    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.MOBILE,
    val customViewportWidth: Int = 980,

    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WINDOW,

    val enablePaymentSchemes: Boolean = true,
    val enableAppReturn: Boolean = true,
    val customAppReturnSchemes: List<String> = emptyList(),

    val enableShareBridge: Boolean = false,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = true,

    val openWithEnabled: Boolean = false,

    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.DEEP_LINK,

    val sharePromptBeforeUse: Boolean = false,

    val shareShowReceivedToast: Boolean = true,

    val enableZoomPolyfill: Boolean = false,

    val enableCrossOriginIsolation: Boolean = false,

    val hideUrlPreview: Boolean = false,

    val decodeBase64DeepLinks: Boolean = false,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.OFF,

    val javaScriptCanOpenWindows: Boolean = true,

    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.INHERIT,

    val mediaAutoplayEnabled: Boolean = false,

    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.WEB_ONLY,

    val enableImageRepair: Boolean = false,

    val enableScrollMemory: Boolean = false,

    val enableBackStatePreservation: Boolean = false,

    val enableKernelDisguise: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.SMART,
    
    val kernelFlavor: com.brimevo.core.kernel.KernelFlavor = com.brimevo.core.kernel.KernelFlavor.AUTO,

    val enableCloudflareCompat: Boolean = false,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.AUTO,

    val allowMixedContent: Boolean = true,

    val mixedContentMode: MixedContentMode = MixedContentMode.ALLOW_ALL,

    val enablePrivateNetworkBridge: Boolean = false,
    
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.MAIN_FRAME,

    val enableCorsBypass: Boolean = false,

    val acceptThirdPartyCookies: Boolean = false,

    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.AUTO,

    val databaseEnabled: Boolean = false,

    val enableCookiePersistence: Boolean = false,

    val enableClipboardPolyfill: Boolean = true,

    val enableNotificationPolyfill: Boolean = false,

    val enableOrientationPolyfill: Boolean = false,

    val enableCompatPolyfills: Boolean = true,

    val enableNativeBridge: Boolean = false,

    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),

    val geolocationEnabled: Boolean = true,

    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.HIGH,

    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ASK,

    val enableBlobDownloadInterception: Boolean = true,

    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.HTTPS_AND_BLOB,

    val blobInterceptThresholdMb: Int = 5,

    val enablePrintBridge: Boolean = true,
    
    val enableMediaSession: Boolean = true,
    
    val backgroundMediaPlayback: Boolean = false,

    val primeUserActivation: Boolean = true,

    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.MEDIA_GESTURE_ONLY,

    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.ON_USER_INTERACTION,

    val failoverEnabled: Boolean = false,
    
    val failoverUrls: List<String> = emptyList(),
    
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    
    val failoverTimeoutSeconds: Int = 8,

    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.AUTO,

    val keepScreenOn: Boolean = true,

    /** Where automatic screen-awake applies; see [ScreenAwakeMode]. */
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.ALWAYS,

    /** Screen-awake timeout in minutes. */
    val screenAwakeTimeoutMinutes: Int = 60,

    /** Screen brightness level for the content window. */
    val screenBrightness: Int = -1,

    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.ADJUST_RESIZE,

    val allowFileAccessFromFileURLs: Boolean = false,
    val allowUniversalAccessFromFileURLs: Boolean = false,

    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),

    val performanceOptimization: Boolean = false,

    val pwaOfflineEnabled: Boolean = false,
    val pwaOfflineStrategy: String = "SMART",

    val staticAssetPackEnabled: Boolean = false,
    
    val staticAssetPackMaxAgeDays: Int = 30,
    
    val staticAssetPackIncludeImages: Boolean = false,
    
    val staticAssetPackIncludeCdn: Boolean = false,

    val staticAssetPackMaxTotalSizeMb: Int = 100,

    val showFloatingBackButton: Boolean = false,
    
    val backButtonBehavior: String = "HISTORY_BACK",

    val forwardVolumeKeys: Boolean = false,
    
    val consumeVolumeKeys: Boolean = true,

    val mediaAlbumName: String = "",

    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),

    val proxyMode: String = "DIRECT",
    
    val proxyHost: String = "",
    
    val proxyPort: Int = 0,
    
    val proxyType: String = "HTTP",
    
    val pacUrl: String = "",
    
    val proxyBypassRules: List<String> = listOf("localhost", "127.0.0.1"),
    
    val proxyUsername: String = "",
    
    val proxyPassword: String = "",

    val hostsMappingEnabled: Boolean = false,
    
    val hostsMappings: List<HostMappingEntry> = emptyList(),

    val tlsFingerprintEnabled: Boolean = false,
    
    val tlsFingerprintTemplate: String = "CHROME_MOBILE",
    
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),

    val forceHttp3: Boolean = false,

    val antiCapture: Boolean = false,

    val dnsMode: String = com.brimevo.core.network.DnsMode.SYSTEM,
    val dnsConfig: DnsConfig = DnsConfig()
)
