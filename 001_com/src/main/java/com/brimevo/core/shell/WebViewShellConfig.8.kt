package com.brimevo.core.shell

/**
 * ShellConfig's WebView-specific configuration.
 */
data class WebViewShellConfig(
    /** Home page URL. */
    val targetUrl: String = "",

    // -- WebView behavior switches --
    val desktopMode: Boolean = false,
    val landscapeMode: Boolean = false,
    val hideToolbar: Boolean = false,
    val pullToRefresh: Boolean = false,
    val downloadEnabled: Boolean = true,
    val externalLinkEnabled: Boolean = false,

    // -- Ad and content blocking --
    val adBlockEnabled: Boolean = false,
    val adBlockRuleCount: Int = 0,
    /** Filter rule list. */
    val adBlockRules: String = "",
    val adBlockSubscriptionUrls: String = "",

    // -- Script injection, auto-execution, and runtime APIs --
    val fullscreen: Boolean = false,
    val autoStart: Boolean = false,
    val customScripts: String = "",
    /** Background audio. */
    val backgroundMusicEnabled: Boolean = false,
    val backgroundMusicUrl: String = "",
    val backgroundMusicLocalPath: String = "",
    val modules: List<ModuleConfig> = emptyList(),

    // -- Dark mode --
    val forceDarkMode: Boolean = false,
    val darkMode: Boolean = false,

    // -- Privacy and security --
    val privacyPolicyUrl: String = "",
    val backgroundMusicLoopMode: Int = 0,
    val userAgent: String? = null,

    // -- Enhanced WebView AdBlock config --
    val adBlockRedirectBlockEnabled: Boolean = false,
    val adBlockToastEnabled: Boolean = false,
    val adBlockStatsEnabled: Boolean = false,

    // -- Back and double-tap-to-exit behavior --
    val exitConfirmEnabled: Boolean = false,
    val exitConfirmMessage: String? = null,

    // -- Web Notification API --
    val webNotificationEnabled: Boolean = true,

    // -- WebView advanced settings --
    val thirdPartyCookiesEnabled: Boolean = true,
    val forceDarkEnabled: Boolean = false,
    val forceDarkStrategy: String = "prefer_web",
    val overrideSystemForceDark: Boolean = false,
    val disableAlgorithmicDarkening: Boolean = false,
    val dataSaverEnabled: Boolean = false,

    // -- Screen orientation mode --
    val screenOrientation: Int = 0,

    // -- Per-feature enable flags --
    val nativeAutoDarkenEnabled: Boolean = true,
    val nativeForceDarkenEnabled: Boolean = true,

    // -- Preload scripts --
    val preloadScripts: List<PreloadScript> = emptyList(),

    // -- Private mode --
    val privateMode: Boolean = false,

    // -- OkHttp advanced network config --
    val okhttpEnabled: Boolean = true,
    val okhttpConfig: String? = null,

    // -- Text zoom --
    val textZoomLevel: Int = 100,

    /** Inline CSS to inject. */
    val injectCss: String = "",
    /** Inline JavaScript to inject. */
    val injectJs: String = "",

    /** Scheduled I/O tasks. */
    val scheduledIoEnabled: Boolean = false,
    val scheduledIoTasks: String? = null,

    /** Force navigation back to the origin when it goes off-origin. */
    val strictOriginEnabled: Boolean = false,

    /** Cache whitelist. */
    val cacheWhitelist: String? = null,

    // -- Notification scheduler switch --
    val notificationSchedulerEnabled: Boolean = false,

    /** Allow mixed HTTP/HTTPS content inside the WebView. */
    val mixedContentEnabled: Boolean = false,

    // -- WebView advanced capability flags --
    val disableBackForward: Boolean = false,
    val zoomControlsEnabled: Boolean = false,
    val horizontalScrollbarEnabled: Boolean = false,
    val verticalScrollbarEnabled: Boolean = false,
    val overlayScrollbarEnabled: Boolean = false,
    val allowFileAccess: Boolean = false,
    val mediaPlaybackRequiresGesture: Boolean = false,
    val safeBrowsingEnabled: Boolean = false,

    /** DevTools / WebView remote debugging. */
    val webviewDebugEnabled: Boolean = false
)
