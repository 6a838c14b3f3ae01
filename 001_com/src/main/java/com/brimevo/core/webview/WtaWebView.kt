/*
 * A WebView subclass that can keep page media running while its window is hidden. It also carries
 * per-page state: a site id, a hold object exposed to JavaScript, and a media session bridge.
 */
package com.brimevo.core.webview

import android.content.Context
import android.view.View
import android.webkit.WebView

/**
 * 应用的 WebView。后台播放时（[setKeepPlayingInBackground]），窗口不可见也不让页面暂停，
 * 音视频继续播放；[backgroundHold] 经 [BackgroundMediaScript.JS_INTERFACE] 告诉页面此刻是否保持播放。
 */
class WtaWebView(context: Context) : WebView(context) {
    private var keepMediaInBackground: Boolean = false

    /** 多网页应用里这个 WebView 显示的站点 id；单页面时为 null */
    var siteId: String? = null

    val backgroundHold = BackgroundMediaHold()

    /** 页面报告的播放状态（应用开了后台播放时由 WebViewManager 接到页面上） */
    val mediaSession = MediaSessionBridge()

    private var backgroundInterfaceAdded = false

    /** 把 [backgroundHold] 接到页面（只接一次） */
    fun ensureBackgroundInterface() {
        if (backgroundInterfaceAdded) return
        // The flag is set first, so repeated calls add the interface only once.
        backgroundInterfaceAdded = true
        addJavascriptInterface(backgroundHold, BackgroundMediaScript.JS_INTERFACE)
    }

    fun setKeepPlayingInBackground(keep: Boolean) {
        keepMediaInBackground = keep
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // Skipping super for hidden states means the page is never told it went invisible. Visible
        // changes always pass through.
        if (keepMediaInBackground && visibility != View.VISIBLE) return
        super.onWindowVisibilityChanged(visibility)
    }
}
