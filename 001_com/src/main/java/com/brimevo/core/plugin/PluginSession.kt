package com.brimevo.core.plugin

/**
 * 一个页面上运行的插件会话。注入前，每个插件先解析成 [Resolved]：
 * 页面脚本、样式、面板标记，以及油猴脚本预载好的 @require 代码。
 */
class PluginSession {
    data class Resolved(
        val plugin: Plugin,
        val mainJs: String,
        val css: String = "",
        val panelHtml: String = "",
        /** @require 网址 → 代码 */
        val requireContents: Map<String, String> = emptyMap(),
        /** Chrome 扩展需要 chrome.* 兼容层 */
        val chromeCompat: Boolean = false,
    )
}
