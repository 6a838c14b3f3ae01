package com.brimevo.core.webview

import android.content.Context
import android.view.View
import android.webkit.WebView

/**
 * 应用的 WebView。[keepMediaInBackground] 为 true（后台播放）时，窗口不可见也不让页面暂停，
 * 音视频继续播放。
 */
class WtaWebView(context: Context) : WebView(context) {
    var keepMediaInBackground: Boolean = false

    /** 多网页应用里这个 WebView 显示的站点 id；单页面时为 null */
    var siteId: String? = null

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (keepMediaInBackground && visibility != View.VISIBLE) return
        super.onWindowVisibilityChanged(visibility)
    }
}
