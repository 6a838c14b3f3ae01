/*
 * Holds the complete set of options for a WebView-based app shell as one immutable value, with
 * each property read from and written to JSON under the key named in its Gson @SerializedName
 * annotation. The options are grouped into WebView settings, toolbar and system-bar appearance,
 * page behaviour toggles, native-bridge capability switches, networking (proxy, hosts mapping,
 * DNS, TLS fingerprint), downloads, failover and auto-refresh. Nested values for error pages, the
 * floating window, DNS, injected scripts and host mappings come from their own types. As a data
 * class it provides equals, hashCode and copy over every property, so a changed setting is made
 * with copy rather than by mutation.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * Parameters from javaScriptEnabled through fullscreenContentPaddingDp, plus landscapeMode, have
 * no default, so Kotlin callers must pass them and the class has no no-arg constructor. Gson
 * therefore creates instances without running the constructor, and a key missing from the JSON
 * leaves its field at false, 0 or null, even for non-null types, instead of the default written
 * here. downloadEnabled also accepts the key downloadInterceptEnabled. The dark-theme status-bar
 * strings default to empty and the per-side padding fields default to null, which leaves those
 * cases to whatever code reads them.
 */
data class WebViewShellConfig(
    // WebView Settings
    @SerializedName("javaScriptEnabled") val javaScriptEnabled: Boolean,
    @SerializedName("domStorageEnabled") val domStorageEnabled: Boolean,
    @SerializedName("allowFileAccess") val allowFileAccess: Boolean,
    @SerializedName("allowContentAccess") val allowContentAccess: Boolean,
    @SerializedName("cacheEnabled") val cacheEnabled: Boolean,
    @SerializedName("clearBrowsingDataOnLaunch") val clearBrowsingDataOnLaunch: Boolean,
    // Whether TLS client-certificate authentication is enabled.
    @SerializedName("clientCertificateAuthEnabled") val clientCertificateAuthEnabled: Boolean,
    @SerializedName("zoomEnabled") val zoomEnabled: Boolean,
    @SerializedName("desktopMode") val desktopMode: Boolean,
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("userAgentMode") val userAgentMode: String,
    @SerializedName("customUserAgent") val customUserAgent: String,
    
    // UI Settings
    @SerializedName("hideToolbar") val hideToolbar: Boolean,
    @SerializedName("browserToolbarEnabled") val browserToolbarEnabled: Boolean,
    @SerializedName("toolbarShowTitle") val toolbarShowTitle: Boolean,
    @SerializedName("toolbarShowUrl") val toolbarShowUrl: Boolean,
    @SerializedName("toolbarShowBack") val toolbarShowBack: Boolean,
    @SerializedName("toolbarShowForward") val toolbarShowForward: Boolean,
    @SerializedName("toolbarShowRefresh") val toolbarShowRefresh: Boolean,
    @SerializedName("toolbarShowConsole") val toolbarShowConsole: Boolean,
    @SerializedName("toolbarShowFind") val toolbarShowFind: Boolean,
    @SerializedName("showStatusBarInFullscreen") val showStatusBarInFullscreen: Boolean,
    @SerializedName("hideStatusBarInVideoFullscreen") val hideStatusBarInVideoFullscreen: Boolean,
    @SerializedName("showNavigationBarInFullscreen") val showNavigationBarInFullscreen: Boolean,
    @SerializedName("showToolbarInFullscreen") val showToolbarInFullscreen: Boolean,
    @SerializedName("displayCutoutMode") val displayCutoutMode: String,
    @SerializedName("fullscreenContentPaddingDp") val fullscreenContentPaddingDp: Int,
    @SerializedName("fullscreenContentPaddingTopDp") val fullscreenContentPaddingTopDp: Int? = null,
    @SerializedName("fullscreenContentPaddingBottomDp") val fullscreenContentPaddingBottomDp: Int? = null,
    @SerializedName("fullscreenContentPaddingStartDp") val fullscreenContentPaddingStartDp: Int? = null,
    @SerializedName("fullscreenContentPaddingEndDp") val fullscreenContentPaddingEndDp: Int? = null,
    @SerializedName("landscapeMode") val landscapeMode: Boolean,
    // Screen orientation mode; landscapeMode is the older boolean form.
    @SerializedName("orientationMode") val orientationMode: String = "unspecified",
    // User scripts to inject into pages.
    @SerializedName("injectScripts") val injectScripts: List<ShellUserScript> = emptyList(),
    // Status bar color mode
    @SerializedName("statusBarColorMode") val statusBarColorMode: String = "followTheme",
    @SerializedName("statusBarColor") val statusBarColor: String = "",
    @SerializedName("statusBarDarkIcons") val statusBarDarkIcons: Boolean? = null,
    // Status-bar background drawing fields
    @SerializedName("statusBarBackgroundType") val statusBarBackgroundType: String = "solidColor",
    @SerializedName("statusBarBackgroundImage") val statusBarBackgroundImage: String = "",
    @SerializedName("statusBarBackgroundAlpha") val statusBarBackgroundAlpha: Float = 0.4f,
    // Custom status bar height in dp.
    @SerializedName("statusBarHeightDp") val statusBarHeightDp: Int = 0,
    // Dark-theme status bar appearance overrides.
    @SerializedName("statusBarColorModeDark") val statusBarColorModeDark: String = "",
    @SerializedName("statusBarColorDark") val statusBarColorDark: String = "",
    @SerializedName("statusBarDarkIconsDark") val statusBarDarkIconsDark: Boolean? = null,
    @SerializedName("statusBarBackgroundTypeDark") val statusBarBackgroundTypeDark: String = "",
    @SerializedName("statusBarBackgroundImageDark") val statusBarBackgroundImageDark: String = "",
    @SerializedName("statusBarBackgroundAlphaDark") val statusBarBackgroundAlphaDark: Float = 0.4f,

    // Long-press menu and popup blocking
    @SerializedName("longPressMenuEnabled") val longPressMenuEnabled: Boolean = true,
    @SerializedName("longPressMenuStyle") val longPressMenuStyle: String = "bottomSheet",
    @SerializedName("longPressHapticOnActionOnly") val longPressHapticOnActionOnly: Boolean = false,
    @SerializedName("popupBlockerEnabled") val popupBlockerEnabled: Boolean = true,
    @SerializedName("openExternalLinks") val openExternalLinks: Boolean = false,
    @SerializedName("initialScale") val initialScale: Int = 0,
    @SerializedName("pageZoomPercent") val pageZoomPercent: Int = 0,
    @SerializedName("viewportMode") val viewportMode: String = "auto",
    @SerializedName("customViewportWidth") val customViewportWidth: Int = 0,
    @SerializedName("newWindowBehavior") val newWindowBehavior: String = "sameTab",

    @SerializedName("enablePaymentSchemes") val enablePaymentSchemes: Boolean = true,
    @SerializedName("enableShareBridge") val enableShareBridge: Boolean = false,
    @SerializedName("receiveShareImages") val receiveShareImages: Boolean = false,
    @SerializedName("receiveShareText") val receiveShareText: Boolean = true,
    @SerializedName("shareDeliveryMode") val shareDeliveryMode: String = "dispatchEvent",
    @SerializedName("sharePromptBeforeUse") val sharePromptBeforeUse: Boolean = true,
    @SerializedName("shareShowReceivedToast") val shareShowReceivedToast: Boolean = false,
    @SerializedName("openWithEnabled") val openWithEnabled: Boolean = false,
    @SerializedName("enableZoomPolyfill") val enableZoomPolyfill: Boolean = false,
    @SerializedName("enableCrossOriginIsolation") val enableCrossOriginIsolation: Boolean = false,

    @SerializedName("hideUrlPreview") val hideUrlPreview: Boolean = false,
    @SerializedName("decodeBase64DeepLinks") val decodeBase64DeepLinks: Boolean = false,
    @SerializedName("decodeBase64Mode") val decodeBase64Mode: String = "urlOnly",
    @SerializedName("mediaAutoplayEnabled") val mediaAutoplayEnabled: Boolean = true,
    @SerializedName("mediaAutoplayScope") val mediaAutoplayScope: String = "off",
    // Third-party cookie settings
    @SerializedName("acceptThirdPartyCookies") val acceptThirdPartyCookies: Boolean = false,
    @SerializedName("thirdPartyCookieMode") val thirdPartyCookieMode: String = "",
    // Kernel disguise settings
    @SerializedName("enableKernelDisguise") val enableKernelDisguise: Boolean = false,
    @SerializedName("kernelDisguiseLevel") val kernelDisguiseLevel: String = "L2",
    @SerializedName("kernelFlavor") val kernelFlavor: String = "inherit",
    @SerializedName("enableImageRepair") val enableImageRepair: Boolean = false,
    @SerializedName("enableScrollMemory") val enableScrollMemory: Boolean = true,
    @SerializedName("enableBackStatePreservation") val enableBackStatePreservation: Boolean = true,
    @SerializedName("followSystemDarkMode") val followSystemDarkMode: Boolean = false,
    @SerializedName("enableClipboardPolyfill") val enableClipboardPolyfill: Boolean = true,
    @SerializedName("enableNotificationPolyfill") val enableNotificationPolyfill: Boolean = true,
    @SerializedName("geolocationEnabled") val geolocationEnabled: Boolean = false,
    @SerializedName("geolocationAccuracy") val geolocationAccuracy: String = "approximate",
    @SerializedName("geolocationPolicy") val geolocationPolicy: String = "foregroundOnly",
    @SerializedName("enableOrientationPolyfill") val enableOrientationPolyfill: Boolean = true,
    // Runtime compat polyfills
    @SerializedName("enableCompatPolyfills") val enableCompatPolyfills: Boolean = true,

    // Native bridge capabilities
    @SerializedName("enableNativeBridge") val enableNativeBridge: Boolean = true,
    @SerializedName("nativeBridgeClipboard") val nativeBridgeClipboard: Boolean = true,
    @SerializedName("nativeBridgeVibration") val nativeBridgeVibration: Boolean = true,
    @SerializedName("nativeBridgeGeolocation") val nativeBridgeGeolocation: Boolean = true,
    @SerializedName("nativeBridgeBrightness") val nativeBridgeBrightness: Boolean = true,
    @SerializedName("nativeBridgeNotification") val nativeBridgeNotification: Boolean = true,
    @SerializedName("nativeBridgeNotificationScheduled") val nativeBridgeNotificationScheduled: Boolean = false,
    @SerializedName("nativeBridgeNotificationPersistent") val nativeBridgeNotificationPersistent: Boolean = false,
    @SerializedName("nativeBridgeDownload") val nativeBridgeDownload: Boolean = true,
    @SerializedName("nativeBridgePrivateNetwork") val nativeBridgePrivateNetwork: Boolean = false,
    @SerializedName("nativeBridgeScreenWake") val nativeBridgeScreenWake: Boolean = true,
    @SerializedName("nativeBridgeOpenExternal") val nativeBridgeOpenExternal: Boolean = true,
    @SerializedName("nativeBridgeDeviceInfo") val nativeBridgeDeviceInfo: Boolean = true,
    @SerializedName("nativeBridgeSecurityInfo") val nativeBridgeSecurityInfo: Boolean = false,
    @SerializedName("nativeBridgeNetworkInfo") val nativeBridgeNetworkInfo: Boolean = true,
    @SerializedName("nativeBridgeToast") val nativeBridgeToast: Boolean = true,
    @SerializedName("nativeBridgeLogging") val nativeBridgeLogging: Boolean = true,
    @SerializedName("nativeBridgeFindInPage") val nativeBridgeFindInPage: Boolean = false,
    @SerializedName("nativeBridgeOrientation") val nativeBridgeOrientation: Boolean = true,
    @SerializedName("nativeBridgeFullscreen") val nativeBridgeFullscreen: Boolean = false,
    @SerializedName("nativeBridgePrint") val nativeBridgePrint: Boolean = false,
    @SerializedName("nativeBridgeGoogleSignIn") val nativeBridgeGoogleSignIn: Boolean = false,
    @SerializedName("nativeBridgeGoogleSignInClientId") val nativeBridgeGoogleSignInClientId: String = "",
    @SerializedName("nativeBridgeDirectory") val nativeBridgeDirectory: Boolean = false,

    @SerializedName("javaScriptCanOpenWindows") val javaScriptCanOpenWindows: Boolean = false,
    // Policy for windows opened by JavaScript.
    @SerializedName("jsOpenWindowsPolicy") val jsOpenWindowsPolicy: String = "",
    @SerializedName("databaseEnabled") val databaseEnabled: Boolean = true,
    @SerializedName("enableCookiePersistence") val enableCookiePersistence: Boolean = true,
    @SerializedName("enablePrivateNetworkBridge") val enablePrivateNetworkBridge: Boolean = false,
    @SerializedName("privateNetworkScope") val privateNetworkScope: String = "loopbackOnly",
    @SerializedName("enableCorsBypass") val enableCorsBypass: Boolean = false,
    @SerializedName("allowMixedContent") val allowMixedContent: Boolean = true,
    @SerializedName("mixedContentMode") val mixedContentMode: String = "alwaysAllow",
    @SerializedName("enableBlobDownloadInterception") val enableBlobDownloadInterception: Boolean = true,
    @SerializedName("blobInterceptScope") val blobInterceptScope: String = "allHosts",
    // Size threshold in MiB for blob download interception.
    @SerializedName("blobInterceptThresholdMb") val blobInterceptThresholdMb: Int = 5,
    @SerializedName("enablePrintBridge") val enablePrintBridge: Boolean = false,
    @SerializedName("enableMediaSession") val enableMediaSession: Boolean = false,
    @SerializedName("backgroundMediaPlayback") val backgroundMediaPlayback: Boolean = false,
    // Cloudflare compatibility settings
    @SerializedName("enableCloudflareCompat") val enableCloudflareCompat: Boolean = true,
    @SerializedName("cloudflareCompatMode") val cloudflareCompatMode: String = "retry",
    // User-activation priming settings
    @SerializedName("primeUserActivation") val primeUserActivation: Boolean = false,
    @SerializedName("primeUserActivationMode") val primeUserActivationMode: String? = null,
    @SerializedName("primeUserActivationTiming") val primeUserActivationTiming: String? = null,
    // Orientation used for fullscreen video.
    @SerializedName("fullscreenVideoOrientation") val fullscreenVideoOrientation: String? = null,
    // URL failover settings
    @SerializedName("failoverEnabled") val failoverEnabled: Boolean = false,
    @SerializedName("failoverUrls") val failoverUrls: List<String> = emptyList(),
    @SerializedName("failoverTriggerNetworkError") val failoverTriggerNetworkError: Boolean = true,
    @SerializedName("failoverTriggerHttp5xx") val failoverTriggerHttp5xx: Boolean = true,
    @SerializedName("failoverTriggerHttp4xx") val failoverTriggerHttp4xx: Boolean = false,
    @SerializedName("failoverTriggerTimeout") val failoverTriggerTimeout: Boolean = true,
    @SerializedName("failoverTimeoutSeconds") val failoverTimeoutSeconds: Int = 0,
    // Periodic auto-refresh settings
    @SerializedName("autoRefreshEnabled") val autoRefreshEnabled: Boolean = false,
    @SerializedName("autoRefreshIntervalSec") val autoRefreshIntervalSec: Int = 30,
    @SerializedName("autoRefreshShowCountdown") val autoRefreshShowCountdown: Boolean = false,

    // Media / Screen / Privacy Settings
    @SerializedName("keepScreenOn") val keepScreenOn: Boolean = false,
    @SerializedName("screenAwakeMode") val screenAwakeMode: String = "disabled",
    @SerializedName("screenAwakeTimeoutMinutes") val screenAwakeTimeoutMinutes: Int = 15,
    @SerializedName("screenBrightness") val screenBrightness: Int = -1,
    @SerializedName("showFloatingBackButton") val showFloatingBackButton: Boolean = false,
    @SerializedName("backButtonBehavior") val backButtonBehavior: String = "defaultWebBack",
    @SerializedName("forwardVolumeKeys") val forwardVolumeKeys: Boolean = false,
    @SerializedName("consumeVolumeKeys") val consumeVolumeKeys: Boolean = false,
    @SerializedName("mediaAlbumName") val mediaAlbumName: String = "",

    @SerializedName(value = "downloadEnabled", alternate = ["downloadInterceptEnabled"])
    val downloadEnabled: Boolean = true,
    @SerializedName("downloadLocationMode") val downloadLocationMode: String = "None",
    // User-picked SAF tree URI for downloads.
    @SerializedName("customDownloadDirUri") val customDownloadDirUri: String = "",
    @SerializedName("keyboardAdjustMode") val keyboardAdjustMode: String = "auto",
    // Swipe-to-refresh (pull-to-refresh)
    @SerializedName("swipeRefreshEnabled") val swipeRefreshEnabled: Boolean = false,
    @SerializedName("swipeRefreshZone") val swipeRefreshZone: String = "topOnly",
    // Overscroll effect
    @SerializedName("overscrollEffectEnabled") val overscrollEffectEnabled: Boolean = true,
    @SerializedName("fullscreenEnabled") val fullscreenEnabled: Boolean = false,
    @SerializedName("performanceOptimization") val performanceOptimization: Boolean = false,
    // PWA offline cache and static asset pack
    @SerializedName("pwaOfflineEnabled") val pwaOfflineEnabled: Boolean = false,
    @SerializedName("pwaOfflineStrategy") val pwaOfflineStrategy: String = "",
    @SerializedName("staticAssetPackEnabled") val staticAssetPackEnabled: Boolean = false,
    @SerializedName("staticAssetPackMaxAgeDays") val staticAssetPackMaxAgeDays: Int = 30,

    // Structured config beans
    @SerializedName("errorPageConfig") val errorPageConfig: ErrorPageShellConfig? = null,
    @SerializedName("floatingWindowConfig") val floatingWindowConfig: FloatingWindowShellConfig = FloatingWindowShellConfig(),
    @SerializedName("proxyMode") val proxyMode: String = "disabled",
    @SerializedName("proxyHost") val proxyHost: String = "",
    @SerializedName("proxyPort") val proxyPort: Int = 80,
    @SerializedName("proxyType") val proxyType: String = "HTTP",
    @SerializedName("pacUrl") val pacUrl: String = "",
    @SerializedName("proxyBypassRules") val proxyBypassRules: List<String> = emptyList(),
    @SerializedName("proxyUsername") val proxyUsername: String = "",
    @SerializedName("proxyPassword") val proxyPassword: String = "",
    // Hosts mapping and TLS fingerprint settings
    @SerializedName("hostsMappingEnabled") val hostsMappingEnabled: Boolean = false,
    @SerializedName("hostsMappings") val hostsMappings: List<HostMappingShellEntry> = emptyList(),
    @SerializedName("tlsFingerprintEnabled") val tlsFingerprintEnabled: Boolean = false,
    @SerializedName("tlsFingerprintTemplate") val tlsFingerprintTemplate: String = "Modern",
    @SerializedName("tlsFingerprintCustomCiphers") val tlsFingerprintCustomCiphers: List<String> = emptyList(),
    @SerializedName("forceHttp3") val forceHttp3: Boolean = false,
    @SerializedName("antiCapture") val antiCapture: Boolean = false,
    // Secure DNS settings
    @SerializedName("dnsMode") val dnsMode: String = "off",
    @SerializedName("dnsConfig") val dnsConfig: DnsShellConfig? = null,
) {
}
