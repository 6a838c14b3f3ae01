package com.brimevo.core.plugin

/**
 * 插件类型：HCJ / 油猴 / Chrome 扩展。
 */
enum class PluginKind {
    HCJ,
    USERSCRIPT,
    CHROME_EXTENSION;

    /**
     * Empty or space-padded input also yields HCJ; nothing is trimmed.
     */
    companion object {
        /** 按名称匹配（不区分大小写），无法识别时回退为 HCJ。 */
        fun parse(raw: String): PluginKind = entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: HCJ
    }
}
