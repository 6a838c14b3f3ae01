/*
 * Holds a whole set of page-viewer settings as one immutable value. Every constructor parameter
 * has a default, so `WebViewConfig()` is already complete and variants are made with `copy`. The
 * settings cover script, fullscreen, status bar, sharing, media, proxy and host-mapping behaviour.
 * A few body properties work out their results from the stored fields each time they are read.
 * Because they are getters and not constructor parameters, they stay in step after any `copy`.
 * They also take no part in equals, hashCode, toString or the componentN functions.
 */
package com.brimevo.data.model

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.kernel.KernelFlavor

/**
 * Callers pass only the values that differ from the defaults. The nullable per-side padding fields
 * use null to mean "not set", and the getters below resolve them. Generated equality compares
 * every constructor value, including lists element by element and nested config objects through
 * their own equals. Two configs that differ only in, for example, `failoverUrls` order are
 * therefore unequal.
 */
data class WebViewConfig(
    val javaScriptEnabled: Boolean = true,
    val overscrollEffectEnabled: Boolean = true,
    val fullscreenEnabled: Boolean = false,
    val openExternalLinks: Boolean = true,
    val hideToolbar: Boolean = false,
    val showStatusBarInFullscreen: Boolean = false,
    val hideStatusBarInVideoFullscreen: Boolean = true,
    val showNavigationBarInFullscreen: Boolean = false,
    val showToolbarInFullscreen: Boolean = true,
    val fullscreenContentPaddingDp: Int = 0,
    val fullscreenContentPaddingTopDp: Int? = null,
    val fullscreenContentPaddingBottomDp: Int? = null,
    val fullscreenContentPaddingStartDp: Int? = null,
    val fullscreenContentPaddingEndDp: Int? = null,
    val landscapeMode: Boolean = false,
    val orientationMode: OrientationMode = OrientationMode.UNSPECIFIED,
    val injectScripts: List<UserScript> = emptyList(),
    val statusBarColor: String = "#6750A4",
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImage: String = "",
    val statusBarBackgroundAlpha: Float = 1.0f,
    val statusBarColorDark: String = "#1C1B1F",
    val statusBarBackgroundImageDark: String = "",
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    val followSystemDarkMode: Boolean = true,
    val longPressMenuEnabled: Boolean = true,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.CLASSIC,
    val longPressHapticOnActionOnly: Boolean = false,
    val popupBlockerEnabled: Boolean = false,
    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.SAME_WINDOW,
    val enablePaymentSchemes: Boolean = true,
    val enableShareBridge: Boolean = true,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = true,
    val openWithEnabled: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.JS_EVENT,
    val sharePromptBeforeUse: Boolean = true,
    val shareShowReceivedToast: Boolean = false,
    val enableZoomPolyfill: Boolean = true,
    val enableCrossOriginIsolation: Boolean = true,
    val hideUrlPreview: Boolean = false,
    val javaScriptCanOpenWindows: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALWAYS,
    val mediaAutoplayEnabled: Boolean = true,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.GESTURE_REQUIRED,
    val enableImageRepair: Boolean = true,
    val enableScrollMemory: Boolean = true,
    val enableKernelDisguise: Boolean = true,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.AUTO,
    val kernelFlavor: KernelFlavor = KernelFlavor.AUTO,
    val enableCloudflareCompat: Boolean = true,
    val mixedContentMode: MixedContentMode = MixedContentMode.ALWAYS_ALLOW,
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_NETWORK,
    val enableCorsBypass: Boolean = true,
    val enableCookiePersistence: Boolean = true,
    val enableClipboardPolyfill: Boolean = true,
    val enableNotificationPolyfill: Boolean = true,
    val enableOrientationPolyfill: Boolean = true,
    val enableCompatPolyfills: Boolean = true,
    val enableNativeBridge: Boolean = true,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),
    val geolocationEnabled: Boolean = true,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.HIGH,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ASK,
    val enableBlobDownloadInterception: Boolean = true,
    val enablePrintBridge: Boolean = true,
    val enableMediaSession: Boolean = true,
    val primeUserActivation: Boolean = false,
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.ONCE,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.AFTER_LOAD,
    val failoverEnabled: Boolean = false,
    val failoverUrls: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers(),
    val failoverTimeoutSeconds: Int = 30,

    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.AUTO_ROTATE,
    val keepScreenOn: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.NEVER,
    val screenAwakeTimeoutMinutes: Int = 0,
    val screenBrightness: Int = -1,

    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.ADJUST_PAN,

    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),

    val performanceOptimization: Boolean = false,

    val pwaOfflineEnabled: Boolean = true,

    val pwaOfflineStrategy: String = "network_first",

    val staticAssetPackEnabled: Boolean = false,
    val staticAssetPackMaxAgeDays: Int = 7,
    val staticAssetPackIncludeImages: Boolean = true,
    val staticAssetPackIncludeCdn: Boolean = true,
    val staticAssetPackMaxTotalSizeMb: Int = 50,
    val showFloatingBackButton: Boolean = false,
    val forwardVolumeKeys: Boolean = false,
    val mediaAlbumName: String = "",
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),

    val proxyMode: String = "off",
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyType: String = "HTTP",
    val pacUrl: String = "",
    val proxyBypassRules: List<String> = emptyList(),
    val proxyUsername: String = "",
    val proxyPassword: String = "",

    val hostsMappingEnabled: Boolean = false,
    val hostsMappings: List<HostMappingEntry> = emptyList(),

    val forceHttp3: Boolean = false
) {

    // True when either receive flag is true. With the defaults both are true, so this is true.
    // Only setting both `receiveShareImages` and `receiveShareText` to false makes it false.
    // `prefillsFileChooser` builds on this value, so turning off both flags also turns off
    // file-chooser prefill.
    val enableShareReceive: Boolean get() = receiveShareImages || receiveShareText

    // Per-side fullscreen padding falls back to the shared padding when not set
    val fullscreenPadTop: Int get() = fullscreenContentPaddingTopDp ?: fullscreenContentPaddingDp

    // The elvis operator replaces only null, so an explicit 0 wins over the shared value. For
    // example, shared padding 8 with bottom null gives 8, but shared 8 with bottom 0 gives 0.
    val fullscreenPadBottom: Int get() = fullscreenContentPaddingBottomDp ?: fullscreenContentPaddingDp

    // Start and end are passed on as relative sides. They are not mapped to left or right here.
    // Example: start 12 with shared 8 gives 12, while start null with shared 8 gives 8.
    val fullscreenPadStart: Int get() = fullscreenContentPaddingStartDp ?: fullscreenContentPaddingDp

    // With every default in place, all four sides resolve to 0, because the shared padding
    // defaults to 0 and each per-side override defaults to null.
    val fullscreenPadEnd: Int get() = fullscreenContentPaddingEndDp ?: fullscreenContentPaddingDp

    // Shared content goes into the file chooser unless it is delivered only as a JS event
    val prefillsFileChooser: Boolean get() = enableShareReceive && shareDeliveryMode != ShareDeliveryMode.JS_EVENT
}
