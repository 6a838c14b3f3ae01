package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

data class WebViewShellConfig(
    @SerializedName("javaScriptEnabled")
    val javaScriptEnabled: Boolean = true,
    
    @SerializedName("domStorageEnabled")
    val domStorageEnabled: Boolean = true,
    
    @SerializedName("allowFileAccess")
    val allowFileAccess: Boolean = false,
    
    @SerializedName("allowContentAccess")
    val allowContentAccess: Boolean = false,
    
    @SerializedName("cacheEnabled")
    val cacheEnabled: Boolean = true,
    
    @SerializedName("clearBrowsingDataOnLaunch")
    val clearBrowsingDataOnLaunch: Boolean = false,
    
    /**
     * mTLS client certificate authentication.
     */
    @SerializedName("clientCertificateAuthEnabled")
    val clientCertificateAuthEnabled: Boolean = false,
    
    @SerializedName("desktopMode")
    val desktopMode: Boolean = false,
    
    @SerializedName("customUserAgent")
    val customUserAgent: String? = null,
    
    // Browser Toolbar Settings
    @SerializedName("browserToolbarEnabled")
    val browserToolbarEnabled: Boolean = false,
    
    // Fullscreen Settings
    @SerializedName("displayCutoutMode")
    val displayCutoutMode: String = com.brimevo.core.advanced.DisplayCutoutMode.DEFAULT.name,
    
    // User Scripts
    @SerializedName("injectScripts")
    private val injectScripts: List<ShellUserScript> = emptyList(),
    
    // Viewport Settings
    @SerializedName("customViewportWidth")
    val customViewportWidth: Int = 0,  // Custom viewport width
    
    // Deep Link Settings
    @SerializedName("decodeBase64DeepLinks")
    val decodeBase64DeepLinks: Boolean = false,
    @SerializedName("decodeBase64Mode")
    val decodeBase64Mode: String = "AUTO",
    
    // Cookie / third-party Cookie Settings
    @SerializedName("acceptThirdPartyCookies")
    val acceptThirdPartyCookies: Boolean = false,
    
    // Back/navigation state snapshot switch
    @SerializedName("enableBackStatePreservation")
    val enableBackStatePreservation: Boolean = false,
    
    // WebView Advanced Settings (Shell Mode Support)
    @SerializedName("databaseEnabled")
    val databaseEnabled: Boolean = true,
    
    @SerializedName("allowMixedContent")
    val allowMixedContent: Boolean = false,
    
    // blob: URL download interception
    @SerializedName("enableBlobDownloadInterception")
    val enableBlobDownloadInterception: Boolean = true,
    @SerializedName("blobInterceptScope")
    val blobInterceptScope: String = com.brimevo.core.webview.BlobInterceptScope.MEDIA_ONLY,
    @SerializedName("blobInterceptThresholdMb")
    val blobInterceptThresholdMb: Int = 100,

    /** Keep media playing when backgrounded */
    @SerializedName("backgroundMediaPlayback")
    val backgroundMediaPlayback: Boolean = false,

    @SerializedName("cloudflareCompatMode")
    val cloudflareCompatMode: String = "AUTO",

    // Multi-domain Failover / Auto Refresh
    @SerializedName("failoverUrls")
    private val failoverUrls: List<String> = emptyList(),

    @SerializedName("autoRefreshEnabled")
    val autoRefreshEnabled: Boolean = false,

    /** Auto refresh interval in seconds */
    @SerializedName("autoRefreshIntervalSec")
    val autoRefreshIntervalSec: Int = 300,

    /** Whether to show a countdown to the next auto refresh */
    @SerializedName("autoRefreshShowCountdown")
    val autoRefreshShowCountdown: Boolean = true,

    // System back behaviour (BackButtonBehavior enum name)
    @SerializedName("backButtonBehavior")
    val backButtonBehavior: String = com.brimevo.core.shell.BackButtonBehavior.INHERIT.name,

    // Consume volume key presses
    @SerializedName("consumeVolumeKeys")
    val consumeVolumeKeys: Boolean = false,

    // ==================== Download ====================
    @SerializedName("downloadEnabled")
    val downloadEnabled: Boolean = true,
    @SerializedName("downloadLocationMode")
    val downloadLocationMode: String = "DOWNLOADS",
    @SerializedName("customDownloadDirUri")
    val customDownloadDirUri: String = "",

    // ==================== IP Restriction ====================
    // Per-app proxy / hosts / TLS fingerprint / HTTP3
    /** Hosts that bypass the proxy */
    @SerializedName("proxyBypassRules")
    private val proxyBypassRules: List<String> = emptyList(),
    /** Per-app hosts table */
    @SerializedName("hostsMappings")
    private val hostsMappings: List<com.brimevo.core.shell.HostMappingShellEntry> = emptyList(),
    /** Custom TLS cipher suites */
    @SerializedName("tlsFingerprintCustomCiphers")
    private val tlsFingerprintCustomCiphers: List<String> = emptyList(),
    
    // Anti-capture: block screenshots and screen recording
    @SerializedName("antiCapture")
    val antiCapture: Boolean = false,

    // ==================== Per-app DNS ====================
    // See DnsMode enum for allowed values
    @SerializedName("dnsMode")
    val dnsMode: String = com.brimevo.core.dns.DnsMode.INHERIT.name,

    @SerializedName("dnsConfig")
    val dnsConfig: com.brimevo.core.shell.DnsShellConfig =
        com.brimevo.core.shell.DnsShellConfig()
)
