/*
 * Holds the settings for one WebView screen as a single immutable value: what the page may do, how
 * the toolbar, status bar and fullscreen look, and how downloads, sharing, media, networking and
 * proxying behave. Every property is a val with a default, so `WebViewConfig()` is a complete
 * configuration and any change means building a new instance, for example through the generated
 * `copy()`. The hand-written `equals` is the one place that decides whether two instances hold the
 * same settings. It walks the constructor properties in the order they are declared, and the data
 * class still generates `hashCode` from those same properties.
 */
package com.brimevo.data.model

import com.brimevo.core.kernel.KernelFlavor

// Settings that control how the app's WebView is set up and how it behaves.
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
    val swipeRefreshEnabled: Boolean = false,
    val swipeRefreshZone: SwipeRefreshZone = SwipeRefreshZone.NONE,
    val overscrollEffectEnabled: Boolean = true,
    val autoRefreshEnabled: Boolean = false,
    val autoRefreshIntervalSec: Int = 60,
    val autoRefreshShowCountdown: Boolean = false,
    val fullscreenEnabled: Boolean = true,
    val downloadEnabled: Boolean = true,
    val downloadLocationMode: DownloadLocationMode = DownloadLocationMode.APP_DEFAULT,
    val customDownloadDirUri: String? = null,
    val openExternalLinks: Boolean = true,
    val browserToolbarEnabled: Boolean = false,
    val toolbarShowTitle: Boolean = true,
    val toolbarShowUrl: Boolean = true,
    val toolbarShowBack: Boolean = true,
    val toolbarShowForward: Boolean = true,
    val toolbarShowRefresh: Boolean = true,
    val toolbarShowConsole: Boolean = false,
    val toolbarShowFind: Boolean = false,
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
    val orientationMode: com.brimevo.data.model.OrientationMode = com.brimevo.data.model.OrientationMode.AUTO,
    val injectScripts: List<UserScript> = emptyList(),
    val statusBarColorMode: StatusBarColorMode = StatusBarColorMode.AUTO,
    val statusBarColor: String = "#000000",
    val statusBarDarkIcons: Boolean? = null,
    val statusBarBackgroundType: StatusBarBackgroundType = StatusBarBackgroundType.WEB_THEME,
    val statusBarBackgroundImage: String = "",
    val statusBarBackgroundAlpha: Float = 1.0f,
    val statusBarHeightDp: Int = 0,
    val statusBarColorModeDark: StatusBarColorMode = StatusBarColorMode.CUSTOM,
    val statusBarColorDark: String = "#1a1a2e",
    val statusBarDarkIconsDark: Boolean? = false,
    val statusBarBackgroundTypeDark: StatusBarBackgroundType = StatusBarBackgroundType.COLOR,
    val statusBarBackgroundImageDark: String = "",
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    val followSystemDarkMode: Boolean = false,
    val longPressMenuEnabled: Boolean = false,
    val longPressMenuStyle: LongPressMenuStyle = LongPressMenuStyle.NATIVE,
    val longPressHapticOnActionOnly: Boolean = false,
    val popupBlockerEnabled: Boolean = true,
    val initialScale: Int = 0,
    val pageZoomPercent: Int = 100,
    val viewportMode: ViewportMode = ViewportMode.AUTO,
    val customViewportWidth: Int = 980,
    val newWindowBehavior: NewWindowBehavior = NewWindowBehavior.IN_APP, val enablePaymentSchemes: Boolean = false,
    val enableAppReturn: Boolean = true,
    val customAppReturnSchemes: List<String> = emptyList(),
    val enableShareBridge: Boolean = false,
    val receiveShareImages: Boolean = true,
    val receiveShareText: Boolean = true,
    val openWithEnabled: Boolean = false,
    val shareDeliveryMode: ShareDeliveryMode = ShareDeliveryMode.AUTO,
    val sharePromptBeforeUse: Boolean = false,
    val shareShowReceivedToast: Boolean = true,
    val enableZoomPolyfill: Boolean = false,
    val enableCrossOriginIsolation: Boolean = false,
    val hideUrlPreview: Boolean = false,
    val decodeBase64DeepLinks: Boolean = true,
    val decodeBase64Mode: Base64DeepLinkMode = Base64DeepLinkMode.DISABLED,
    val javaScriptCanOpenWindows: Boolean = true,
    val jsOpenWindowsPolicy: JsOpenWindowsPolicy = JsOpenWindowsPolicy.ALLOW_USER_GESTURE,
    val mediaAutoplayEnabled: Boolean = true,
    val mediaAutoplayScope: MediaAutoplayScope = MediaAutoplayScope.ALL_ORIGINS,
    val enableImageRepair: Boolean = false,
    val enableScrollMemory: Boolean = false,
    val enableBackStatePreservation: Boolean = true,
    val enableKernelDisguise: Boolean = false,
    val kernelDisguiseLevel: KernelDisguiseLevel = KernelDisguiseLevel.STANDARD,
    val kernelFlavor: KernelFlavor = KernelFlavor.BASIC,
    val enableCloudflareCompat: Boolean = false,
    val cloudflareCompatMode: CloudflareCompatMode = CloudflareCompatMode.AGGRESSIVE,
    val allowMixedContent: Boolean = false,
    val mixedContentMode: MixedContentMode = MixedContentMode.NEVER_ALLOW,
    val enablePrivateNetworkBridge: Boolean = false,
    val privateNetworkScope: PrivateNetworkScope = PrivateNetworkScope.LOCAL_ONLY,
    val enableCorsBypass: Boolean = false,
    val acceptThirdPartyCookies: Boolean = false,
    val thirdPartyCookieMode: ThirdPartyCookieMode = ThirdPartyCookieMode.DISABLED,
    val databaseEnabled: Boolean = true,
    val enableCookiePersistence: Boolean = true,
    val enableClipboardPolyfill: Boolean = false,
    val enableNotificationPolyfill: Boolean = false,
    val enableOrientationPolyfill: Boolean = false,
    val enableCompatPolyfills: Boolean = false,
    val enableNativeBridge: Boolean = false,
    val nativeBridgeCapabilities: NativeBridgeCapabilities = NativeBridgeCapabilities(),
    val geolocationEnabled: Boolean = false,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.FINE,
    val geolocationPolicy: GeolocationPolicy = GeolocationPolicy.ALLOW,
    val enableBlobDownloadInterception: Boolean = true,
    val blobInterceptScope: BlobInterceptScope = BlobInterceptScope.ANDROID_SAVE,
    val blobInterceptThresholdMb: Int = 100,
    val enablePrintBridge: Boolean = false,
    val enableMediaSession: Boolean = false,
    val backgroundMediaPlayback: Boolean = false,
    val primeUserActivation: Boolean = false,
    val primeUserActivationMode: PrimeUserActivationMode = PrimeUserActivationMode.GESTURE,
    val primeUserActivationTiming: PrimeUserActivationTiming = PrimeUserActivationTiming.PAGE_STARTED,
    val failoverEnabled: Boolean = false,
    val failoverUrls: List<String> = emptyList(),
    val failoverTriggers: FailoverTriggers = FailoverTriggers.ALL,
    val failoverTimeoutSeconds: Int = 10,
    val fullscreenVideoOrientation: FullscreenVideoOrientation = FullscreenVideoOrientation.FOLLOW_VIDEO,
    val keepScreenOn: Boolean = false,
    val screenAwakeMode: ScreenAwakeMode = ScreenAwakeMode.COMMON,
    val screenAwakeTimeoutMinutes: Int = 0,
    val screenBrightness: Int = -1,
    val keyboardAdjustMode: KeyboardAdjustMode = KeyboardAdjustMode.DEFAULT,
    val allowFileAccessFromFileURLs: Boolean = false,
    val allowUniversalAccessFromFileURLs: Boolean = false,
    val errorPageConfig: ErrorPageConfig = ErrorPageConfig(),
    val performanceOptimization: Boolean = true,
    val pwaOfflineEnabled: Boolean = false,
    val pwaOfflineStrategy: String = "network_first",
    val staticAssetPackEnabled: Boolean = false,
    val staticAssetPackMaxAgeDays: Int = 7,
    val staticAssetPackIncludeImages: Boolean = false,
    val staticAssetPackIncludeCdn: Boolean = false,
    val staticAssetPackMaxTotalSizeMb: Int = 200,
    val showFloatingBackButton: Boolean = false,
    val backButtonBehavior: String = "smart",
    val forwardVolumeKeys: Boolean = false,
    val consumeVolumeKeys: Boolean = false,
    val mediaAlbumName: String = "",
    val floatingWindowConfig: FloatingWindowConfig = FloatingWindowConfig(),
    val proxyMode: String = "none",
    val proxyHost: String = "",
    val proxyPort: Int = 0,
    val proxyType: String = "HTTP",
    val pacUrl: String = "",
    val proxyBypassRules: List<String> = emptyList(),
    val proxyUsername: String = "",
    val proxyPassword: String = "",
    val hostsMappingEnabled: Boolean = false,
    val hostsMappings: List<HostMappingEntry> = emptyList(),
    val tlsFingerprintEnabled: Boolean = false,
    val tlsFingerprintTemplate: String = "",
    val tlsFingerprintCustomCiphers: List<String> = emptyList(),
    val forceHttp3: Boolean = false,
    val antiCapture: Boolean = false,
    val dnsMode: String = "system",
    val dnsConfig: DnsConfig = DnsConfig(),
) {
    // Compares two configs by checking one property at a time and returning false at the first
    // difference, so the order of the checks only affects speed, not the result. The checks follow
    // the constructor's declaration order, which makes a missing line easy to spot. A property
    // added to the constructor needs its own line here. Otherwise two configs that differ only in
    // that property would compare equal, while the generated `hashCode` still mixes the property
    // in, and hash-based sets or maps would treat them inconsistently.
    override fun equals(other: Any?): Boolean {
        // This check lets a config compared with itself return true without walking every
        // property. It also covers the case where both sides are the same instance passed around
        // after a `copy()` that changed nothing.
        if (this === other) return true
        // The `is` check also smart-casts `other`, which is what lets the lines below read
        // `other.`. The class is not declared open, so no subclass can reach this point and break
        // symmetry. Null and objects of any other type return false here.
        if (other !is WebViewConfig) return false
        // From here on each line compares one property. A single mismatch ends the method, so a
        // config that differs only in `javaScriptEnabled` is rejected on this first comparison.
        if (javaScriptEnabled != other.javaScriptEnabled) return false
        if (domStorageEnabled != other.domStorageEnabled) return false
        if (allowFileAccess != other.allowFileAccess) return false
        if (allowContentAccess != other.allowContentAccess) return false
        if (cacheEnabled != other.cacheEnabled) return false
        if (clearBrowsingDataOnLaunch != other.clearBrowsingDataOnLaunch) return false
        if (clientCertificateAuthEnabled != other.clientCertificateAuthEnabled) return false
        // String properties such as `userAgent` compare by content, so two separately built
        // strings with the same characters count as equal. The empty default is a value like any
        // other: `""` and `" "` differ.
        if (userAgent != other.userAgent) return false
        if (userAgentMode != other.userAgentMode) return false
        if (customUserAgent != other.customUserAgent) return false
        if (desktopMode != other.desktopMode) return false
        if (zoomEnabled != other.zoomEnabled) return false
        if (swipeRefreshEnabled != other.swipeRefreshEnabled) return false
        if (swipeRefreshZone != other.swipeRefreshZone) return false
        if (overscrollEffectEnabled != other.overscrollEffectEnabled) return false
        if (autoRefreshEnabled != other.autoRefreshEnabled) return false
        if (autoRefreshIntervalSec != other.autoRefreshIntervalSec) return false
        if (autoRefreshShowCountdown != other.autoRefreshShowCountdown) return false
        if (fullscreenEnabled != other.fullscreenEnabled) return false
        if (downloadEnabled != other.downloadEnabled) return false
        if (downloadLocationMode != other.downloadLocationMode) return false
        // On a nullable property, `!=` treats null as its own value. Null equals only null, so
        // `null` and an empty URI string are different settings.
        if (customDownloadDirUri != other.customDownloadDirUri) return false
        if (openExternalLinks != other.openExternalLinks) return false
        if (browserToolbarEnabled != other.browserToolbarEnabled) return false
        if (toolbarShowTitle != other.toolbarShowTitle) return false
        if (toolbarShowUrl != other.toolbarShowUrl) return false
        if (toolbarShowBack != other.toolbarShowBack) return false
        if (toolbarShowForward != other.toolbarShowForward) return false
        if (toolbarShowRefresh != other.toolbarShowRefresh) return false
        if (toolbarShowConsole != other.toolbarShowConsole) return false
        if (toolbarShowFind != other.toolbarShowFind) return false
        if (hideToolbar != other.hideToolbar) return false
        if (showStatusBarInFullscreen != other.showStatusBarInFullscreen) return false
        if (hideStatusBarInVideoFullscreen != other.hideStatusBarInVideoFullscreen) return false
        if (showNavigationBarInFullscreen != other.showNavigationBarInFullscreen) return false
        if (displayCutoutMode != other.displayCutoutMode) return false
        if (showToolbarInFullscreen != other.showToolbarInFullscreen) return false
        if (fullscreenContentPaddingDp != other.fullscreenContentPaddingDp) return false
        // The four side paddings are nullable `Int?`, so null is kept apart from 0. A config with
        // `fullscreenContentPaddingTopDp = null` and one with `0` compare unequal, even though
        // both default the uniform `fullscreenContentPaddingDp` to 0.
        if (fullscreenContentPaddingTopDp != other.fullscreenContentPaddingTopDp) return false
        if (fullscreenContentPaddingBottomDp != other.fullscreenContentPaddingBottomDp) return false
        if (fullscreenContentPaddingStartDp != other.fullscreenContentPaddingStartDp) return false
        if (fullscreenContentPaddingEndDp != other.fullscreenContentPaddingEndDp) return false
        if (landscapeMode != other.landscapeMode) return false
        if (orientationMode != other.orientationMode) return false
        // List properties compare element by element in order through `List.equals`. The script
        // lists `[a, b]` and `[b, a]` are therefore different configs, and each `UserScript` is
        // compared by its own `equals`.
        if (injectScripts != other.injectScripts) return false
        if (statusBarColorMode != other.statusBarColorMode) return false
        if (statusBarColor != other.statusBarColor) return false
        // `statusBarDarkIcons` is a three-state `Boolean?`: null, true and false are all distinct.
        // The light default is null but the dark default on the dark-mode line is false, so a
        // freshly built config already holds different values in these two slots.
        if (statusBarDarkIcons != other.statusBarDarkIcons) return false
        if (statusBarBackgroundType != other.statusBarBackgroundType) return false
        if (statusBarBackgroundImage != other.statusBarBackgroundImage) return false
        // Floats are compared with `compareTo` rather than `!=`. With `compareTo`, two NaN alphas
        // count as equal (result 0), while `0.0f` and `-0.0f` count as different (result 1). This
        // matches the bit-based float hashing that the generated `hashCode` uses, so equal configs
        // still hash alike.
        if (statusBarBackgroundAlpha.compareTo(other.statusBarBackgroundAlpha) != 0) return false
        if (statusBarHeightDp != other.statusBarHeightDp) return false
        // The dark-mode status bar fields mirror the light ones, and each pair is compared on its
        // own. Changing only the dark color from its default makes two configs unequal even when
        // light mode looks the same.
        if (statusBarColorModeDark != other.statusBarColorModeDark) return false
        if (statusBarColorDark != other.statusBarColorDark) return false
        if (statusBarDarkIconsDark != other.statusBarDarkIconsDark) return false
        if (statusBarBackgroundTypeDark != other.statusBarBackgroundTypeDark) return false
        if (statusBarBackgroundImageDark != other.statusBarBackgroundImageDark) return false
        // The dark alpha uses the same `compareTo` rule as the light alpha, so NaN and signed-zero
        // values behave here exactly as described for `statusBarBackgroundAlpha`.
        if (statusBarBackgroundAlphaDark.compareTo(other.statusBarBackgroundAlphaDark) != 0) return false
        if (followSystemDarkMode != other.followSystemDarkMode) return false
        if (longPressMenuEnabled != other.longPressMenuEnabled) return false
        if (longPressMenuStyle != other.longPressMenuStyle) return false
        if (longPressHapticOnActionOnly != other.longPressHapticOnActionOnly) return false
        if (popupBlockerEnabled != other.popupBlockerEnabled) return false
        // Numeric settings compare by exact value. `initialScale` 0, `pageZoomPercent` 100 and
        // `customViewportWidth` 980 are just the constructor defaults, and this method gives them
        // no special meaning.
        if (initialScale != other.initialScale) return false
        if (pageZoomPercent != other.pageZoomPercent) return false
        if (viewportMode != other.viewportMode) return false
        if (customViewportWidth != other.customViewportWidth) return false
        // Enum-typed properties compare by identity of the enum constant, so there is exactly one
        // way for two configs to match on `newWindowBehavior`.
        if (newWindowBehavior != other.newWindowBehavior) return false
        if (enablePaymentSchemes != other.enablePaymentSchemes) return false
        if (enableAppReturn != other.enableAppReturn) return false
        // `customAppReturnSchemes` is order-sensitive like every list here. Duplicates also count,
        // so `["a"]` and `["a", "a"]` are unequal.
        if (customAppReturnSchemes != other.customAppReturnSchemes) return false
        if (enableShareBridge != other.enableShareBridge) return false
        if (receiveShareImages != other.receiveShareImages) return false
        if (receiveShareText != other.receiveShareText) return false
        if (openWithEnabled != other.openWithEnabled) return false
        if (shareDeliveryMode != other.shareDeliveryMode) return false
        if (sharePromptBeforeUse != other.sharePromptBeforeUse) return false
        if (shareShowReceivedToast != other.shareShowReceivedToast) return false
        if (enableZoomPolyfill != other.enableZoomPolyfill) return false
        if (enableCrossOriginIsolation != other.enableCrossOriginIsolation) return false
        if (hideUrlPreview != other.hideUrlPreview) return false
        // The boolean `decodeBase64DeepLinks` and the enum `decodeBase64Mode` are compared
        // independently. This method applies no rule linking them, so `true` with `DISABLED` is a
        // distinct config from `false` with `DISABLED`.
        if (decodeBase64DeepLinks != other.decodeBase64DeepLinks) return false
        if (decodeBase64Mode != other.decodeBase64Mode) return false
        if (javaScriptCanOpenWindows != other.javaScriptCanOpenWindows) return false
        if (jsOpenWindowsPolicy != other.jsOpenWindowsPolicy) return false
        if (mediaAutoplayEnabled != other.mediaAutoplayEnabled) return false
        if (mediaAutoplayScope != other.mediaAutoplayScope) return false
        if (enableImageRepair != other.enableImageRepair) return false
        if (enableScrollMemory != other.enableScrollMemory) return false
        if (enableBackStatePreservation != other.enableBackStatePreservation) return false
        // The same independence holds for every switch-and-mode pair below, such as kernel
        // disguise, Cloudflare compatibility, mixed content, private network and third-party
        // cookies. A mode that differs still makes configs unequal while its switch is off.
        if (enableKernelDisguise != other.enableKernelDisguise) return false
        if (kernelDisguiseLevel != other.kernelDisguiseLevel) return false
        if (kernelFlavor != other.kernelFlavor) return false
        if (enableCloudflareCompat != other.enableCloudflareCompat) return false
        if (cloudflareCompatMode != other.cloudflareCompatMode) return false
        if (allowMixedContent != other.allowMixedContent) return false
        if (mixedContentMode != other.mixedContentMode) return false
        if (enablePrivateNetworkBridge != other.enablePrivateNetworkBridge) return false
        if (privateNetworkScope != other.privateNetworkScope) return false
        if (enableCorsBypass != other.enableCorsBypass) return false
        if (acceptThirdPartyCookies != other.acceptThirdPartyCookies) return false
        if (thirdPartyCookieMode != other.thirdPartyCookieMode) return false
        if (databaseEnabled != other.databaseEnabled) return false
        if (enableCookiePersistence != other.enableCookiePersistence) return false
        if (enableClipboardPolyfill != other.enableClipboardPolyfill) return false
        if (enableNotificationPolyfill != other.enableNotificationPolyfill) return false
        if (enableOrientationPolyfill != other.enableOrientationPolyfill) return false
        if (enableCompatPolyfills != other.enableCompatPolyfills) return false
        if (enableNativeBridge != other.enableNativeBridge) return false
        // `nativeBridgeCapabilities` is a nested object, so this line hands the comparison to that
        // type's own `equals`. How deep the comparison goes depends on how that class defines
        // equality.
        if (nativeBridgeCapabilities != other.nativeBridgeCapabilities) return false
        if (geolocationEnabled != other.geolocationEnabled) return false
        if (geolocationAccuracy != other.geolocationAccuracy) return false
        if (geolocationPolicy != other.geolocationPolicy) return false
        if (enableBlobDownloadInterception != other.enableBlobDownloadInterception) return false
        if (blobInterceptScope != other.blobInterceptScope) return false
        // `blobInterceptThresholdMb` compares as a plain Int. The default 100 and a value of 0 are
        // simply different settings here, whatever meaning other code gives to 0.
        if (blobInterceptThresholdMb != other.blobInterceptThresholdMb) return false
        if (enablePrintBridge != other.enablePrintBridge) return false
        if (enableMediaSession != other.enableMediaSession) return false
        if (backgroundMediaPlayback != other.backgroundMediaPlayback) return false
        if (primeUserActivation != other.primeUserActivation) return false
        if (primeUserActivationMode != other.primeUserActivationMode) return false
        if (primeUserActivationTiming != other.primeUserActivationTiming) return false
        if (failoverEnabled != other.failoverEnabled) return false
        // `failoverUrls` is compared in order. Reordering the same fallback addresses produces an
        // unequal config, which matters to any caller that detects changes with `equals`.
        if (failoverUrls != other.failoverUrls) return false
        if (failoverTriggers != other.failoverTriggers) return false
        if (failoverTimeoutSeconds != other.failoverTimeoutSeconds) return false
        if (fullscreenVideoOrientation != other.fullscreenVideoOrientation) return false
        if (keepScreenOn != other.keepScreenOn) return false
        if (screenAwakeMode != other.screenAwakeMode) return false
        // `screenAwakeTimeoutMinutes` defaults to 0 and `screenBrightness` to -1 on the next line.
        // Both are ordinary integers to this method, so -1 matches only -1.
        if (screenAwakeTimeoutMinutes != other.screenAwakeTimeoutMinutes) return false
        if (screenBrightness != other.screenBrightness) return false
        if (keyboardAdjustMode != other.keyboardAdjustMode) return false
        if (allowFileAccessFromFileURLs != other.allowFileAccessFromFileURLs) return false
        if (allowUniversalAccessFromFileURLs != other.allowUniversalAccessFromFileURLs) return false
        // `errorPageConfig` is another nested object, compared through its own `equals`, just like
        // `floatingWindowConfig` and `dnsConfig` further down.
        if (errorPageConfig != other.errorPageConfig) return false
        if (performanceOptimization != other.performanceOptimization) return false
        if (pwaOfflineEnabled != other.pwaOfflineEnabled) return false
        // `pwaOfflineStrategy`, `backButtonBehavior`, `proxyMode`, `proxyType` and `dnsMode` are
        // free strings rather than enums. They compare case-sensitively by content, so `"HTTP"`
        // and `"http"` are unequal here.
        if (pwaOfflineStrategy != other.pwaOfflineStrategy) return false
        if (staticAssetPackEnabled != other.staticAssetPackEnabled) return false
        if (staticAssetPackMaxAgeDays != other.staticAssetPackMaxAgeDays) return false
        if (staticAssetPackIncludeImages != other.staticAssetPackIncludeImages) return false
        if (staticAssetPackIncludeCdn != other.staticAssetPackIncludeCdn) return false
        // The static-asset-pack limits `staticAssetPackMaxAgeDays` (default 7) and
        // `staticAssetPackMaxTotalSizeMb` (default 200) compare exactly. No range is enforced
        // anywhere in this class.
        if (staticAssetPackMaxTotalSizeMb != other.staticAssetPackMaxTotalSizeMb) return false
        if (showFloatingBackButton != other.showFloatingBackButton) return false
        if (backButtonBehavior != other.backButtonBehavior) return false
        if (forwardVolumeKeys != other.forwardVolumeKeys) return false
        if (consumeVolumeKeys != other.consumeVolumeKeys) return false
        if (mediaAlbumName != other.mediaAlbumName) return false
        if (floatingWindowConfig != other.floatingWindowConfig) return false
        // The proxy settings are compared one by one, including the credentials. Two configs that
        // point at the same host but differ only in `proxyPassword` therefore compare unequal.
        if (proxyMode != other.proxyMode) return false
        if (proxyHost != other.proxyHost) return false
        if (proxyPort != other.proxyPort) return false
        if (proxyType != other.proxyType) return false
        if (pacUrl != other.pacUrl) return false
        // `proxyBypassRules` is compared element by element in list order, like the other string
        // lists in this method.
        if (proxyBypassRules != other.proxyBypassRules) return false
        if (proxyUsername != other.proxyUsername) return false
        if (proxyPassword != other.proxyPassword) return false
        if (hostsMappingEnabled != other.hostsMappingEnabled) return false
        // `hostsMappings` compares each `HostMappingEntry` in order through that type's `equals`.
        // The same entries in a different order make an unequal config.
        if (hostsMappings != other.hostsMappings) return false
        if (tlsFingerprintEnabled != other.tlsFingerprintEnabled) return false
        if (tlsFingerprintTemplate != other.tlsFingerprintTemplate) return false
        // `tlsFingerprintCustomCiphers` is order-sensitive, so the same cipher names listed in
        // another order form a different setting here.
        if (tlsFingerprintCustomCiphers != other.tlsFingerprintCustomCiphers) return false
        if (forceHttp3 != other.forceHttp3) return false
        if (antiCapture != other.antiCapture) return false
        if (dnsMode != other.dnsMode) return false
        if (dnsConfig != other.dnsConfig) return false
        // Reaching this line means every listed property matched, so the two configs are treated
        // as interchangeable by anything that relies on `equals`, such as `distinctUntilChanged`
        // on a flow of configs or a `Set` of them.
        return true
    }

    // This empty companion gives the class a `WebViewConfig.Companion` object. Extension functions
    // can be declared on it and then called as `WebViewConfig.name()`, without changing this file.
    companion object
}
