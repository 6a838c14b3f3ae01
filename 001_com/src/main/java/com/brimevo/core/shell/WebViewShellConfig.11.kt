/*
 * Holds the settings for a WebView shell as one flat object that Gson fills from JSON by
 * reflection. Every property has a default, and Gson first builds the object with its no-arg
 * constructor, so any key missing from the JSON keeps its default. The properties up to
 * pageZoomPercent are read-only vals; the ones after them are vars that Kotlin code may reassign
 * after loading. equals compares every property one at a time, and hashCode hashes a list of most
 * of them. No code in the class applies a setting.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * The class has no constructor parameters and gives every property an initializer, so Kotlin
 * generates a no-arg constructor that runs all the initializers. Gson calls that constructor and
 * then overwrites only the fields it finds in the JSON. Kotlin classes are final by default, so no
 * subclass can change what equals compares.
 */
class WebViewShellConfig {
    // WebSettings flags used by the runtime
    @SerializedName("javaScriptEnabled") val javaScriptEnabled: Boolean = true
    @SerializedName("domStorageEnabled") val domStorageEnabled: Boolean = true
    /**
     * Both file-access flags default to true. They are stored separately, so a JSON document can
     * turn off one and keep the other.
     */
    @SerializedName("allowFileAccess") val allowFileAccess: Boolean = true
    @SerializedName("allowContentAccess") val allowContentAccess: Boolean = true
    @SerializedName("cacheEnabled") val cacheEnabled: Boolean = true
    @SerializedName("clearBrowsingDataOnLaunch") val clearBrowsingDataOnLaunch: Boolean = false  // Disabled by default
    @SerializedName("clientCertificateAuthEnabled") val clientCertificateAuthEnabled: Boolean = false
    @SerializedName("zoomEnabled") val zoomEnabled: Boolean = false
    @SerializedName("desktopMode") val desktopMode: Boolean = false
    /**
     * userAgent, userAgentMode and customUserAgent are three separate values, and nothing here
     * makes them agree. Whichever reader applies them decides which one wins. Gson ignores Kotlin
     * nullability, so an explicit JSON null for a String key can leave a property like this null
     * at run time. The != checks in equals still handle that case.
     */
    @SerializedName("userAgent") val userAgent: String = ""
    @SerializedName("userAgentMode") val userAgentMode: String = "disabled"  // system/desktop/custom/disabled - default disabled, WebView default UA
    @SerializedName("customUserAgent") val customUserAgent: String = ""
    /**
     * Defaults to true, while browserToolbarEnabled just below defaults to false. The two are
     * independent fields, and nothing in this class links them.
     */
    @SerializedName("hideToolbar") val hideToolbar: Boolean = true
    // --- Independent browser toolbar switch ---
    @SerializedName("browserToolbarEnabled") val browserToolbarEnabled: Boolean = false
    /**
     * The toolbarShow* flags are plain booleans. All default to true except toolbarShowForward.
     * None of them depends on browserToolbarEnabled here; any such rule belongs to the code that
     * builds the toolbar.
     */
    @SerializedName("toolbarShowTitle") val toolbarShowTitle: Boolean = true
    @SerializedName("toolbarShowUrl") val toolbarShowUrl: Boolean = true
    @SerializedName("toolbarShowBack") val toolbarShowBack: Boolean = true
    @SerializedName("toolbarShowForward") val toolbarShowForward: Boolean = false
    @SerializedName("toolbarShowRefresh") val toolbarShowRefresh: Boolean = true
    @SerializedName("toolbarShowConsole") val toolbarShowConsole: Boolean = true
    @SerializedName("toolbarShowFind") val toolbarShowFind: Boolean = true
    // --- Fullscreen / status-bar / navigation-bar display options ---
    @SerializedName("showStatusBarInFullscreen") val showStatusBarInFullscreen: Boolean = false  // Hide in fullscreen by default
    @SerializedName("hideStatusBarInVideoFullscreen") val hideStatusBarInVideoFullscreen: Boolean = false
    @SerializedName("showNavigationBarInFullscreen") val showNavigationBarInFullscreen: Boolean = true  // Show nav bar by default
    @SerializedName("showToolbarInFullscreen") val showToolbarInFullscreen: Boolean = false  // Hide the webapp title bar in fullscreen by default
    /**
     * Stored as free text with the default "auto". Nothing here checks it against a fixed set of
     * modes, so an unknown value is only caught, if at all, where it is read.
     */
    @SerializedName("displayCutoutMode") val displayCutoutMode: String = "auto"
    /**
     * This is a non-null Int with default 0, while the four per-side paddings below are Int? with
     * default null. A reader can therefore tell a side that was never set (null) from one set to
     * 0. How an unset side falls back to this value is decided where the paddings are applied.
     */
    @SerializedName("fullscreenContentPaddingDp") val fullscreenContentPaddingDp: Int = 0
    @SerializedName("fullscreenContentPaddingTopDp") val fullscreenContentPaddingTopDp: Int? = null
    @SerializedName("fullscreenContentPaddingBottomDp") val fullscreenContentPaddingBottomDp: Int? = null
    @SerializedName("fullscreenContentPaddingStartDp") val fullscreenContentPaddingStartDp: Int? = null
    @SerializedName("fullscreenContentPaddingEndDp") val fullscreenContentPaddingEndDp: Int? = null
    /**
     * landscapeMode (Boolean) and orientationMode (String) both describe orientation and are
     * stored side by side. Both take part in equals and hashCode, so changing either one makes two
     * configs unequal.
     */
    @SerializedName("landscapeMode") val landscapeMode: Boolean = false
    // Orientation mode - auto / portrait / landscape
    @SerializedName("orientationMode") val orientationMode: String = "auto"
    /**
     * Defaults to an empty list, not null. equals compares it as a list, element by element in
     * order, so the same scripts in a different order count as a different config.
     */
    @SerializedName("injectScripts") val injectScripts: List<ShellUserScript> = emptyList()
    
    // --- Status bar configuration ---
    @SerializedName("statusBarColorMode") val statusBarColorMode: String = "color"
    /**
     * The colour is kept as text and is not parsed or checked in this class. equals compares the
     * exact string, so "#000000" and "#000" count as different even if a reader would render the
     * same colour.
     */
    @SerializedName("statusBarColor") val statusBarColor: String = "#000000"  // Default black
    @SerializedName("statusBarDarkIcons") val statusBarDarkIcons: Boolean? = null  // Default null = automatic
    @SerializedName("statusBarBackgroundType") val statusBarBackgroundType: String = "color"
    @SerializedName("statusBarBackgroundImage") val statusBarBackgroundImage: String = ""
    /**
     * The range is only documented, not enforced. Gson will store 1.5 or -1 as given, and only the
     * reader can clamp it.
     */
    @SerializedName("statusBarBackgroundAlpha") val statusBarBackgroundAlpha: Float = 0.3f  // Background image alpha (0-1)
    @SerializedName("statusBarHeightDp") val statusBarHeightDp: Int = 0  // Status-bar height; 0 = system default
    
    // Separate dark-mode status bar fields.
    @SerializedName("statusBarColorModeDark") val statusBarColorModeDark: String = ""
    /**
     * The dark-mode values default to "" and 0f rather than copying the light defaults. For
     * example, statusBarBackgroundAlphaDark starts at 0f while statusBarBackgroundAlpha starts at
     * 0.3f.
     */
    @SerializedName("statusBarColorDark") val statusBarColorDark: String = ""
    @SerializedName("statusBarDarkIconsDark") val statusBarDarkIconsDark: Boolean? = null
    @SerializedName("statusBarBackgroundTypeDark") val statusBarBackgroundTypeDark: String = ""
    @SerializedName("statusBarBackgroundImageDark") val statusBarBackgroundImageDark: String = ""
    /**
     * Like the light alpha, equals compares this Float through compareTo, not !=.
     */
    @SerializedName("statusBarBackgroundAlphaDark") val statusBarBackgroundAlphaDark: Float = 0f
    
    @SerializedName("longPressMenuEnabled") val longPressMenuEnabled: Boolean = false   // Disabled by default
    /**
     * Defaults to an empty string. Any list of allowed styles lives with the code that draws the
     * menu.
     */
    @SerializedName("longPressMenuStyle") val longPressMenuStyle: String = ""
    @SerializedName("longPressHapticOnActionOnly") val longPressHapticOnActionOnly: Boolean = false
    @SerializedName("popupBlockerEnabled") val popupBlockerEnabled: Boolean = false      // Disabled by default
    @SerializedName("openExternalLinks") val openExternalLinks: Boolean = false
    /**
     * initialScale and pageZoomPercent are plain Ints with default 0 and no range check. Negative
     * or very large values from JSON are stored unchanged.
     */
    @SerializedName("initialScale") val initialScale: Int = 0
    @SerializedName("pageZoomPercent") val pageZoomPercent: Int = 0
    // --- Viewport mode ---
    // "responsive" = MATCH_PARENT, follow the current app width normally
    // "desktop" = fixed width, always keep desktop layout (1024 by default)
    // "custom" = custom viewport width
    @SerializedName("viewportMode") var viewportMode: String = "responsive"
    /**
     * viewportMode and this width are the first var properties. From here on Kotlin code may
     * reassign settings after Gson loads them, and any reassignment changes both equals and
     * hashCode results for this instance. For example, an instance stored in a HashSet and then
     * changed from 1024 to 1280 no longer hashes to its old bucket.
     */
    @SerializedName("customViewportWidth") var customViewportWidth: Int = 1024   // Custom viewport width (effective in desktop / custom mode)
    /**
     * A String mode with the default "popup". The set of allowed values is not enforced here.
     */
    @SerializedName("newWindowBehavior") var newWindowBehavior: String = "popup"
    @SerializedName("enablePaymentSchemes") var enablePaymentSchemes: Boolean = true
    @SerializedName("enableShareBridge") var enableShareBridge: Boolean = true
    @SerializedName("receiveShareImages") var receiveShareImages: Boolean = true
    @SerializedName("receiveShareText") var receiveShareText: Boolean = true
    /**
     * shareDeliveryMode is one of several string-coded modes in this class. Each keeps whatever
     * text the JSON holds.
     */
    @SerializedName("shareDeliveryMode") var shareDeliveryMode: String = "auto"
    @SerializedName("sharePromptBeforeUse") var sharePromptBeforeUse: Boolean = false
    @SerializedName("shareShowReceivedToast") var shareShowReceivedToast: Boolean = true
    @SerializedName("openWithEnabled") var openWithEnabled: Boolean = true
    @SerializedName("enableZoomPolyfill") var enableZoomPolyfill: Boolean = false   // Disabled by default
    @SerializedName("enableCrossOriginIsolation") var enableCrossOriginIsolation: Boolean = false  // Disabled by default
    @SerializedName("hideUrlPreview") var hideUrlPreview: Boolean = false
    @SerializedName("decodeBase64DeepLinks") var decodeBase64DeepLinks: Boolean = true  // Auto-decode Base64 deep links
    /**
     * This mode string sits next to the decodeBase64DeepLinks flag. Both are stored and compared
     * independently.
     */
    @SerializedName("decodeBase64Mode") var decodeBase64Mode: String = "all"
    @SerializedName("mediaAutoplayEnabled") var mediaAutoplayEnabled: Boolean = true
    @SerializedName("mediaAutoplayScope") var mediaAutoplayScope: String = "site"
    @SerializedName("acceptThirdPartyCookies") var acceptThirdPartyCookies: Boolean = true
    /**
     * The flag acceptThirdPartyCookies and the string thirdPartyCookieMode are separate fields. A
     * config can hold values that disagree, such as false together with "unblock", and this class
     * does not resolve that.
     */
    @SerializedName("thirdPartyCookieMode") var thirdPartyCookieMode: String = "unblock"
    // Enable kernel-detection disguise (disabled by default)
    @SerializedName("enableKernelDisguise") var enableKernelDisguise: Boolean = false
    // Kernel-detection disguise levels: 1=hide interface, 2=delete variables, 3=block probing, 4=Chrome polyfill, 5=CDP detection blocking
    @SerializedName("kernelDisguiseLevel") var kernelDisguiseLevel: Int? = 3  // 3=block detection
    // Kernel picker: "SYSTEM" uses the system WebView directly; "CHROMIUM" uses bundled Chromium where available
    @SerializedName("kernelFlavor") var kernelFlavor: String = "SYSTEM"
    @SerializedName("enableImageRepair") var enableImageRepair: Boolean = true             // Enable image crash repair
    @SerializedName("enableScrollMemory") var enableScrollMemory: Boolean = true           // Enable scroll-position memory
    @SerializedName("enableBackStatePreservation") var enableBackStatePreservation: Boolean = true
    // --- Web-features compatibility defaults ---
    @SerializedName("followSystemDarkMode") var followSystemDarkMode: Boolean = false
    @SerializedName("enableClipboardPolyfill") var enableClipboardPolyfill: Boolean = false
    @SerializedName("enableNotificationPolyfill") var enableNotificationPolyfill: Boolean = false
    @SerializedName("geolocationEnabled") var geolocationEnabled: Boolean = false
    /**
     * The geolocation accuracy and policy are text modes. They are stored apart from
     * geolocationEnabled and from the nativeBridgeGeolocation switch further down.
     */
    @SerializedName("geolocationAccuracy") var geolocationAccuracy: String = "balanced"
    @SerializedName("geolocationPolicy") var geolocationPolicy: String = "foreground_only"
    @SerializedName("enableOrientationPolyfill") var enableOrientationPolyfill: Boolean = false
    
    var enableCompatPolyfills: Boolean = false
    
    // --- Native Android bridge enabled by default, disabled via feature flags ---
    var enableNativeBridge: Boolean = true           // Master switch
    /**
     * The per-capability nativeBridge* flags sit under the enableNativeBridge master switch just
     * above. This class stores them independently and does not force them off when the master
     * switch is off.
     */
    var nativeBridgeClipboard: Boolean = true        // Clipboard (getText/setText)
    var nativeBridgeVibration: Boolean = true        // Vibration (vibrate)
    var nativeBridgeGeolocation: Boolean = true      // Geolocation (getCurrentPosition/watchPosition)
    var nativeBridgeBrightness: Boolean = true       // Brightness (getValue/setValue)
    // Notification switches are split by capability.
    var nativeBridgeNotification: Boolean = true     // Notification (basic show)
    /**
     * Scheduled and persistent notifications have their own flags. Turning off
     * nativeBridgeNotification does not change these two values.
     */
    var nativeBridgeNotificationScheduled: Boolean = true // Scheduled notifications
    var nativeBridgeNotificationPersistent: Boolean = true // Persistent notification
    var nativeBridgeDownload: Boolean = true         // File download
    var nativeBridgePrivateNetwork: Boolean = false  // Private-network bridge; disabled by default (enable when needed)
    var nativeBridgeScreenWake: Boolean = true       // Keep-screen-on (setKeepScreenOn/getKeepScreenOn/isAvailable)
    var nativeBridgeOpenExternal: Boolean = true     // External links (openExternal/openEmail/openMap/openDialer/openSms/openAppMarket)
    var nativeBridgeDeviceInfo: Boolean = true       // Device information (getAll/getBattery/getNetwork/getScreen/getLocale/getPlatform)
    var nativeBridgeSecurityInfo: Boolean = true     // getSecurityInfo (root detection / emulator / debug / signature) - sensitive
    var nativeBridgeNetworkInfo: Boolean = true      // Network-type detection
    var nativeBridgeToast: Boolean = true            // Toast/short tip
    var nativeBridgeLogging: Boolean = true          // Native logging bridge
    var nativeBridgeFindInPage: Boolean = true       // In-page search / find on page
    var nativeBridgeOrientation: Boolean = true      // Screen orientation lock
    var nativeBridgeFullscreen: Boolean = true       // Fullscreen control
    var nativeBridgePrint: Boolean = true            // Print
    var nativeBridgeGoogleSignIn: Boolean = false     // Google Sign-In (disabled by default)
    /**
     * Defaults to empty while nativeBridgeGoogleSignIn defaults to false. Nothing here requires
     * the ID when the flag is turned on.
     */
    var nativeBridgeGoogleSignInClientId: String = ""   // OAuth Web Client ID
    var nativeBridgeDirectory: Boolean = false        // Folder picker; disabled by default, enable it explicitly when a web page needs to select local folders
    
    // --- Window / storage settings ---
    var javaScriptCanOpenWindows: Boolean = true
    /**
     * javaScriptCanOpenWindows and this policy string are stored separately. Neither one overrides
     * the other inside this class.
     */
    var jsOpenWindowsPolicy: String = "deny_unless_user_gesture"
    var databaseEnabled: Boolean = true
    /**
     * Like every property from enableCompatPolyfills onward, this one is read from and written to
     * the JSON key that matches its name.
     */
    var enableCookiePersistence: Boolean = true

    // --- Private-network access bridge (opt-in) ---
    // When enabled, browser fetch/WebSocket/XHR requests against private host/IP
    // destinations are routed through the native bridge.
    // Disabled by default so it has no effect on existing apps.
    var enablePrivateNetworkBridge: Boolean = false
    // Which hosts are routed native: "private_only" targets only private/loopback destinations;
    // "all" routes every request through the bridge.
    var privateNetworkScope: String = "private_only"
    // --- CORS bypass (native fetch via bridge for cross-origin URLs) ---
    // When enabled, cross-origin browser fetch/WebSocket/XHR requests are routed
    // through the native bridge. Opt-in.
    var enableCorsBypass: Boolean = false
    /**
     * The flag allowMixedContent and the string mixedContentMode are both kept. How they combine
     * is decided where WebView settings are applied.
     */
    var allowMixedContent: Boolean = true
    /**
     * The default "compatibility" is plain text. It is not checked against the WebView
     * mixed-content constants here.
     */
    var mixedContentMode: String = "compatibility"
    // --- Blob download interception ---
    var enableBlobDownloadInterception: Boolean = true
    // Scope for blob download interception:
    // - "all": Intercept normal download() calls and all blob URLs
    // - "app": Intercept only download() calls initiated by the generated ZIP export
    // - "none": Disable blob download interception
    var blobInterceptScope: String = "all"
    // Blob interception size threshold (MB)
    var blobInterceptThresholdMb: Int = 50
    // --- window.print() calls the app's native printer ---
    var enablePrintBridge: Boolean = true
    // --- Media Session (lock-screen playback control) ---
    // Audio/video playback pages can control notification-bar / lock-screen play-pause via the system MediaSession API
    var enableMediaSession: Boolean = false
    // --- Background media playback mode ---
    // When enabled, playback continues after the app leaves the foreground
    var backgroundMediaPlayback: Boolean = false
    // --- Cloudflare challenge compatibility ---
    var enableCloudflareCompat: Boolean = false
    // --- Cloudflare compatibility mode ---
    var cloudflareCompatMode: String = PlatformCapabilityDefaults.CF_MODE_OFF
    // --- Prime user activation on initial load ---
    var primeUserActivation: Boolean = false
    // --- Prime user-activation mode and timing ---
    var primeUserActivationMode: String = PlatformCapabilityDefaults.PRIME_MODE_OFF
    /**
     * The defaults for this and the nearby Cloudflare, activation and orientation modes come from
     * constants in PlatformCapabilityDefaults. Changing those constants changes what a config with
     * missing keys contains.
     */
    var primeUserActivationTiming: String = PlatformCapabilityDefaults.PRIME_TIMING_ONCE
    // --- Fullscreen-video orientation control ---
    var fullscreenVideoOrientation: String = PlatformCapabilityDefaults.FS_ORIENT_OFF

    // --- Site failover ---
    // When the primary URL is unreachable, try a user-supplied mirror list in order.
    var failoverEnabled: Boolean = false
    /**
     * Stored as one string, so equals and hashCode compare the whole text, including order, blank
     * lines and trailing whitespace.
     */
    var failoverUrls: String = ""            // Extra mirror URLs, one per line
    var failoverTriggerNetworkError: Boolean = true
    var failoverTriggerHttp5xx: Boolean = true
    /**
     * Off by default, unlike the network-error, 5xx and timeout triggers just around it.
     */
    var failoverTriggerHttp4xx: Boolean = false      // Off by default
    var failoverTriggerTimeout: Boolean = true
    /**
     * Defaults to 12 seconds. Zero or negative values are not rejected here.
     */
    var failoverTimeoutSeconds: Int = 12

    // --- Soft auto-refresh ---
    // Re-fetch the current page every autoRefreshIntervalSec seconds.
    var autoRefreshEnabled: Boolean = false
    /**
     * Defaults to 60 seconds with no lower bound in this class. A value of 0 or below is stored as
     * given.
     */
    var autoRefreshIntervalSec: Int = 60
    var autoRefreshShowCountdown: Boolean = false

    // --- Screen / playback control ---
    // keepScreenOn = keep-awake switch; screenAwakeMode selects the awake behaviour.
    var keepScreenOn: Boolean = false
    /**
     * screenAwakeMode and screenAwakeTimeoutMinutes are stored alongside keepScreenOn, which is
     * the on/off switch.
     */
    var screenAwakeMode: String = "allDay"
    /**
     * This is a count of minutes, default 30. Whether it applies depends on how screenAwakeMode is
     * read elsewhere.
     */
    var screenAwakeTimeoutMinutes: Int = 30
    var screenBrightness: Int = 0                    // 0 = follow system
    var showFloatingBackButton: Boolean = true
    var backButtonBehavior: String = "os_default"
    /**
     * Both volume-key flags default to true and are independent values. A config may forward keys
     * and also consume them.
     */
    var forwardVolumeKeys: Boolean = true
    var consumeVolumeKeys: Boolean = true
    /**
     * Defaults to a fixed text value. equals compares it case-sensitively like the other strings.
     */
    var mediaAlbumName: String = "BrimeVo"

    // --- Download manager ---
    var downloadEnabled: Boolean = false
    var downloadLocationMode: String = "ask"         // ask / fixed / custom
    /**
     * Only meaningful when downloadLocationMode selects a custom folder, but it is stored and
     * compared either way.
     */
    var customDownloadDirUri: String = ""

    // --- Keyboard avoidance ---
    // adjustResize resizes the whole window on soft-keyboard open;
    // adjustPan keeps window size and pans.
    var keyboardAdjustMode: String = "adjustResize"

    // --- Swipe-to-refresh ---
    var swipeRefreshEnabled: Boolean = true
    var swipeRefreshZone: String = "whole"           // whole / top
    /**
     * Defaults to true next to swipeRefreshEnabled. Neither flag depends on the other in this
     * class.
     */
    var overscrollEffectEnabled: Boolean = true

    // --- Fullscreen immersive support ---
    var fullscreenEnabled: Boolean = false

    // --- Startup performance optimisation ---
    var performanceOptimization: Boolean = false

    // --- Offline cache ---
    var pwaOfflineEnabled: Boolean = false
    /**
     * The offline strategy is a text mode stored next to pwaOfflineEnabled.
     */
    var pwaOfflineStrategy: String = "summaryPack"
    var staticAssetPackEnabled: Boolean = false
    /**
     * A day count, default 14, stored as a plain Int with no range check.
     */
    var staticAssetPackMaxAgeDays: Int = 14

    // --- Custom error page / floating window ---
    var errorPageConfig: ErrorPageConfig? = null
    /**
     * Same handling as errorPageConfig: null by default, compared in equals, absent from the
     * hashed list.
     */
    var floatingWindowConfig: FloatingWindowConfig? = null

    // --- Proxy ---
    var proxyMode: String = "none"           // none/system/custom/cloudflare
    var proxyHost: String = ""
    /**
     * Defaults to 0 and is not range-checked, so ports above 65535 or below 0 from JSON are kept
     * as given.
     */
    var proxyPort: Int = 0
    var proxyType: String = "http"           // http/https/socks5
    var pacUrl: String = ""
    // --- Proxy bypass rules plus optional credentials ---
    var proxyBypassRules: String = ""       // Newline-separated, for example *.baidu.com
    /**
     * The username and password are plain String fields. Like every other property they are read
     * from JSON, compared in equals and fed into hashCode.
     */
    var proxyUsername: String = ""
    var proxyPassword: String = ""

    // --- Host mapping / custom DNS ---
    var hostsMappingEnabled: Boolean = false
    var hostsMappings: String = ""           // Format: domain=IP, one per line

    // --- TLS fingerprint ---
    var tlsFingerprintEnabled: Boolean = false
    /**
     * The template is an opaque name. tlsFingerprintCustomCiphers below holds its own text, which
     * is not parsed here.
     */
    var tlsFingerprintTemplate: String = "CHROME_120"
    var tlsFingerprintCustomCiphers: String = ""

    // --- HTTP/3 (QUIC) support flag ---
    var forceHttp3: Boolean = false

    // --- Native window anti-capture ---
    var antiCapture: Boolean = false

    // --- Encrypted DNS / DoH ---
    var dnsMode: String = "system"           // system/builtin/provider/custom
    var dnsConfig: String = ""               // Serialized DnsConfig JSON
    
    /**
     * Returns true at once for the same instance, and returns false for anything that is not a
     * WebViewShellConfig. It then compares each property in declaration order and returns false at
     * the first difference, so the checks after a mismatch never run. For example, two configs
     * that match everywhere except proxyPort (8080 against 0) pass every check up to proxyPort and
     * return false there. A new property must get a line here and a matching entry in hashCode, or
     * two configs differing only in it will compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewShellConfig) return false
        if (javaScriptEnabled != other.javaScriptEnabled) return false
        if (domStorageEnabled != other.domStorageEnabled) return false
        if (allowFileAccess != other.allowFileAccess) return false
        if (allowContentAccess != other.allowContentAccess) return false
        if (cacheEnabled != other.cacheEnabled) return false
        if (clearBrowsingDataOnLaunch != other.clearBrowsingDataOnLaunch) return false
        if (clientCertificateAuthEnabled != other.clientCertificateAuthEnabled) return false
        if (zoomEnabled != other.zoomEnabled) return false
        if (desktopMode != other.desktopMode) return false
        if (userAgent != other.userAgent) return false
        if (userAgentMode != other.userAgentMode) return false
        if (customUserAgent != other.customUserAgent) return false
        if (hideToolbar != other.hideToolbar) return false
        if (browserToolbarEnabled != other.browserToolbarEnabled) return false
        if (toolbarShowTitle != other.toolbarShowTitle) return false
        if (toolbarShowUrl != other.toolbarShowUrl) return false
        if (toolbarShowBack != other.toolbarShowBack) return false
        if (toolbarShowForward != other.toolbarShowForward) return false
        if (toolbarShowRefresh != other.toolbarShowRefresh) return false
        if (toolbarShowConsole != other.toolbarShowConsole) return false
        if (toolbarShowFind != other.toolbarShowFind) return false
        if (showStatusBarInFullscreen != other.showStatusBarInFullscreen) return false
        if (hideStatusBarInVideoFullscreen != other.hideStatusBarInVideoFullscreen) return false
        if (showNavigationBarInFullscreen != other.showNavigationBarInFullscreen) return false
        if (showToolbarInFullscreen != other.showToolbarInFullscreen) return false
        if (displayCutoutMode != other.displayCutoutMode) return false
        if (fullscreenContentPaddingDp != other.fullscreenContentPaddingDp) return false
        if (fullscreenContentPaddingTopDp != other.fullscreenContentPaddingTopDp) return false
        if (fullscreenContentPaddingBottomDp != other.fullscreenContentPaddingBottomDp) return false
        if (fullscreenContentPaddingStartDp != other.fullscreenContentPaddingStartDp) return false
        if (fullscreenContentPaddingEndDp != other.fullscreenContentPaddingEndDp) return false
        if (landscapeMode != other.landscapeMode) return false
        if (orientationMode != other.orientationMode) return false
        // List equality: equal sizes and pairwise-equal elements in the same order. It relies on
        // how ShellUserScript defines equality.
        if (injectScripts != other.injectScripts) return false
        if (statusBarColorMode != other.statusBarColorMode) return false
        if (statusBarColor != other.statusBarColor) return false
        if (statusBarDarkIcons != other.statusBarDarkIcons) return false
        if (statusBarBackgroundType != other.statusBarBackgroundType) return false
        if (statusBarBackgroundImage != other.statusBarBackgroundImage) return false
        // Floats go through compareTo, which follows Float.compare: NaN equals NaN, and -0.0f
        // differs from 0.0f. This matches how the boxed Float in hashCode's list compares, so
        // equal configs still hash alike.
        if (statusBarBackgroundAlpha.compareTo(other.statusBarBackgroundAlpha) != 0) return false
        if (statusBarHeightDp != other.statusBarHeightDp) return false
        if (statusBarColorModeDark != other.statusBarColorModeDark) return false
        if (statusBarColorDark != other.statusBarColorDark) return false
        if (statusBarDarkIconsDark != other.statusBarDarkIconsDark) return false
        if (statusBarBackgroundTypeDark != other.statusBarBackgroundTypeDark) return false
        if (statusBarBackgroundImageDark != other.statusBarBackgroundImageDark) return false
        // Same Float comparison as the light alpha above.
        if (statusBarBackgroundAlphaDark.compareTo(other.statusBarBackgroundAlphaDark) != 0) return false
        if (longPressMenuEnabled != other.longPressMenuEnabled) return false
        if (longPressMenuStyle != other.longPressMenuStyle) return false
        if (longPressHapticOnActionOnly != other.longPressHapticOnActionOnly) return false
        if (popupBlockerEnabled != other.popupBlockerEnabled) return false
        if (openExternalLinks != other.openExternalLinks) return false
        if (initialScale != other.initialScale) return false
        if (pageZoomPercent != other.pageZoomPercent) return false
        if (viewportMode != other.viewportMode) return false
        if (customViewportWidth != other.customViewportWidth) return false
        if (newWindowBehavior != other.newWindowBehavior) return false
        if (enablePaymentSchemes != other.enablePaymentSchemes) return false
        if (enableShareBridge != other.enableShareBridge) return false
        if (receiveShareImages != other.receiveShareImages) return false
        if (receiveShareText != other.receiveShareText) return false
        if (shareDeliveryMode != other.shareDeliveryMode) return false
        if (sharePromptBeforeUse != other.sharePromptBeforeUse) return false
        if (shareShowReceivedToast != other.shareShowReceivedToast) return false
        if (openWithEnabled != other.openWithEnabled) return false
        if (enableZoomPolyfill != other.enableZoomPolyfill) return false
        if (enableCrossOriginIsolation != other.enableCrossOriginIsolation) return false
        if (hideUrlPreview != other.hideUrlPreview) return false
        if (decodeBase64DeepLinks != other.decodeBase64DeepLinks) return false
        if (decodeBase64Mode != other.decodeBase64Mode) return false
        if (mediaAutoplayEnabled != other.mediaAutoplayEnabled) return false
        if (mediaAutoplayScope != other.mediaAutoplayScope) return false
        if (acceptThirdPartyCookies != other.acceptThirdPartyCookies) return false
        if (thirdPartyCookieMode != other.thirdPartyCookieMode) return false
        if (enableKernelDisguise != other.enableKernelDisguise) return false
        // kernelDisguiseLevel is Int?, and != on nullable values treats two nulls as equal and
        // null against 3 as different.
        if (kernelDisguiseLevel != other.kernelDisguiseLevel) return false
        if (kernelFlavor != other.kernelFlavor) return false
        if (enableImageRepair != other.enableImageRepair) return false
        if (enableScrollMemory != other.enableScrollMemory) return false
        if (enableBackStatePreservation != other.enableBackStatePreservation) return false
        if (followSystemDarkMode != other.followSystemDarkMode) return false
        if (enableClipboardPolyfill != other.enableClipboardPolyfill) return false
        if (enableNotificationPolyfill != other.enableNotificationPolyfill) return false
        if (geolocationEnabled != other.geolocationEnabled) return false
        if (geolocationAccuracy != other.geolocationAccuracy) return false
        if (geolocationPolicy != other.geolocationPolicy) return false
        if (enableOrientationPolyfill != other.enableOrientationPolyfill) return false
        if (enableCompatPolyfills != other.enableCompatPolyfills) return false
        if (enableNativeBridge != other.enableNativeBridge) return false
        if (nativeBridgeClipboard != other.nativeBridgeClipboard) return false
        if (nativeBridgeVibration != other.nativeBridgeVibration) return false
        if (nativeBridgeGeolocation != other.nativeBridgeGeolocation) return false
        if (nativeBridgeBrightness != other.nativeBridgeBrightness) return false
        if (nativeBridgeNotification != other.nativeBridgeNotification) return false
        if (nativeBridgeNotificationScheduled != other.nativeBridgeNotificationScheduled) return false
        if (nativeBridgeNotificationPersistent != other.nativeBridgeNotificationPersistent) return false
        if (nativeBridgeDownload != other.nativeBridgeDownload) return false
        if (nativeBridgePrivateNetwork != other.nativeBridgePrivateNetwork) return false
        if (nativeBridgeScreenWake != other.nativeBridgeScreenWake) return false
        if (nativeBridgeOpenExternal != other.nativeBridgeOpenExternal) return false
        if (nativeBridgeDeviceInfo != other.nativeBridgeDeviceInfo) return false
        if (nativeBridgeSecurityInfo != other.nativeBridgeSecurityInfo) return false
        if (nativeBridgeNetworkInfo != other.nativeBridgeNetworkInfo) return false
        if (nativeBridgeToast != other.nativeBridgeToast) return false
        if (nativeBridgeLogging != other.nativeBridgeLogging) return false
        if (nativeBridgeFindInPage != other.nativeBridgeFindInPage) return false
        if (nativeBridgeOrientation != other.nativeBridgeOrientation) return false
        if (nativeBridgeFullscreen != other.nativeBridgeFullscreen) return false
        if (nativeBridgePrint != other.nativeBridgePrint) return false
        if (nativeBridgeGoogleSignIn != other.nativeBridgeGoogleSignIn) return false
        if (nativeBridgeGoogleSignInClientId != other.nativeBridgeGoogleSignInClientId) return false
        if (nativeBridgeDirectory != other.nativeBridgeDirectory) return false
        if (javaScriptCanOpenWindows != other.javaScriptCanOpenWindows) return false
        if (jsOpenWindowsPolicy != other.jsOpenWindowsPolicy) return false
        if (databaseEnabled != other.databaseEnabled) return false
        if (enableCookiePersistence != other.enableCookiePersistence) return false
        if (enablePrivateNetworkBridge != other.enablePrivateNetworkBridge) return false
        if (privateNetworkScope != other.privateNetworkScope) return false
        if (enableCorsBypass != other.enableCorsBypass) return false
        if (allowMixedContent != other.allowMixedContent) return false
        if (mixedContentMode != other.mixedContentMode) return false
        if (enableBlobDownloadInterception != other.enableBlobDownloadInterception) return false
        if (blobInterceptScope != other.blobInterceptScope) return false
        if (blobInterceptThresholdMb != other.blobInterceptThresholdMb) return false
        if (enablePrintBridge != other.enablePrintBridge) return false
        if (enableMediaSession != other.enableMediaSession) return false
        if (backgroundMediaPlayback != other.backgroundMediaPlayback) return false
        if (enableCloudflareCompat != other.enableCloudflareCompat) return false
        if (cloudflareCompatMode != other.cloudflareCompatMode) return false
        if (primeUserActivation != other.primeUserActivation) return false
        if (primeUserActivationMode != other.primeUserActivationMode) return false
        if (primeUserActivationTiming != other.primeUserActivationTiming) return false
        if (fullscreenVideoOrientation != other.fullscreenVideoOrientation) return false
        if (failoverEnabled != other.failoverEnabled) return false
        if (failoverUrls != other.failoverUrls) return false
        if (failoverTriggerNetworkError != other.failoverTriggerNetworkError) return false
        if (failoverTriggerHttp5xx != other.failoverTriggerHttp5xx) return false
        if (failoverTriggerHttp4xx != other.failoverTriggerHttp4xx) return false
        if (failoverTriggerTimeout != other.failoverTriggerTimeout) return false
        if (failoverTimeoutSeconds != other.failoverTimeoutSeconds) return false
        if (autoRefreshEnabled != other.autoRefreshEnabled) return false
        if (autoRefreshIntervalSec != other.autoRefreshIntervalSec) return false
        if (autoRefreshShowCountdown != other.autoRefreshShowCountdown) return false
        if (keepScreenOn != other.keepScreenOn) return false
        if (screenAwakeMode != other.screenAwakeMode) return false
        if (screenAwakeTimeoutMinutes != other.screenAwakeTimeoutMinutes) return false
        if (screenBrightness != other.screenBrightness) return false
        if (showFloatingBackButton != other.showFloatingBackButton) return false
        if (backButtonBehavior != other.backButtonBehavior) return false
        if (forwardVolumeKeys != other.forwardVolumeKeys) return false
        if (consumeVolumeKeys != other.consumeVolumeKeys) return false
        if (mediaAlbumName != other.mediaAlbumName) return false
        if (downloadEnabled != other.downloadEnabled) return false
        if (downloadLocationMode != other.downloadLocationMode) return false
        if (customDownloadDirUri != other.customDownloadDirUri) return false
        if (keyboardAdjustMode != other.keyboardAdjustMode) return false
        if (swipeRefreshEnabled != other.swipeRefreshEnabled) return false
        if (swipeRefreshZone != other.swipeRefreshZone) return false
        if (overscrollEffectEnabled != other.overscrollEffectEnabled) return false
        if (fullscreenEnabled != other.fullscreenEnabled) return false
        if (performanceOptimization != other.performanceOptimization) return false
        if (pwaOfflineEnabled != other.pwaOfflineEnabled) return false
        if (pwaOfflineStrategy != other.pwaOfflineStrategy) return false
        if (staticAssetPackEnabled != other.staticAssetPackEnabled) return false
        if (staticAssetPackMaxAgeDays != other.staticAssetPackMaxAgeDays) return false
        // Nested configs are compared through their own equals, and two nulls count as equal.
        // Their values never reach hashCode, so this comparison and hashCode never conflict.
        if (errorPageConfig != other.errorPageConfig) return false
        if (floatingWindowConfig != other.floatingWindowConfig) return false
        if (proxyMode != other.proxyMode) return false
        if (proxyHost != other.proxyHost) return false
        if (proxyPort != other.proxyPort) return false
        if (proxyType != other.proxyType) return false
        if (pacUrl != other.pacUrl) return false
        if (proxyBypassRules != other.proxyBypassRules) return false
        if (proxyUsername != other.proxyUsername) return false
        if (proxyPassword != other.proxyPassword) return false
        if (hostsMappingEnabled != other.hostsMappingEnabled) return false
        if (hostsMappings != other.hostsMappings) return false
        if (tlsFingerprintEnabled != other.tlsFingerprintEnabled) return false
        if (tlsFingerprintTemplate != other.tlsFingerprintTemplate) return false
        if (tlsFingerprintCustomCiphers != other.tlsFingerprintCustomCiphers) return false
        if (forceHttp3 != other.forceHttp3) return false
        if (antiCapture != other.antiCapture) return false
        if (dnsMode != other.dnsMode) return false
        if (dnsConfig != other.dnsConfig) return false
        // This line is reached only when every check above passed. hashCode hashes a subset of the
        // same properties, so equal configs always get equal hash codes. The hash comes from
        // List.hashCode: start at 1, then for each element h = 31 * h + element hash, with null
        // counting as 0. For a one-element list holding true, that gives 31 * 1 + 1231 = 1262.
        // Configs that differ only in injectScripts or the two nested configs share a hash but are
        // unequal.
        return true
    }

    // Hashes properties that equals compares; nested script and config objects are left out.
    override fun hashCode(): Int = listOf<Any?>(
        javaScriptEnabled, domStorageEnabled, allowFileAccess, allowContentAccess, cacheEnabled,
        clearBrowsingDataOnLaunch, clientCertificateAuthEnabled, zoomEnabled, desktopMode, userAgent,
        userAgentMode, customUserAgent, hideToolbar, browserToolbarEnabled, toolbarShowTitle,
        toolbarShowUrl, toolbarShowBack, toolbarShowForward, toolbarShowRefresh, toolbarShowConsole,
        toolbarShowFind, showStatusBarInFullscreen, hideStatusBarInVideoFullscreen,
        showNavigationBarInFullscreen, showToolbarInFullscreen, displayCutoutMode,
        fullscreenContentPaddingDp, fullscreenContentPaddingTopDp, fullscreenContentPaddingBottomDp,
        fullscreenContentPaddingStartDp, fullscreenContentPaddingEndDp, landscapeMode, orientationMode,
        statusBarColorMode, statusBarColor, statusBarDarkIcons, statusBarBackgroundType,
        statusBarBackgroundImage, statusBarBackgroundAlpha, statusBarHeightDp, statusBarColorModeDark,
        statusBarColorDark, statusBarDarkIconsDark, statusBarBackgroundTypeDark,
        statusBarBackgroundImageDark, statusBarBackgroundAlphaDark, longPressMenuEnabled,
        longPressMenuStyle, longPressHapticOnActionOnly, popupBlockerEnabled, openExternalLinks,
        initialScale, pageZoomPercent, viewportMode, customViewportWidth, newWindowBehavior,
        enablePaymentSchemes, enableShareBridge, receiveShareImages, receiveShareText, shareDeliveryMode,
        sharePromptBeforeUse, shareShowReceivedToast, openWithEnabled, enableZoomPolyfill,
        enableCrossOriginIsolation, hideUrlPreview, decodeBase64DeepLinks, decodeBase64Mode,
        mediaAutoplayEnabled, mediaAutoplayScope, acceptThirdPartyCookies, thirdPartyCookieMode,
        enableKernelDisguise, kernelDisguiseLevel, kernelFlavor, enableImageRepair, enableScrollMemory,
        enableBackStatePreservation, followSystemDarkMode, enableClipboardPolyfill,
        enableNotificationPolyfill, geolocationEnabled, geolocationAccuracy, geolocationPolicy,
        enableOrientationPolyfill, enableCompatPolyfills, enableNativeBridge, nativeBridgeClipboard,
        nativeBridgeVibration, nativeBridgeGeolocation, nativeBridgeBrightness, nativeBridgeNotification,
        nativeBridgeNotificationScheduled, nativeBridgeNotificationPersistent, nativeBridgeDownload,
        nativeBridgePrivateNetwork, nativeBridgeScreenWake, nativeBridgeOpenExternal,
        nativeBridgeDeviceInfo, nativeBridgeSecurityInfo, nativeBridgeNetworkInfo, nativeBridgeToast,
        nativeBridgeLogging, nativeBridgeFindInPage, nativeBridgeOrientation, nativeBridgeFullscreen,
        nativeBridgePrint, nativeBridgeGoogleSignIn, nativeBridgeGoogleSignInClientId,
        nativeBridgeDirectory, javaScriptCanOpenWindows, jsOpenWindowsPolicy, databaseEnabled,
        enableCookiePersistence, enablePrivateNetworkBridge, privateNetworkScope, enableCorsBypass,
        allowMixedContent, mixedContentMode, enableBlobDownloadInterception, blobInterceptScope,
        blobInterceptThresholdMb, enablePrintBridge, enableMediaSession, backgroundMediaPlayback,
        enableCloudflareCompat, cloudflareCompatMode, primeUserActivation, primeUserActivationMode,
        primeUserActivationTiming, fullscreenVideoOrientation, failoverEnabled, failoverUrls,
        failoverTriggerNetworkError, failoverTriggerHttp5xx, failoverTriggerHttp4xx,
        failoverTriggerTimeout, failoverTimeoutSeconds, autoRefreshEnabled, autoRefreshIntervalSec,
        autoRefreshShowCountdown, keepScreenOn, screenAwakeMode, screenAwakeTimeoutMinutes,
        screenBrightness, showFloatingBackButton, backButtonBehavior, forwardVolumeKeys,
        consumeVolumeKeys, mediaAlbumName, downloadEnabled, downloadLocationMode, customDownloadDirUri,
        keyboardAdjustMode, swipeRefreshEnabled, swipeRefreshZone, overscrollEffectEnabled,
        fullscreenEnabled, performanceOptimization, pwaOfflineEnabled, pwaOfflineStrategy,
        staticAssetPackEnabled, staticAssetPackMaxAgeDays, proxyMode, proxyHost, proxyPort, proxyType,
        pacUrl, proxyBypassRules, proxyUsername, proxyPassword, hostsMappingEnabled, hostsMappings,
        tlsFingerprintEnabled, tlsFingerprintTemplate, tlsFingerprintCustomCiphers, forceHttp3,
        antiCapture, dnsMode, dnsConfig
    ).hashCode()
}
