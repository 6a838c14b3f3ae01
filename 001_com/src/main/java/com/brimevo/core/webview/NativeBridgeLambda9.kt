/*
 * Single-argument function whose classId selects one of sixteen helpers across the webview
 * package, with any id above 14 running WebViewProfileWiper.deleteProfileFile. invoke casts the
 * argument to the nullable type that helper takes and returns the helper's result as Any?.
 */
package com.brimevo.core.webview

import android.webkit.WebResourceRequest

import com.brimevo.core.plugin.PluginSession

import java.io.File

import okhttp3.HttpUrl

class NativeBridgeLambda9(
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * The casts are to nullable types, so null passes through to the helper. An argument of the
     * wrong type throws ClassCastException before any helper runs.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> com.brimevo.core.webview.NativeBridge.escapeJsString(p1 as String?)
        1 -> com.brimevo.core.webview.CronetRuntimeDownloadTask.handleLine(p1 as String?)
        2 -> com.brimevo.core.webview.BackgroundMediaRuntime.resumeMedia(p1 as WtaWebView?)
        3 -> com.brimevo.core.webview.BackgroundMediaRuntime.pauseMedia(p1 as WtaWebView?)
        4 -> com.brimevo.core.webview.CronetDependencyManager.isRuntimeLibrary(p1 as File?)
        5 -> com.brimevo.core.webview.HtmlRuntimeLoadInspector.describeFile(p1 as File?)
        6 -> com.brimevo.core.webview.LocalHttpHostMappingBridge.normalizeHost(p1 as String?)
        7 -> com.brimevo.core.webview.LocalHttpServer.isServableFile(p1 as File?)
        8 -> com.brimevo.core.webview.NativeBridge.isPublicRedirectTarget(p1 as HttpUrl?)
        9 -> com.brimevo.core.webview.NativeBridge.isPrivateRedirectTarget(p1 as HttpUrl?)
        10 -> com.brimevo.core.webview.PwaOfflineSupport.isCacheableRequest(p1 as WebResourceRequest?)
        11 -> com.brimevo.core.webview.PwaOfflineSupport.normalizeCacheUrl(p1 as String?)
        12 -> com.brimevo.core.webview.PwaOfflineSupport.cacheKeyFor(p1 as String?)
        13 -> com.brimevo.core.webview.WebNotificationBridge.isNotificationRequest(p1 as WebResourceRequest?)
        14 -> com.brimevo.core.webview.WebViewManager.pluginIdOf(p1 as PluginSession.Resolved?)
        else -> com.brimevo.core.webview.WebViewProfileWiper.deleteProfileFile(p1 as File?)
    }
}
