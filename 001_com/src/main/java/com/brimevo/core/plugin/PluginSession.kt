/*
 * Holds the resolved plugins for one page and drives their toolbar entries and panel. entriesFor
 * turns the plugins that match a URL into entries, activateEntry writes a panel request for an
 * entry into hostState.panel, and closePanel clears it. Only one request is held at a time.
 */
package com.brimevo.core.plugin

/**
 * 一个页面上运行的插件会话。注入前，每个插件先解析成 [Resolved]：
 * 页面脚本、样式、面板标记，以及油猴脚本预载好的 @require 代码。
 * 会话持有这些插件和它们在页面上的入口与面板（[hostState]）。
 */
class PluginSession(val plugins: List<Resolved> = emptyList()) {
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

    val hostState = PluginHostState()

    /** 页面 [url] 上显示入口的插件：匹配这个网址、设置为显示入口、并且带面板的。 */
    fun entriesFor(url: String): List<PluginHostState.Entry> = plugins
        .filter { it.plugin.showInToolbar && (it.plugin.hasPanel || hasPanelMarkup(it.panelHtml)) && it.plugin.matchesUrl(url) }
        .map { PluginHostState.Entry(it) }

    /** 点了入口：按插件的面板样式打开它的面板（已打开的面板换成这个）。 */
    fun activateEntry(entry: PluginHostState.Entry) {
        hostState.panel.value = PluginHostState.PanelRequest(entry, entry.resolved.plugin.panelStyle)
    }

    fun closePanel() {
        hostState.panel.value = null
    }
}
