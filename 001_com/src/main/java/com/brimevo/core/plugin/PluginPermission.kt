/*
 * Names the host capabilities a plugin can be granted; `parse` maps raw text to an entry, and null
 * input also gives null.
 */
package com.brimevo.core.plugin

/** 插件可申请的宿主能力 */
enum class PluginPermission {
    STORAGE,
    FETCH,
    NOTIFY,
    BADGE,
    CLIPBOARD,
    DOWNLOAD,
    SHARE,
    OPEN_EXTERNAL,
    CLEAR_DATA,
    EXIT_APP;

    companion object {
        /** 按名称（不区分大小写）解析；未知名称返回 null */
        fun parse(raw: String?): PluginPermission? =
            entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
    }
}
