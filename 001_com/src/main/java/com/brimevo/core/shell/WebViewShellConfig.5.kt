/*
 * Holds the options that shape an embedded WebView shell as read-only properties that Gson fills
 * from JSON through the @SerializedName keys: page settings, user agent, toolbar, fullscreen
 * insets, light and dark status bar styling, long-press menu, popups, external links and zoom.
 * Every constructor parameter has a default, so a JSON document that omits a key leaves that
 * option at its default. The class adds a hand-written hashCode that folds these options, plus a
 * much longer run of further properties, into one Int. It does this term by term in a fixed order.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * Because every primary-constructor parameter has a default, Kotlin on the JVM also emits a
 * parameterless constructor, and Gson uses it before writing the keys found in the JSON, so absent
 * keys keep the values written here. String-typed modes such as "AUTO", "DEFAULT" and
 * "SOLID_COLOR" are stored as plain text and are not checked against any set of allowed values.
 * Nullable options use null to mean no value was given.
 */
data class WebViewShellConfig(
    // WebView settings
    @SerializedName("javaScriptEnabled")
    val javaScriptEnabled: Boolean = true,
    @SerializedName("domStorageEnabled")
    val domStorageEnabled: Boolean = true,
    @SerializedName("allowFileAccess")
    val allowFileAccess: Boolean = true,
    @SerializedName("allowContentAccess")
    val allowContentAccess: Boolean = true,
    @SerializedName("cacheEnabled")
    val cacheEnabled: Boolean = true,
    @SerializedName("clearBrowsingDataOnLaunch")
    val clearBrowsingDataOnLaunch: Boolean = false,
    @SerializedName("clientCertificateAuthEnabled")
    val clientCertificateAuthEnabled: Boolean = true,
    
    // Zoom settings
    @SerializedName("zoomEnabled")
    val zoomEnabled: Boolean = false,
    
    // User-Agent settings
    @SerializedName("desktopMode")
    val desktopMode: Boolean = false,
    @SerializedName("userAgent")
    val userAgent: String? = null,
    @SerializedName("userAgentMode")
    val userAgentMode: String = "AUTO",
    @SerializedName("customUserAgent")
    val customUserAgent: String? = null,
    
    @SerializedName("hideToolbar")
    val hideToolbar: Boolean = true,
    @SerializedName("browserToolbarEnabled")
    val browserToolbarEnabled: Boolean = false,
    @SerializedName("toolbarShowTitle")
    val toolbarShowTitle: Boolean = true,
    @SerializedName("toolbarShowUrl")
    val toolbarShowUrl: Boolean = true,
    @SerializedName("toolbarShowBack")
    val toolbarShowBack: Boolean = true,
    @SerializedName("toolbarShowForward")
    val toolbarShowForward: Boolean = true,
    @SerializedName("toolbarShowRefresh")
    val toolbarShowRefresh: Boolean = true,
    @SerializedName("toolbarShowConsole")
    val toolbarShowConsole: Boolean = false,
    @SerializedName("toolbarShowFind")
    val toolbarShowFind: Boolean = false,
    
    // Fullscreen settings
    @SerializedName("showStatusBarInFullscreen")
    val showStatusBarInFullscreen: Boolean = false,
    @SerializedName("hideStatusBarInVideoFullscreen")
    val hideStatusBarInVideoFullscreen: Boolean = true,
    @SerializedName("showNavigationBarInFullscreen")
    val showNavigationBarInFullscreen: Boolean = false,
    @SerializedName("showToolbarInFullscreen")
    val showToolbarInFullscreen: Boolean = false,
    @SerializedName("displayCutoutMode")
    val displayCutoutMode: String = "DEFAULT",
    @SerializedName("fullscreenContentPaddingDp")
    val fullscreenContentPaddingDp: Int = 2,
    @SerializedName("fullscreenContentPaddingTopDp")
    val fullscreenContentPaddingTopDp: Int? = null,
    @SerializedName("fullscreenContentPaddingBottomDp")
    val fullscreenContentPaddingBottomDp: Int? = null,
    @SerializedName("fullscreenContentPaddingStartDp")
    val fullscreenContentPaddingStartDp: Int? = null,
    @SerializedName("fullscreenContentPaddingEndDp")
    val fullscreenContentPaddingEndDp: Int? = null,

    
    @SerializedName("landscapeMode")
    val landscapeMode: Boolean = false,
    @SerializedName("orientationMode")
    val orientationMode: String = "AUTO",
    @SerializedName("injectScripts")
    val injectScripts: List<ShellUserScript> = emptyList(),
    
    // Status bar settings
    @SerializedName("statusBarColorMode")
    val statusBarColorMode: String = "AUTO",
    @SerializedName("statusBarColor")
    val statusBarColor: String? = null,
    @SerializedName("statusBarDarkIcons")
    val statusBarDarkIcons: Boolean? = null,
    @SerializedName("statusBarBackgroundType")
    val statusBarBackgroundType: String = "SOLID_COLOR",
    @SerializedName("statusBarBackgroundImage")
    val statusBarBackgroundImage: String? = null,
    @SerializedName("statusBarBackgroundAlpha")
    val statusBarBackgroundAlpha: Float = 1.0f,
    @SerializedName("statusBarHeightDp")
    val statusBarHeightDp: Int = 2,
    
    // Dark mode status bar settings
    @SerializedName("statusBarColorModeDark")
    val statusBarColorModeDark: String = "AUTO",
    @SerializedName("statusBarColorDark")
    val statusBarColorDark: String? = null,
    @SerializedName("statusBarDarkIconsDark")
    val statusBarDarkIconsDark: Boolean? = false,
    @SerializedName("statusBarBackgroundTypeDark")
    val statusBarBackgroundTypeDark: String = "SOLID_COLOR",
    @SerializedName("statusBarBackgroundImageDark")
    val statusBarBackgroundImageDark: String? = null,
    @SerializedName("statusBarBackgroundAlphaDark")
    val statusBarBackgroundAlphaDark: Float = 1.0f,
    
    // Long-press menu settings
    @SerializedName("longPressMenuEnabled")
    val longPressMenuEnabled: Boolean = true,
    @SerializedName("longPressMenuStyle")
    val longPressMenuStyle: String = "AUTO",
    @SerializedName("longPressHapticOnActionOnly")
    val longPressHapticOnActionOnly: Boolean = false,
    
    // Popup blocking settings
    @SerializedName("popupBlockerEnabled")
    val popupBlockerEnabled: Boolean = true,
    
    // External link handling settings
    @SerializedName("openExternalLinks")
    val openExternalLinks: Boolean = false,
    
    // Initial scale setting
    @SerializedName("initialScale")
    val initialScale: Int = 0,

    // Page zoom percentage (100 = default)
    @SerializedName("pageZoomPercent")
    val pageZoomPercent: Int = 100,

) {
    // Builds the hash with the usual polynomial scheme: the running result is multiplied by 31 and
    // the next property's hash is added, so both each value and its position in the sequence
    // affect the outcome. Moving, adding or removing a line changes the result for every instance.
    // Int arithmetic wraps on overflow without error, so large intermediate values are expected.
    override fun hashCode(): Int {
        // The first term seeds the result. Boolean.hashCode() gives 1231 for true and 1237 for
        // false, so with the default true the seed is 1231.
        var result = javaScriptEnabled.hashCode()
        // Continuing the defaults example: 31 * 1231 + 1231 = 38161 + 1231 = 39392. After a few
        // more terms the running value exceeds Int range and wraps.
        result = 31 * result + domStorageEnabled.hashCode()
        result = 31 * result + allowFileAccess.hashCode()
        result = 31 * result + allowContentAccess.hashCode()
        result = 31 * result + cacheEnabled.hashCode()
        result = 31 * result + clearBrowsingDataOnLaunch.hashCode()
        result = 31 * result + clientCertificateAuthEnabled.hashCode()
        result = 31 * result + zoomEnabled.hashCode()
        result = 31 * result + desktopMode.hashCode()
        // A null user agent contributes 0. A non-null string whose hash happens to be 0 therefore
        // mixes in the same way as null, which hashing allows.
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + userAgentMode.hashCode()
        result = 31 * result + (customUserAgent?.hashCode() ?: 0)
        result = 31 * result + hideToolbar.hashCode()
        result = 31 * result + browserToolbarEnabled.hashCode()
        result = 31 * result + toolbarShowTitle.hashCode()
        result = 31 * result + toolbarShowUrl.hashCode()
        result = 31 * result + toolbarShowBack.hashCode()
        result = 31 * result + toolbarShowForward.hashCode()
        result = 31 * result + toolbarShowRefresh.hashCode()
        result = 31 * result + toolbarShowConsole.hashCode()
        result = 31 * result + toolbarShowFind.hashCode()
        result = 31 * result + showStatusBarInFullscreen.hashCode()
        result = 31 * result + hideStatusBarInVideoFullscreen.hashCode()
        result = 31 * result + showNavigationBarInFullscreen.hashCode()
        result = 31 * result + showToolbarInFullscreen.hashCode()
        result = 31 * result + displayCutoutMode.hashCode()
        // This Int is added as-is, with no hashCode call needed, so the default padding of 2 adds
        // exactly 2 after the multiply.
        result = 31 * result + fullscreenContentPaddingDp
        // The four per-side paddings are nullable and each adds 0 when unset. An unset side and a
        // side explicitly set to 0 therefore produce the same term, because Int.hashCode() of 0 is
        // 0.
        result = 31 * result + (fullscreenContentPaddingTopDp?.hashCode() ?: 0)
        result = 31 * result + (fullscreenContentPaddingBottomDp?.hashCode() ?: 0)
        result = 31 * result + (fullscreenContentPaddingStartDp?.hashCode() ?: 0)
        result = 31 * result + (fullscreenContentPaddingEndDp?.hashCode() ?: 0)
        result = 31 * result + landscapeMode.hashCode()
        result = 31 * result + orientationMode.hashCode()
        // List.hashCode() depends on the elements and their order and on each ShellUserScript's
        // own hashCode. An empty list hashes to 1, so the default still adds a nonzero term.
        result = 31 * result + injectScripts.hashCode()
        result = 31 * result + statusBarColorMode.hashCode()
        result = 31 * result + (statusBarColor?.hashCode() ?: 0)
        // Nullable Boolean gives three possible terms: 0 for null, 1231 for true and 1237 for
        // false. This lets the hash tell an unset choice from an explicit one.
        result = 31 * result + (statusBarDarkIcons?.hashCode() ?: 0)
        result = 31 * result + statusBarBackgroundType.hashCode()
        result = 31 * result + (statusBarBackgroundImage?.hashCode() ?: 0)
        // Float.hashCode() uses the value's IEEE bit pattern, so the default 1.0f contributes
        // 1065353216. 0.0f and -0.0f give different terms even though they compare equal
        // numerically.
        result = 31 * result + statusBarBackgroundAlpha.hashCode()
        // This is another Int added directly; the default height of 2 adds 2.
        result = 31 * result + statusBarHeightDp
        // Dark mode status bar settings
        result = 31 * result + statusBarColorModeDark.hashCode()
        result = 31 * result + (statusBarColorDark?.hashCode() ?: 0)
        // Unlike statusBarDarkIcons, this dark-theme variant defaults to false rather than null,
        // so a default instance adds 1237 here instead of 0.
        result = 31 * result + (statusBarDarkIconsDark?.hashCode() ?: 0)
        result = 31 * result + statusBarBackgroundTypeDark.hashCode()
        result = 31 * result + (statusBarBackgroundImageDark?.hashCode() ?: 0)
        // Same bit-pattern rule as the light-theme alpha; the default 1.0f adds 1065353216 again.
        result = 31 * result + statusBarBackgroundAlphaDark.hashCode()
        result = 31 * result + longPressMenuEnabled.hashCode()
        result = 31 * result + longPressMenuStyle.hashCode()
        result = 31 * result + longPressHapticOnActionOnly.hashCode()
        result = 31 * result + popupBlockerEnabled.hashCode()
        result = 31 * result + openExternalLinks.hashCode()
        // With the default 0, this step only multiplies the running value by 31 and adds nothing.
        result = 31 * result + initialScale
        // The default 100 adds 100.
        result = 31 * result + pageZoomPercent
        // From here the terms come from properties that are not constructor parameters of this
        // class; each one still shifts the running value by 31 before its own hash is added. A
        // bare hashCode() on a Kotlin nullable receiver resolves to the Any? extension, which
        // returns 0 for null, so these calls give the same term for null as the explicit "?: 0"
        // form above.
        result = 31 * result + viewportMode.hashCode()
        // This width is added directly with "+", which compiles only for a non-null Int, so its
        // raw value is the term.
        result = 31 * result + customViewportWidth
        result = 31 * result + newWindowBehavior.hashCode()
        result = 31 * result + enablePaymentSchemes.hashCode()
        result = 31 * result + enableShareBridge.hashCode()
        result = 31 * result + receiveShareImages.hashCode()
        result = 31 * result + receiveShareText.hashCode()
        result = 31 * result + shareDeliveryMode.hashCode()
        result = 31 * result + sharePromptBeforeUse.hashCode()
        result = 31 * result + shareShowReceivedToast.hashCode()
        result = 31 * result + openWithEnabled.hashCode()
        result = 31 * result + enableZoomPolyfill.hashCode()
        result = 31 * result + enableCrossOriginIsolation.hashCode()
        result = 31 * result + hideUrlPreview.hashCode()
        result = 31 * result + decodeBase64DeepLinks.hashCode()
        result = 31 * result + decodeBase64Mode.hashCode()
        result = 31 * result + mediaAutoplayEnabled.hashCode()
        result = 31 * result + mediaAutoplayScope.hashCode()
        result = 31 * result + acceptThirdPartyCookies.hashCode()
        result = 31 * result + thirdPartyCookieMode.hashCode()
        result = 31 * result + enableKernelDisguise.hashCode()
        result = 31 * result + kernelDisguiseLevel.hashCode()
        result = 31 * result + kernelFlavor.hashCode()
        result = 31 * result + enableImageRepair.hashCode()
        result = 31 * result + enableScrollMemory.hashCode()
        result = 31 * result + enableBackStatePreservation.hashCode()
        result = 31 * result + followSystemDarkMode.hashCode()
        result = 31 * result + enableClipboardPolyfill.hashCode()
        result = 31 * result + enableNotificationPolyfill.hashCode()
        result = 31 * result + geolocationEnabled.hashCode()
        result = 31 * result + geolocationAccuracy.hashCode()
        result = 31 * result + geolocationPolicy.hashCode()
        result = 31 * result + enableOrientationPolyfill.hashCode()
        result = 31 * result + enableCompatPolyfills.hashCode()
        // This run of bridge flags adds one term per flag in a fixed sequence. Swapping two
        // adjacent flags of different values changes the final hash even though the same values
        // are present.
        result = 31 * result + enableNativeBridge.hashCode()
        result = 31 * result + nativeBridgeClipboard.hashCode()
        result = 31 * result + nativeBridgeVibration.hashCode()
        result = 31 * result + nativeBridgeGeolocation.hashCode()
        result = 31 * result + nativeBridgeBrightness.hashCode()
        result = 31 * result + nativeBridgeNotification.hashCode()
        result = 31 * result + nativeBridgeNotificationScheduled.hashCode()
        result = 31 * result + nativeBridgeNotificationPersistent.hashCode()
        result = 31 * result + nativeBridgeDownload.hashCode()
        result = 31 * result + nativeBridgePrivateNetwork.hashCode()
        result = 31 * result + nativeBridgeScreenWake.hashCode()
        result = 31 * result + nativeBridgeOpenExternal.hashCode()
        result = 31 * result + nativeBridgeDeviceInfo.hashCode()
        result = 31 * result + nativeBridgeSecurityInfo.hashCode()
        result = 31 * result + nativeBridgeNetworkInfo.hashCode()
        result = 31 * result + nativeBridgeToast.hashCode()
        result = 31 * result + nativeBridgeLogging.hashCode()
        result = 31 * result + nativeBridgeFindInPage.hashCode()
        result = 31 * result + nativeBridgeOrientation.hashCode()
        result = 31 * result + nativeBridgeFullscreen.hashCode()
        result = 31 * result + nativeBridgePrint.hashCode()
        result = 31 * result + nativeBridgeGoogleSignIn.hashCode()
        // This client ID is hashed as a value like the flags around it, so two configurations that
        // differ only in this text hash differently.
        result = 31 * result + nativeBridgeGoogleSignInClientId.hashCode()
        result = 31 * result + nativeBridgeDirectory.hashCode()
        result = 31 * result + javaScriptCanOpenWindows.hashCode()
        result = 31 * result + jsOpenWindowsPolicy.hashCode()
        result = 31 * result + databaseEnabled.hashCode()
        result = 31 * result + enableCookiePersistence.hashCode()
        result = 31 * result + enablePrivateNetworkBridge.hashCode()
        result = 31 * result + privateNetworkScope.hashCode()
        result = 31 * result + enableCorsBypass.hashCode()
        result = 31 * result + allowMixedContent.hashCode()
        result = 31 * result + mixedContentMode.hashCode()
        result = 31 * result + enableBlobDownloadInterception.hashCode()
        result = 31 * result + blobInterceptScope.hashCode()
        result = 31 * result + blobInterceptThresholdMb.hashCode()
        result = 31 * result + enablePrintBridge.hashCode()
        result = 31 * result + enableMediaSession.hashCode()
        result = 31 * result + backgroundMediaPlayback.hashCode()
        result = 31 * result + enableCloudflareCompat.hashCode()
        result = 31 * result + cloudflareCompatMode.hashCode()
        result = 31 * result + primeUserActivation.hashCode()
        result = 31 * result + primeUserActivationMode.hashCode()
        result = 31 * result + primeUserActivationTiming.hashCode()
        result = 31 * result + fullscreenVideoOrientation.hashCode()
        result = 31 * result + failoverEnabled.hashCode()
        // A collection's hashCode depends on its elements and, for lists, their order. The same
        // URLs in a different order therefore give a different term.
        result = 31 * result + failoverUrls.hashCode()
        result = 31 * result + failoverTriggerNetworkError.hashCode()
        result = 31 * result + failoverTriggerHttp5xx.hashCode()
        result = 31 * result + failoverTriggerHttp4xx.hashCode()
        result = 31 * result + failoverTriggerTimeout.hashCode()
        result = 31 * result + failoverTimeoutSeconds.hashCode()
        result = 31 * result + autoRefreshEnabled.hashCode()
        result = 31 * result + autoRefreshIntervalSec.hashCode()
        result = 31 * result + autoRefreshShowCountdown.hashCode()
        result = 31 * result + keepScreenOn.hashCode()
        result = 31 * result + screenAwakeMode.hashCode()
        result = 31 * result + screenAwakeTimeoutMinutes.hashCode()
        result = 31 * result + screenBrightness.hashCode()
        result = 31 * result + showFloatingBackButton.hashCode()
        result = 31 * result + backButtonBehavior.hashCode()
        result = 31 * result + forwardVolumeKeys.hashCode()
        result = 31 * result + consumeVolumeKeys.hashCode()
        result = 31 * result + mediaAlbumName.hashCode()
        result = 31 * result + downloadEnabled.hashCode()
        result = 31 * result + downloadLocationMode.hashCode()
        result = 31 * result + customDownloadDirUri.hashCode()
        result = 31 * result + keyboardAdjustMode.hashCode()
        result = 31 * result + swipeRefreshEnabled.hashCode()
        result = 31 * result + swipeRefreshZone.hashCode()
        result = 31 * result + overscrollEffectEnabled.hashCode()
        result = 31 * result + fullscreenEnabled.hashCode()
        result = 31 * result + performanceOptimization.hashCode()
        result = 31 * result + pwaOfflineEnabled.hashCode()
        result = 31 * result + pwaOfflineStrategy.hashCode()
        result = 31 * result + staticAssetPackEnabled.hashCode()
        result = 31 * result + staticAssetPackMaxAgeDays.hashCode()
        // This term delegates to the nested object's own hashCode, so this hash is only as stable
        // as that type's implementation.
        result = 31 * result + errorPageConfig.hashCode()
        // Same delegation as the error page term: the result follows the nested floating-window
        // type's hashCode.
        result = 31 * result + floatingWindowConfig.hashCode()
        result = 31 * result + proxyMode.hashCode()
        result = 31 * result + proxyHost.hashCode()
        // If the port is an Int, Int.hashCode() returns the number itself, so port 8080 adds 8080.
        result = 31 * result + proxyPort.hashCode()
        result = 31 * result + proxyType.hashCode()
        result = 31 * result + pacUrl.hashCode()
        result = 31 * result + proxyBypassRules.hashCode()
        result = 31 * result + proxyUsername.hashCode()
        // Credential text enters the hash like any other string. Instances that differ only in
        // password therefore hash differently, but the password cannot be recovered from the Int.
        result = 31 * result + proxyPassword.hashCode()
        result = 31 * result + hostsMappingEnabled.hashCode()
        // The mappings collection adds its structural hash, so two configurations with the same
        // mapping entries give the same term.
        result = 31 * result + hostsMappings.hashCode()
        result = 31 * result + tlsFingerprintEnabled.hashCode()
        result = 31 * result + tlsFingerprintTemplate.hashCode()
        result = 31 * result + tlsFingerprintCustomCiphers.hashCode()
        result = 31 * result + forceHttp3.hashCode()
        result = 31 * result + antiCapture.hashCode()
        result = 31 * result + dnsMode.hashCode()
        // The last two terms fold in the DNS mode and its nested configuration object by
        // delegating to their hashCode.
        result = 31 * result + dnsConfig.hashCode()
        // The accumulated value is returned as-is, with no final scrambling. Its distribution
        // comes only from the 31-multiplier chain above.
        return result
    }
}
