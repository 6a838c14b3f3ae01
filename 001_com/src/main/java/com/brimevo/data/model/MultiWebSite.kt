package com.brimevo.data.model

/**
 * 多站点应用中的一个站点（MultiWebConfig.sites 的一项）
 */
data class MultiWebSite(
    val id: String,
    val name: String = "",
    val url: String = "",
    /** 站点来源类型（网址、本地文件、已有应用） */
    val type: String = "URL",
    /** 本地文件站点的文件路径 */
    val localFilePath: String = "",
    val iconEmoji: String = "",
    val faviconUrl: String = "",
    /** 主题色（十六进制），空为默认 */
    val themeColor: String = "",
    /** 分组名 */
    val category: String = "",
    /** 卡片模式下提取内容的 CSS 选择器 */
    val cssSelector: String = "",
    /** 卡片模式下提取链接的 CSS 选择器 */
    val linkSelector: String = "",
    val enabled: Boolean = true,
    val sortIndex: Int = 0,
    /** 来源应用的类型名（AppType） */
    val appType: String = "",
    /** 来源应用的 id，不是由已有应用添加时为 null */
    val sourceAppId: Long? = null,
    /** 来源应用的项目目录 ID */
    val sourceProjectId: String = "",
    /** 站点自己的项目目录 ID */
    val siteProjectId: String = "",
    /** 内联 HTML 站点的页面内容 */
    val htmlContent: String = ""
)
