/*
 * Wraps exactly one engine, a WebView or a GeckoViewEngine, and forwards page calls to whichever
 * is present. The two public constructors each leave the other side null. Pause and resume reach
 * only the WebView and do nothing for Gecko.
 */
package com.brimevo.core.engine

import android.webkit.WebView

/**
 * 一个页面的浏览表面（预览与壳共用）：系统 WebView 形式下 [engine] 就是 [webView] 本身，
 * GeckoView 形式下是 [gecko]；页面的脚本、刷新与历史都交给它。
 */
class BrowserSurface private constructor(val webView: WebView?, val gecko: GeckoViewEngine?) {

    constructor(webView: WebView) : this(webView, null)

    constructor(gecko: GeckoViewEngine) : this(null, gecko)

    /** 绘制页面的引擎对象：WebView 或 GeckoViewEngine。 */
    val engine: Any get() = webView ?: gecko!!

    fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?) {
        // Adapts WebView's callback to the nullable one. With Gecko, the callback receives null.
        if (webView != null) webView.evaluateJavascript(script) { callback?.invoke(it) } else gecko?.evaluateJavascript(script, callback)
    }

    /**
     * The elvis works because WebView.reload returns Unit, which is not null, so gecko is used
     * only when webView is null.
     */
    fun reload() = webView?.reload() ?: gecko?.reload()

    /**
     * false is reached only if both engines are null, which the constructors rule out.
     */
    fun canGoBack(): Boolean = webView?.canGoBack() ?: gecko?.canGoBack() ?: false

    fun goBack() = webView?.goBack() ?: gecko?.goBack()

    /** 页面被别的页面盖住（多网页应用切到了别的站点）：暂停它 */
    fun onCovered() = webView?.onPause()

    fun onResume() = webView?.onResume()

    /** 宿主进入后台：暂停页面（后台播放放开保持时） */
    fun onPause() = webView?.onPause()
}
