package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

// Web view settings of the shell app, each mapped to its serialized JSON key.
data class WebViewShellConfig(
    @SerializedName("javaScriptEnabled") val javaScriptEnabled: Boolean = true,
    @SerializedName("domStorageEnabled") val domStorageEnabled: Boolean = true,
    @SerializedName("allowFileAccess") val allowFileAccess: Boolean = false,
    @SerializedName("allowContentAccess") val allowContentAccess: Boolean = false,
    @SerializedName("cacheEnabled") val cacheEnabled: Boolean = true,
    @SerializedName("clearBrowsingDataOnLaunch") val clearBrowsingDataOnLaunch: Boolean = false,
    @SerializedName("clientCertificateAuthEnabled") val clientCertificateAuthEnabled: Boolean = false,
    @SerializedName("zoomEnabled") val zoomEnabled: Boolean = false,
    @SerializedName("desktopMode") val desktopMode: Boolean = false,
    @SerializedName("userAgent") val userAgent: String = "",
    @SerializedName("userAgentMode") val userAgentMode: String = "DEFAULT",
    @SerializedName("customUserAgent") val customUserAgent: String = "",
    @SerializedName("hideToolbar") val hideToolbar: Boolean = true,
    @SerializedName("browserToolbarEnabled") val browserToolbarEnabled: Boolean = false,
    @SerializedName("toolbarShowTitle") val toolbarShowTitle: Boolean = true,
    @SerializedName("toolbarShowUrl") val toolbarShowUrl: Boolean = false,
    @SerializedName("toolbarShowBack") val toolbarShowBack: Boolean = true,
    @SerializedName("toolbarShowForward") val toolbarShowForward: Boolean = true,
    @SerializedName("toolbarShowRefresh") val toolbarShowRefresh: Boolean = true,
    @SerializedName("toolbarShowConsole") val toolbarShowConsole: Boolean = false,
    @SerializedName("toolbarShowFind") val toolbarShowFind: Boolean = false,
    @SerializedName("showStatusBarInFullscreen") val showStatusBarInFullscreen: Boolean = false,
    @SerializedName("hideStatusBarInVideoFullscreen") val hideStatusBarInVideoFullscreen: Boolean = false,
    @SerializedName("showNavigationBarInFullscreen") val showNavigationBarInFullscreen: Boolean = false,
    @SerializedName("showToolbarInFullscreen") val showToolbarInFullscreen: Boolean = true,
    @SerializedName("displayCutoutMode") val displayCutoutMode: String = "SHORT_EDGES",
    @SerializedName("fullscreenContentPaddingDp") val fullscreenContentPaddingDp: Int = 0,
    @SerializedName("fullscreenContentPaddingTopDp") val fullscreenContentPaddingTopDp: Int? = null,
    @SerializedName("fullscreenContentPaddingBottomDp") val fullscreenContentPaddingBottomDp: Int? = null,
    @SerializedName("fullscreenContentPaddingStartDp") val fullscreenContentPaddingStartDp: Int? = null,
    @SerializedName("fullscreenContentPaddingEndDp") val fullscreenContentPaddingEndDp: Int? = null,
    @SerializedName("landscapeMode") val landscapeMode: Boolean = false,
    @SerializedName("orientationMode") val orientationMode: String = "AUTO",
    @SerializedName("injectScripts") val injectScripts: List<ShellUserScript> = emptyList(),
    @SerializedName("statusBarColorMode") val statusBarColorMode: String = "AUTO",
    @SerializedName("statusBarColor") val statusBarColor: String = "#4285F4",
    @SerializedName("statusBarDarkIcons") val statusBarDarkIcons: Boolean? = null,
    @SerializedName("statusBarBackgroundType") val statusBarBackgroundType: String = "COLOR",
    @SerializedName("statusBarBackgroundImage") val statusBarBackgroundImage: String = "",
    @SerializedName("statusBarBackgroundAlpha") val statusBarBackgroundAlpha: Float = 1.0f,
    @SerializedName("statusBarHeightDp") val statusBarHeightDp: Int = 0,
    // Status bar configuration used in dark mode
    @SerializedName("statusBarColorModeDark") val statusBarColorModeDark: String = "AUTO",
    @SerializedName("statusBarColorDark") val statusBarColorDark: String = "#1A1A2E",
    @SerializedName("statusBarDarkIconsDark") val statusBarDarkIconsDark: Boolean? = null,
    @SerializedName("statusBarBackgroundTypeDark") val statusBarBackgroundTypeDark: String = "COLOR",
    @SerializedName("statusBarBackgroundImageDark") val statusBarBackgroundImageDark: String = "",
    @SerializedName("statusBarBackgroundAlphaDark") val statusBarBackgroundAlphaDark: Float = 1.0f,
    // Long-press context menu enable
    @SerializedName("longPressMenuEnabled") val longPressMenuEnabled: Boolean = false,
    // Long-press menu render style
    @SerializedName("longPressMenuStyle") val longPressMenuStyle: String = "NATIVE",
    // Haptic feedback only on a confirmed long-press action; silent on cancel/dismiss
    @SerializedName("longPressHapticOnActionOnly") val longPressHapticOnActionOnly: Boolean = true,
    // Popup blocker enable
    @SerializedName("popupBlockerEnabled") val popupBlockerEnabled: Boolean = false,
    // Open external links enable
    @SerializedName("openExternalLinks") val openExternalLinks: Boolean = false,
    // Initial scale (percentage; 0 = auto)
    @SerializedName("initialScale") val initialScale: Int = 0,
    // Page text zoom (100 = 100%)
    @SerializedName("pageZoomPercent") val pageZoomPercent: Int = 100,
    // Viewport mode: DEFAULT, DESKTOP, CUSTOM
    @SerializedName("viewportMode") val viewportMode: String = "DEFAULT",
    // Custom Viewport width (effective only when viewportMode=CUSTOM)
    @SerializedName("customViewportWidth") val customViewportWidth: Int = 980,
    // window.open behavior
    @SerializedName("newWindowBehavior") val newWindowBehavior: String = "CUSTOM_TAB",
    // Payment scheme support (WeChat, Alipay, PayPal etc.)
    @SerializedName("enablePaymentSchemes") val enablePaymentSchemes: Boolean = false,
    // Share Bridge enable
    @SerializedName("enableShareBridge") val enableShareBridge: Boolean = false,
    // Receive media files shared by other apps
    @SerializedName("receiveShareImages") val receiveShareImages: Boolean = false,
    // Receive text shared by other apps
    @SerializedName("receiveShareText") val receiveShareText: Boolean = false,
    // Share delivery mode
    @SerializedName("shareDeliveryMode") val shareDeliveryMode: String = "WEBVIEW_EVENT",
    // Prompt before using pending share items
    @SerializedName("sharePromptBeforeUse") val sharePromptBeforeUse: Boolean = false,
    // Show a toast after receiving a new share
    @SerializedName("shareShowReceivedToast") val shareShowReceivedToast: Boolean = true,
    // "Open with" support for file intents
    @SerializedName("openWithEnabled") val openWithEnabled: Boolean = false,
    // Zoom polyfill enable
    @SerializedName("enableZoomPolyfill") val enableZoomPolyfill: Boolean = true,
    // Cross-origin isolation (SharedArrayBuffer / WASM threads)
    @SerializedName("enableCrossOriginIsolation") val enableCrossOriginIsolation: Boolean = true,
    @SerializedName("hideUrlPreview") val hideUrlPreview: Boolean = false,
    @SerializedName("decodeBase64DeepLinks") val decodeBase64DeepLinks: Boolean = true,
    @SerializedName("decodeBase64Mode") val decodeBase64Mode: String = "DISABLED",
    // Media autoplay and its scope
    @SerializedName("mediaAutoplayEnabled") val mediaAutoplayEnabled: Boolean = false,
    @SerializedName("mediaAutoplayScope") val mediaAutoplayScope: String? = null,
    // Third-party cookies and their mode
    @SerializedName("acceptThirdPartyCookies") val acceptThirdPartyCookies: Boolean = false,
    @SerializedName("thirdPartyCookieMode") val thirdPartyCookieMode: String? = null,
    // Browser kernel disguise and its level
    @SerializedName("enableKernelDisguise") val enableKernelDisguise: Boolean = false,
    @SerializedName("kernelDisguiseLevel") val kernelDisguiseLevel: String = "SAFE",
    // Kernel flavor: "system" or a kernel short ID
    @SerializedName("kernelFlavor") val kernelFlavor: String = "system",
    // Image display fix for lazy-loaded images
    @SerializedName("enableImageRepair") val enableImageRepair: Boolean = false,
    // Remember the scroll position across navigation and refresh
    @SerializedName("enableScrollMemory") val enableScrollMemory: Boolean = false,
    // Preserve page state on back navigation
    @SerializedName("enableBackStatePreservation") val enableBackStatePreservation: Boolean = false,
    // Follow the system dark mode
    @SerializedName("followSystemDarkMode") val followSystemDarkMode: Boolean = false,
    // Clipboard API polyfill
    @SerializedName("enableClipboardPolyfill") val enableClipboardPolyfill: Boolean = false,
    // Notification API polyfill
    @SerializedName("enableNotificationPolyfill") val enableNotificationPolyfill: Boolean = false,
    // Geolocation API support
    @SerializedName("geolocationEnabled") val geolocationEnabled: Boolean = false,
    // Geolocation accuracy tier
    @SerializedName("geolocationAccuracy") val geolocationAccuracy: String = "BALANCED",
    // Location permission policy
    @SerializedName("geolocationPolicy") val geolocationPolicy: String = "DEFAULT",
    // DeviceOrientation / DeviceMotion polyfill
    @SerializedName("enableOrientationPolyfill") val enableOrientationPolyfill: Boolean = false,
    // Compat polyfill bundle
    @SerializedName("enableCompatPolyfills") val enableCompatPolyfills: Boolean = false,
    // window.NativeBridge support (clipboard/vibration/notifications etc)
    @SerializedName("enableNativeBridge") val enableNativeBridge: Boolean = false,
    // Native Bridge sub-capabilities
    // Allow writing system clipboard
    @SerializedName("nativeBridgeClipboard") val nativeBridgeClipboard: Boolean = false,
    // Allow triggering system vibration
    @SerializedName("nativeBridgeVibration") val nativeBridgeVibration: Boolean = false,
    // Allow geolocation
    @SerializedName("nativeBridgeGeolocation") val nativeBridgeGeolocation: Boolean = false,
    // Allow screen brightness changes
    @SerializedName("nativeBridgeBrightness") val nativeBridgeBrightness: Boolean = false,
    // Allow issuing system notifications
    @SerializedName("nativeBridgeNotification") val nativeBridgeNotification: Boolean = false,
    @SerializedName("nativeBridgeNotificationScheduled") val nativeBridgeNotificationScheduled: Boolean = false,
    @SerializedName("nativeBridgeNotificationPersistent") val nativeBridgeNotificationPersistent: Boolean = false,
    // Allow triggering system downloads
    @SerializedName("nativeBridgeDownload") val nativeBridgeDownload: Boolean = false,
    // Allow private network access
    @SerializedName("nativeBridgePrivateNetwork") val nativeBridgePrivateNetwork: Boolean = false,
    // Allow toggling screen wake-lock
    @SerializedName("nativeBridgeScreenWake") val nativeBridgeScreenWake: Boolean = false,
    // Allow opening external URLs (tel:/mailto: etc)
    @SerializedName("nativeBridgeOpenExternal") val nativeBridgeOpenExternal: Boolean = false,
    // Allow reading device info
    @SerializedName("nativeBridgeDeviceInfo") val nativeBridgeDeviceInfo: Boolean = false,
    // Allow reading device security info
    @SerializedName("nativeBridgeSecurityInfo") val nativeBridgeSecurityInfo: Boolean = false,
    // Allow reading network info
    @SerializedName("nativeBridgeNetworkInfo") val nativeBridgeNetworkInfo: Boolean = false,
    // Allow triggering native toast
    @SerializedName("nativeBridgeToast") val nativeBridgeToast: Boolean = false,
    // Mirror logs to Logcat
    @SerializedName("nativeBridgeLogging") val nativeBridgeLogging: Boolean = false,
    // Find-in-page capability
    @SerializedName("nativeBridgeFindInPage") val nativeBridgeFindInPage: Boolean = false,
    // Orientation and fullscreen control
    @SerializedName("nativeBridgeOrientation") val nativeBridgeOrientation: Boolean = false,
    @SerializedName("nativeBridgeFullscreen") val nativeBridgeFullscreen: Boolean = false,
    // Native print
    @SerializedName("nativeBridgePrint") val nativeBridgePrint: Boolean = false,
    // Android-native Google Sign-In
    @SerializedName("nativeBridgeGoogleSignIn") val nativeBridgeGoogleSignIn: Boolean = false,
    // Google Web OAuth 2.0 client ID
    @SerializedName("nativeBridgeGoogleSignInClientId") val nativeBridgeGoogleSignInClientId: String = "",
    // Directory authorization capability
    @SerializedName("nativeBridgeDirectory") val nativeBridgeDirectory: Boolean = false,
    // Allow JS window.open
    @SerializedName("javaScriptCanOpenWindows") val javaScriptCanOpenWindows: Boolean = false,
    // JS popup policy
    @SerializedName("jsOpenWindowsPolicy") val jsOpenWindowsPolicy: String = "ALLOW",
    // Database storage enable switch
    @SerializedName("databaseEnabled") val databaseEnabled: Boolean = false,
    // Cookie persistence across app restarts
    @SerializedName("enableCookiePersistence") val enableCookiePersistence: Boolean = false,
    // Private network access bridge
    @SerializedName("enablePrivateNetworkBridge") val enablePrivateNetworkBridge: Boolean = false,
    // Private network scope
    @SerializedName("privateNetworkScope") val privateNetworkScope: String = "LOCALHOST_ONLY",
    // CORS bypass
    @SerializedName("enableCorsBypass") val enableCorsBypass: Boolean = false,
    // Mixed Content enable switch
    @SerializedName("allowMixedContent") val allowMixedContent: Boolean = false,
    // Mixed Content policy
    @SerializedName("mixedContentMode") val mixedContentMode: String = "COMPATIBILITY",
    // blob: / data: download interception
    @SerializedName("enableBlobDownloadInterception") val enableBlobDownloadInterception: Boolean = false,
    @SerializedName("blobInterceptScope") val blobInterceptScope: String = "HOST_ONLY",
    @SerializedName("blobInterceptThresholdMb") val blobInterceptThresholdMb: Int = 50,
    // Android Printing Framework bridge
    @SerializedName("enablePrintBridge") val enablePrintBridge: Boolean = false,
    // Media Session (lock-screen controls)
    @SerializedName("enableMediaSession") val enableMediaSession: Boolean = true,
    // Keep media playing after the app leaves the foreground
    @SerializedName("backgroundMediaPlayback") val backgroundMediaPlayback: Boolean = false,
    // Cloudflare Turnstile compatibility
    @SerializedName("enableCloudflareCompat") val enableCloudflareCompat: Boolean = true,
    // Cloudflare compat mode
    @SerializedName("cloudflareCompatMode") val cloudflareCompatMode: String? = null,
    // User-activation priming for main-frame loads
    @SerializedName("primeUserActivation") val primeUserActivation: Boolean = true,
    @SerializedName("primeUserActivationMode") val primeUserActivationMode: String? = null,
    @SerializedName("primeUserActivationTiming") val primeUserActivationTiming: String? = null,
    // Fullscreen video orientation
    @SerializedName("fullscreenVideoOrientation") val fullscreenVideoOrientation: String = "DEFAULT",
    // Failover to standby URLs when the primary URL is unreachable
    @SerializedName("failoverEnabled") val failoverEnabled: Boolean = false,
    @SerializedName("failoverUrls") val failoverUrls: List<String> = emptyList(),
    @SerializedName("failoverTriggerNetworkError") val failoverTriggerNetworkError: Boolean = true,
    @SerializedName("failoverTriggerHttp5xx") val failoverTriggerHttp5xx: Boolean = true,
    @SerializedName("failoverTriggerHttp4xx") val failoverTriggerHttp4xx: Boolean = false,
    @SerializedName("failoverTriggerTimeout") val failoverTriggerTimeout: Boolean = true,
    @SerializedName("failoverTimeoutSeconds") val failoverTimeoutSeconds: Int = 20,
    // Periodic auto-refresh (reload the loaded page every N seconds)
    @SerializedName("autoRefreshEnabled") val autoRefreshEnabled: Boolean = false,
    @SerializedName("autoRefreshIntervalSec") val autoRefreshIntervalSec: Int = 60,
    @SerializedName("autoRefreshShowCountdown") val autoRefreshShowCountdown: Boolean = false,
    // Keep the screen on
    @SerializedName("keepScreenOn") val keepScreenOn: Boolean = false,
    // Screen wake mode
    @SerializedName("screenAwakeMode") val screenAwakeMode: String = "ALWAYS",
    // Screen wake timeout (minutes)
    @SerializedName("screenAwakeTimeoutMinutes") val screenAwakeTimeoutMinutes: Int = 0,
    // Screen brightness override
    @SerializedName("screenBrightness") val screenBrightness: Int = -1,
    @SerializedName("showFloatingBackButton") val showFloatingBackButton: Boolean = false,
    // Back-button handling
    @SerializedName("backButtonBehavior") val backButtonBehavior: String = "NAVIGATE_BACK",
    // Forward hardware volume keys to the web content
    @SerializedName("forwardVolumeKeys") val forwardVolumeKeys: Boolean = false,
    // Consume volume key events at the Activity
    @SerializedName("consumeVolumeKeys") val consumeVolumeKeys: Boolean = false,
    // MediaStore album name for saved media
    @SerializedName("mediaAlbumName") val mediaAlbumName: String = "BrimeVo",
    // Download support
    @SerializedName("downloadEnabled") val downloadEnabled: Boolean = false,
    // Download location mode and custom directory URI
    @SerializedName("downloadLocationMode") val downloadLocationMode: String = "DEFAULT",
    @SerializedName("customDownloadDirUri") val customDownloadDirUri: String = "",
    // Keyboard adjust mode
    @SerializedName("keyboardAdjustMode") val keyboardAdjustMode: String = "ADJUST_RESIZE",
    // Pull-to-refresh
    @SerializedName("swipeRefreshEnabled") val swipeRefreshEnabled: Boolean = false,
    // Pull-to-refresh gesture zone
    @SerializedName("swipeRefreshZone") val swipeRefreshZone: String = "FULL",
    // Overscroll effect
    @SerializedName("overscrollEffectEnabled") val overscrollEffectEnabled: Boolean = false,
    @SerializedName("fullscreenEnabled") val fullscreenEnabled: Boolean = false,
    @SerializedName("performanceOptimization") val performanceOptimization: Boolean = true,
    @SerializedName("pwaOfflineEnabled") val pwaOfflineEnabled: Boolean = true,
    // Offline strategy
    @SerializedName("pwaOfflineStrategy") val pwaOfflineStrategy: String = "pwa",
    // Offline static asset pack
    @SerializedName("staticAssetPackEnabled") val staticAssetPackEnabled: Boolean = true,
    // Maximum asset pack age in days
    @SerializedName("staticAssetPackMaxAgeDays") val staticAssetPackMaxAgeDays: Int = 30,
    // Error page configuration
    @SerializedName("errorPageConfig") val errorPageConfig: ErrorPageShellConfig = ErrorPageShellConfig(),
    // Floating window configuration
    @SerializedName("floatingWindowConfig") val floatingWindowConfig: FloatingWindowShellConfig = FloatingWindowShellConfig(),
    // Proxy configuration
    @SerializedName("proxyMode") val proxyMode: String = "NONE",
    @SerializedName("proxyHost") val proxyHost: String = "",
    @SerializedName("proxyPort") val proxyPort: Int = 0,
    @SerializedName("proxyType") val proxyType: String = "HTTP",
    @SerializedName("pacUrl") val pacUrl: String = "",
    @SerializedName("proxyBypassRules") val proxyBypassRules: List<String> = emptyList(),
    @SerializedName("proxyUsername") val proxyUsername: String = "",
    @SerializedName("proxyPassword") val proxyPassword: String = "",
    // Hosts file mapping
    @SerializedName("hostsMappingEnabled") val hostsMappingEnabled: Boolean = false,
    @SerializedName("hostsMappings") val hostsMappings: List<HostMappingShellEntry> = emptyList(),
    // TLS fingerprinting
    @SerializedName("tlsFingerprintEnabled") val tlsFingerprintEnabled: Boolean = false,
    @SerializedName("tlsFingerprintTemplate") val tlsFingerprintTemplate: String = "",
    @SerializedName("tlsFingerprintCustomCiphers") val tlsFingerprintCustomCiphers: List<String> = emptyList(),
    // Force HTTP/3 (QUIC)
    @SerializedName("forceHttp3") val forceHttp3: Boolean = false,
    // Anti-capture (screenshot / screen recording protection)
    @SerializedName("antiCapture") val antiCapture: Boolean = false,
    // DNS resolution mode
    @SerializedName("dnsMode") val dnsMode: String = "SYSTEM",
    @SerializedName("dnsConfig") val dnsConfig: DnsShellConfig = DnsShellConfig(),
) {
    // Whether content protection is on for export depends only on antiCapture, which defaults to
    // false. No other field changes the result, including the proxy, TLS fingerprint and kernel
    // disguise settings. Because this is a function with no backing field, Gson writes no JSON key
    // for it, and it takes no part in the data class's equals, hashCode or copy.
    fun isContentProtectionEnabledForExport(): Boolean = antiCapture
}
