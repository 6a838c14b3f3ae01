package com.brimevo.data.model

import com.brimevo.core.kernel.KernelFlavor

// WebView and page behaviour settings of a generated app.
data class WebViewConfig(
    
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val allowFileAccess: Boolean = false,
    val allowContentAccess: Boolean = true,
    val cacheEnabled: Boolean = true,
    val clearBrowsingDataOnLaunch: Boolean = false, 
    val clientCertificateAuthEnabled: Boolean = false, 
    
    val userAgent: String? = null,
    
    val userAgentMode: UserAgentMode = UserAgentMode.DEFAULT,
    
    val customUserAgent: String? = null,
    
    val desktopMode: Boolean = false,
    val zoomEnabled: Boolean = true,
    
    
    val swipeRefreshEnabled: Boolean = true,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.FULL_SCREEN,
    val overscrollEffectEnabled: Boolean = true,
    
    
    val autoRefreshEnabled: Boolean = false,
    val autoRefreshIntervalSec: Int = 60,
    val autoRefreshShowCountdown: Boolean = true,
    
    
    val fullscreenEnabled: Boolean = true,
    val downloadEnabled: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.SYSTEM_DEFAULT,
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
    
    val showStatusBarInFullscreen: Boolean = false,
    
    val hideStatusBarInVideoFullscreen: Boolean = true,
    
    val showNavigationBarInFullscreen: Boolean = false,
    
    val displayCutoutMode: DisplayCutoutMode = DisplayCutoutMode.DEFAULT,
    
    val showToolbarInFullscreen: Boolean = false,
    
    val fullscreenContentPaddingDp: Int = 0,
    
    val fullscreenContentPaddingTopDp: Int? = null,
    
    val fullscreenContentPaddingBottomDp: Int? = null,
    
    val fullscreenContentPaddingStartDp: Int? = null,
    
    val fullscreenContentPaddingEndDp: Int? = null,
    val landscapeMode: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.PORTRAIT,
    val injectScripts: List<UserScript> = emptyList(),
    
    
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.THEME_COLOR,
    
    val statusBarColor: String? = null,
    
    val statusBarDarkIcons: Boolean? = null,
    
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    
    val statusBarBackgroundImage: String? = null,
    
    val statusBarBackgroundAlpha: Float = 1.0f,
    
    val statusBarHeightDp: Int = 0,
    
    
    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.THEME_COLOR,
    val statusBarColorDark: String? = null,
    val statusBarDarkIconsDark: Boolean? = null,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String? = null,
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    
    val followSystemDarkMode: Boolean = false,
    
    
    val longPressMenuEnabled: Boolean = true,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.RICH,
    val longPressHapticOnActionOnly: Boolean = false,
    
    
    val popupBlockerEnabled: Boolean = true,
    
    
    val initialScale: Int = 0,
    
    val pageZoomPercent: Int = 100,
    
    val viewportMode: ViewportMode = ViewportMode.AUTO,
    val customViewportWidth: Int = 0,
    
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WEBVIEW,
    
    
    val enablePaymentSchemes: Boolean = true,
    
    
    val enableAppReturn: Boolean = true,
    
    val customAppReturnSchemes: List<String> = emptyList(),
    
    
    val enableShareBridge: Boolean = true,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = true,
    val openWithEnabled: Boolean = true,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.AUTO,
    val sharePromptBeforeUse: Boolean = false,
    val shareShowReceivedToast: Boolean = false,
    
    
    val enableZoomPolyfill: Boolean = true,
    
    
    val enableCrossOriginIsolation: Boolean = false,
    
    val hideUrlPreview: Boolean = true,
    
    
    val decodeBase64DeepLinks: Boolean = true,
    
    
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.MINE_ONLY,
    
    
    val javaScriptCanOpenWindows: Boolean = true,
    
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.DOWNGRADE,
    
    
    
    val mediaAutoplayEnabled: Boolean = false,
    
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.BUILTIN_ONLY,
    
    
    val enableImageRepair: Boolean = false,
    
    
    val enableScrollMemory: Boolean = false,
    
    
    val enableBackStatePreservation: Boolean = false,
    
    
    val enableKernelDisguise: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.SPEC_ONLY,
    val kernelFlavor: KernelFlavor = KernelFlavor.DEFAULT,
    
    
    
    val enableCloudflareCompat: Boolean = false,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.STANDARD,
    
    
    
    
    val allowMixedContent: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.FOREIGN,
    
    
    
    
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_ONLY,
    
    
    
    
    
    val enableCorsBypass: Boolean = false,
    
    
    
    
    
    
    
    
    
    val acceptThirdPartyCookies: Boolean = true,
    
    
    
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.PER_DOMAIN,
    
    
    
    val databaseEnabled: Boolean = true,
    
    
    val enableCookiePersistence: Boolean = false,
    
    
    
    val enableClipboardPolyfill: Boolean = false,
    
    
    val enableNotificationPolyfill: Boolean = false,
    
    
    val enableOrientationPolyfill: Boolean = false,
    
    
    val enableCompatPolyfills: Boolean = false,
    
    
    val enableNativeBridge: Boolean = false,
    val nativeBridgeCapabilities: List<String> = emptyList(),
    
    
    
    val geolocationEnabled: Boolean = false,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.HIGH,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.PROMPT,
    
    
    
    val enableBlobDownloadInterception: Boolean = false,
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.ALL,
    val blobInterceptThresholdMb: Int = 0,
    
    
    
    
    val enablePrintBridge: Boolean = false,
    
    
    
    val enableMediaSession: Boolean = true,
    
    
    
    
    
    
    
    val backgroundMediaPlayback: Boolean = true,
    
    
    
    
    
    val primeUserActivation: Boolean = true,
    
    
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.GESTURE,
    
    
    
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.DOM_CONTENT_LOADED,
    
    
    val failoverEnabled: Boolean = false,
    val failoverUrls: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    val failoverTimeoutSeconds: Int = 10,
    
    
    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.AUTO,
    
    
    val keepScreenOn: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.ALWAYS_ON,
    val screenAwakeTimeoutMinutes: Int = 5, 
    val screenBrightness: Int = -1, 
    
    
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.RESIZE,
    
    
    val allowFileAccessFromFileURLs: Boolean = false,
    
    
    val allowUniversalAccessFromFileURLs: Boolean = false,
    
    
    
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),
    
    
    val performanceOptimization: PerformanceOptimizationConfig = PerformanceOptimizationConfig(),
    
    
    
    val pwaOfflineEnabled: Boolean = false,
    val pwaOfflineStrategy: PwaOfflineStrategy = PwaOfflineStrategy.PREFETCH_ON_OPEN,
    
    
    val staticAssetPackEnabled: Boolean = false,
    val staticAssetPackMaxAgeDays: Int = 7,
    val staticAssetPackIncludeImages: Boolean = true,
    val staticAssetPackIncludeCdn: Boolean = false,
    val staticAssetPackMaxTotalSizeMb: Int = 0, 
    
    
    val showFloatingBackButton: Boolean = true,
    val backButtonBehavior: String = "back",
    
    
    val forwardVolumeKeys: Boolean = false,
    
    
    val consumeVolumeKeys: Boolean = false,
    
    
    val mediaAlbumName: String = "",
    
    
    
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),
    
    
    val proxyMode: ProxyMode = ProxyMode.NONE,
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyType: String = "HTTP",
    val pacUrl: String = "",
    val proxyBypassRules: List<String> = emptyList(),
    val proxyUsername: String = "",
    val proxyPassword: String = "",

    
    
    val hostsMappingEnabled: Boolean = false,
    
    val hostsMappings: List<HostsMapping> = emptyList(),

    
    val tlsFingerprintEnabled: Boolean = false,
    val tlsFingerprintTemplate: TlsFingerprintTemplate = TlsFingerprintTemplate.CHROME_120,
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),

    
    
    val forceHttp3: Boolean = false,

    
    
    val antiCapture: Boolean = false,

    
    val dnsMode: String = "SYSTEM",
    val dnsConfig: DnsConfig = DnsConfig(),
)
