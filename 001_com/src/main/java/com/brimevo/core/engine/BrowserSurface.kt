package com.brimevo.core.engine

import android.webkit.WebView

/**
 * 一个页面的浏览表面（预览与壳共用）。这里是系统 WebView 形式：[engine] 就是 [webView] 本身，
 * 页面的脚本、刷新与历史都交给它。
 */
class BrowserSurface(val webView: WebView) {

    /** 绘制页面的引擎对象；系统 WebView 形式下就是 WebView。 */
    val engine: Any get() = webView

    fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?) {
        webView.evaluateJavascript(script) { callback?.invoke(it) }
    }

    fun reload() = webView.reload()

    fun canGoBack(): Boolean = webView.canGoBack()

    fun goBack() = webView.goBack()

    /** 页面被别的页面盖住（多网页应用切到了别的站点）：暂停它 */
    fun onCovered() = webView.onPause()

    fun onResume() = webView.onResume()
}
