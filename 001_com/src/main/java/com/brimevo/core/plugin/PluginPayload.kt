package com.brimevo.core.plugin

/** 插件内容包 */
data class PluginPayload(
    val plugin: Plugin,
    val mainJs: String = "",
    val css: String = "",
    val panelHtml: String = ""
)
