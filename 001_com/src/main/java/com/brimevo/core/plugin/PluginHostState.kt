package com.brimevo.core.plugin

import androidx.compose.runtime.mutableStateOf

/** 页面宿主上的插件界面状态：插件的入口，和当前打开的面板。 */
class PluginHostState {
    /** 一个插件在页面上的入口（悬浮按钮、工具栏或菜单项）。 */
    data class Entry(val resolved: PluginSession.Resolved) {
        val pluginId: String get() = resolved.plugin.id
        val title: String get() = resolved.plugin.name.ifBlank { resolved.plugin.id }
        val icon: String get() = resolved.plugin.icon
        val style: PluginEntryStyle get() = resolved.plugin.entryStyle
    }

    /** 打开一个入口的面板：面板标记（连同插件样式）按 [style] 显示。 */
    data class PanelRequest(val entry: Entry, val style: PluginPanelStyle)

    val panel = mutableStateOf<PanelRequest?>(null)
}
