/*
 * Holds the settings of a WebView-based app shell as one immutable value that Gson can read from
 * JSON. Each @SerializedName key matches its property name, so the JSON uses the same names as the
 * code. The settings fall into groups: the user agent, the toolbar, the native bridge switches,
 * the window.open policy, storage and cookies, compatibility fixes, failover, auto refresh, and
 * screen awake. No class here reads or checks the values; any code that uses them must interpret
 * them. The mode, policy and scope fields are free strings, and none of them is restricted to a
 * fixed set here.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is required and has no default, so the class has no no-arg
 * constructor. Unless an instance creator is registered, Gson then builds it without running the
 * constructor. A key missing from the JSON leaves the String and List properties null at runtime
 * despite their non-null types, and the Boolean and Int properties false or 0. Copy and equality
 * come from the data class, so a changed setting means a new instance made with copy. Each
 * annotation fixes the JSON key, so renaming a property alone keeps the key unchanged.
 */
data class WebViewShellConfig(
    @SerializedName("javaScriptEnabled")
    val javaScriptEnabled: Boolean,
    @SerializedName("userAgent")
    val userAgent: String,
    @SerializedName("userAgentMode")
    val userAgentMode: String,
    @SerializedName("customUserAgent")
    val customUserAgent: String,

    @SerializedName("hideToolbar")
    val hideToolbar: Boolean,
    @SerializedName("browserToolbarEnabled")
    val browserToolbarEnabled: Boolean,

    @SerializedName("nativeBridgeOpenExternal")
    val nativeBridgeOpenExternal: Boolean,
    @SerializedName("nativeBridgeDeviceInfo")
    val nativeBridgeDeviceInfo: Boolean,
    @SerializedName("nativeBridgeSecurityInfo")
    val nativeBridgeSecurityInfo: Boolean,
    @SerializedName("nativeBridgeNetworkInfo")
    val nativeBridgeNetworkInfo: Boolean,
    @SerializedName("nativeBridgeToast")
    val nativeBridgeToast: Boolean,
    @SerializedName("nativeBridgeLogging")
    val nativeBridgeLogging: Boolean,
    @SerializedName("nativeBridgeFindInPage")
    val nativeBridgeFindInPage: Boolean,
    @SerializedName("nativeBridgeOrientation")
    val nativeBridgeOrientation: Boolean,
    @SerializedName("nativeBridgeFullscreen")
    val nativeBridgeFullscreen: Boolean,
    @SerializedName("nativeBridgePrint")
    val nativeBridgePrint: Boolean,
    @SerializedName("nativeBridgeGoogleSignIn")
    val nativeBridgeGoogleSignIn: Boolean,
    @SerializedName("nativeBridgeGoogleSignInClientId")
    val nativeBridgeGoogleSignInClientId: String,
    @SerializedName("nativeBridgeDirectory")
    val nativeBridgeDirectory: Boolean,

    // window.open 策略
    @SerializedName("javaScriptCanOpenWindows")
    val javaScriptCanOpenWindows: Boolean,
    @SerializedName("jsOpenWindowsPolicy")
    val jsOpenWindowsPolicy: String,

    // WebView 数据库与 Cookie 持久化
    @SerializedName("databaseEnabled")
    val databaseEnabled: Boolean,
    @SerializedName("enableCookiePersistence")
    val enableCookiePersistence: Boolean,

    // 兼容修复：局域网/HTTP 访问、CORS 绕过、Blob 下载拦截等。
    @SerializedName("enablePrivateNetworkBridge")
    val enablePrivateNetworkBridge: Boolean,
    @SerializedName("privateNetworkScope")
    val privateNetworkScope: String,
    @SerializedName("enableCorsBypass")
    val enableCorsBypass: Boolean,
    @SerializedName("allowMixedContent")
    val allowMixedContent: Boolean,
    @SerializedName("mixedContentMode")
    val mixedContentMode: String,
    @SerializedName("enableBlobDownloadInterception")
    val enableBlobDownloadInterception: Boolean,
    @SerializedName("blobInterceptScope")
    val blobInterceptScope: String,
    @SerializedName("blobInterceptThresholdMb")
    val blobInterceptThresholdMb: Int,
    @SerializedName("enablePrintBridge")
    val enablePrintBridge: Boolean,
    @SerializedName("enableMediaSession")
    val enableMediaSession: Boolean,
    @SerializedName("backgroundMediaPlayback")
    val backgroundMediaPlayback: Boolean,
    @SerializedName("enableCloudflareCompat")
    val enableCloudflareCompat: Boolean,
    @SerializedName("cloudflareCompatMode")
    val cloudflareCompatMode: String,
    @SerializedName("primeUserActivation")
    val primeUserActivation: Boolean,
    @SerializedName("primeUserActivationMode")
    val primeUserActivationMode: String,
    @SerializedName("primeUserActivationTiming")
    val primeUserActivationTiming: String,
    @SerializedName("fullscreenVideoOrientation")
    val fullscreenVideoOrientation: String,

    // Failover
    @SerializedName("failoverEnabled")
    val failoverEnabled: Boolean,
    @SerializedName("failoverUrls")
    val failoverUrls: List<String>,
    @SerializedName("failoverTriggerNetworkError")
    val failoverTriggerNetworkError: Boolean,
    @SerializedName("failoverTriggerHttp5xx")
    val failoverTriggerHttp5xx: Boolean,
    @SerializedName("failoverTriggerHttp4xx")
    val failoverTriggerHttp4xx: Boolean,
    @SerializedName("failoverTriggerTimeout")
    val failoverTriggerTimeout: Boolean,
    @SerializedName("failoverTimeoutSeconds")
    val failoverTimeoutSeconds: Int,

    // Auto Refresh
    @SerializedName("autoRefreshEnabled")
    val autoRefreshEnabled: Boolean,
    @SerializedName("autoRefreshIntervalSec")
    val autoRefreshIntervalSec: Int,
    @SerializedName("autoRefreshShowCountdown")
    val autoRefreshShowCountdown: Boolean,

    // Screen Awake
    @SerializedName("keepScreenOn")
    val keepScreenOn: Boolean,
    @SerializedName("screenAwakeMode")
    val screenAwakeMode: String,
    @SerializedName("screenBrightness")
    val screenBrightness: Int
)
