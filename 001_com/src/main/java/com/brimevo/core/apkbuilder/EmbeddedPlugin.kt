package com.brimevo.core.apkbuilder

/**
 * 嵌入APK的单个插件数据
 */
data class EmbeddedPlugin(
    val id: String,
    val name: String,
    val kind: String = "HCJ",
    val description: String = "",
    val icon: String = "",
    val versionName: String = "1.0.0",
    val authorName: String = "",
    val matches: List<EmbeddedMatchPattern> = emptyList(),
    val runAt: String = "DOCUMENT_END",
    val permissions: List<String> = emptyList(),
    val toolbar: Boolean = true,
    val hasPanel: Boolean = false,
    val entryStyle: String = "",
    val panelStyle: String = "",
    val mainJs: String = "",
    val css: String = "",
    val panelHtml: String = "",
    val gmGrants: List<String> = emptyList(),
    // ═══ 外部资源 ═══
    /** 脚本 URL 列表 */
    val requireUrls: List<String> = emptyList(),
    /** 内联的脚本内容 */
    val requireContents: Map<String, String> = emptyMap(),
    /** 资源 */
    val resources: Map<String, String> = emptyMap(),
    // ═══ Chrome 扩展专用字段 ═══
    val chromeExtId: String = "",
    val manifestJson: String = "",
    val backgroundScript: String = "",
    val popupPath: String = "",
    val optionsPagePath: String = "",
    val legacyCompat: Boolean = false
)
