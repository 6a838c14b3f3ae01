package com.brimevo.core.engine

import com.brimevo.core.plugin.PluginSession

/**
 * GeckoView 浏览引擎。这里只声明 WebView 一侧的代码用到的成员；引擎本身（会话、提示框、下载）
 * 不在这个构建里，预览不会创建它。
 */
abstract class GeckoViewEngine {
    abstract fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?)

    /** 换上页面要注入的插件；[reload] 为真时当前页面也立即按新插件注入。 */
    abstract fun setPluginPayloads(payloads: List<PluginSession.Resolved>, reload: Boolean)
}
