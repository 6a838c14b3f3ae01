/*
 * Sets when a plugin script runs; `parse` falls back to DOCUMENT_END for null or unknown names, so
 * those scripts wait for DOMContentLoaded.
 */
package com.brimevo.core.plugin

/** 插件脚本注入时机，jsEvent 为对应的页面事件（空表示立即执行） */
enum class PluginRunAt(val jsEvent: String) {
    DOCUMENT_START(""),
    DOCUMENT_END("DOMContentLoaded"),
    DOCUMENT_IDLE("load");

    companion object {
        fun parse(raw: String?): PluginRunAt =
            entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: DOCUMENT_END
    }
}
