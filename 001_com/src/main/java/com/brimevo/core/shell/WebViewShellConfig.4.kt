/*
 * Holds the settings for a WebView-based shell as one immutable record, read from JSON by Gson
 * through the SerializedName key on each constructor property. Most properties are on/off flags,
 * strings, numbers or lists kept exactly as read. The error page, floating window and host mapping
 * settings are nested in their own types. The only logic is in the four padding getters, which
 * work out each side from an optional per-side value and the shared uniform value.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key is written to match its property, so renaming a property in code leaves
 * its JSON key unchanged, but editing a key string stops that field from being read from existing
 * JSON. The four per-side padding values are the only nullable properties, which marks them as
 * optional overrides. String settings such as the levels, policies and orientation are stored
 * without any check, so their allowed values are decided wherever they are read.
 */
data class WebViewShellConfig(
    @SerializedName("javaScriptEnabled") val javaScriptEnabled: Boolean,
    @SerializedName("hideToolbar") val hideToolbar: Boolean,
    @SerializedName("hideStatusBarInVideoFullscreen") val hideStatusBarInVideoFullscreen: Boolean,
    @SerializedName("fullscreenContentPaddingDp") val fullscreenContentPaddingDp: Int,
    @SerializedName("fullscreenContentPaddingTopDp") val fullscreenContentPaddingTopDp: Int?,
    @SerializedName("fullscreenContentPaddingBottomDp") val fullscreenContentPaddingBottomDp: Int?,
    @SerializedName("fullscreenContentPaddingStartDp") val fullscreenContentPaddingStartDp: Int?,
    @SerializedName("fullscreenContentPaddingEndDp") val fullscreenContentPaddingEndDp: Int?,
    @SerializedName("injectScripts") val injectScripts: List<ShellUserScript>,
    @SerializedName("initialScale") val initialScale: Int,
    @SerializedName("enablePaymentSchemes") val enablePaymentSchemes: Boolean,
    @SerializedName("enableShareBridge") val enableShareBridge: Boolean,
    @SerializedName("enableZoomPolyfill") val enableZoomPolyfill: Boolean,
    @SerializedName("enableCrossOriginIsolation") val enableCrossOriginIsolation: Boolean,
    @SerializedName("hideUrlPreview") val hideUrlPreview: Boolean,
    @SerializedName("enableKernelDisguise") val enableKernelDisguise: Boolean,
    @SerializedName("kernelDisguiseLevel") val kernelDisguiseLevel: String,
    @SerializedName("enableImageRepair") val enableImageRepair: Boolean,
    @SerializedName("enableScrollMemory") val enableScrollMemory: Boolean,
    @SerializedName("followSystemDarkMode") val followSystemDarkMode: Boolean,
    @SerializedName("enableClipboardPolyfill") val enableClipboardPolyfill: Boolean,
    @SerializedName("enableNotificationPolyfill") val enableNotificationPolyfill: Boolean,
    @SerializedName("geolocationEnabled") val geolocationEnabled: Boolean,
    @SerializedName("geolocationAccuracy") val geolocationAccuracy: String,
    @SerializedName("geolocationPolicy") val geolocationPolicy: String,
    @SerializedName("enableOrientationPolyfill") val enableOrientationPolyfill: Boolean,
    @SerializedName("enableCompatPolyfills") val enableCompatPolyfills: Boolean,
    @SerializedName("enableNativeBridge") val enableNativeBridge: Boolean,
    @SerializedName("javaScriptCanOpenWindows") val javaScriptCanOpenWindows: Boolean,
    @SerializedName("jsOpenWindowsPolicy") val jsOpenWindowsPolicy: String,
    @SerializedName("enableCookiePersistence") val enableCookiePersistence: Boolean,
    @SerializedName("enablePrivateNetworkBridge") val enablePrivateNetworkBridge: Boolean,
    @SerializedName("enableCorsBypass") val enableCorsBypass: Boolean,
    @SerializedName("enablePrintBridge") val enablePrintBridge: Boolean,
    @SerializedName("enableMediaSession") val enableMediaSession: Boolean,
    @SerializedName("enableCloudflareCompat") val enableCloudflareCompat: Boolean,
    @SerializedName("fullscreenVideoOrientation") val fullscreenVideoOrientation: String,
    @SerializedName("failoverEnabled") val failoverEnabled: Boolean,
    @SerializedName("failoverUrls") val failoverUrls: List<String>,
    @SerializedName("failoverTriggerNetworkError") val failoverTriggerNetworkError: Boolean,
    @SerializedName("failoverTriggerHttp5xx") val failoverTriggerHttp5xx: Boolean,
    @SerializedName("failoverTriggerHttp4xx") val failoverTriggerHttp4xx: Boolean,
    @SerializedName("failoverTriggerTimeout") val failoverTriggerTimeout: Boolean,
    @SerializedName("failoverTimeoutSeconds") val failoverTimeoutSeconds: Int,
    @SerializedName("keepScreenOn") val keepScreenOn: Boolean,
    @SerializedName("forwardVolumeKeys") val forwardVolumeKeys: Boolean,
    @SerializedName("fullscreenEnabled") val fullscreenEnabled: Boolean,
    @SerializedName("errorPageConfig") val errorPageConfig: ErrorPageShellConfig,
    @SerializedName("floatingWindowConfig") val floatingWindowConfig: FloatingWindowShellConfig,
    @SerializedName("hostsMappingEnabled") val hostsMappingEnabled: Boolean,
    @SerializedName("hostsMappings") val hostsMappings: List<HostMappingShellEntry>,
    @SerializedName("forceHttp3") val forceHttp3: Boolean
) {
    // Per-side fullscreen padding falls back to the uniform padding when unset.
    fun getFullscreenPadTop(): Int = fullscreenContentPaddingTopDp ?: fullscreenContentPaddingDp
    // Only null triggers the fallback: with a uniform value of 8, a bottom value of null gives 8,
    // but an explicit 0 gives 0, so a config can remove padding from one side while the other
    // sides keep theirs.
    fun getFullscreenPadBottom(): Int = fullscreenContentPaddingBottomDp ?: fullscreenContentPaddingDp
    // Start and end resolve independently in the same way, so with a uniform value of 12, a start
    // of 4 gives 4 while an unset end still gives 12.
    fun getFullscreenPadStart(): Int = fullscreenContentPaddingStartDp ?: fullscreenContentPaddingDp
    // No range check is made, so a negative per-side or uniform value is returned unchanged.
    fun getFullscreenPadEnd(): Int = fullscreenContentPaddingEndDp ?: fullscreenContentPaddingDp
}
