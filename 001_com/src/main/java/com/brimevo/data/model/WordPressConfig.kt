package com.brimevo.data.model

/**
 * WordPress 应用配置（AppType.WORDPRESS）
 */
data class WordPressConfig(
    /** 项目目录 ID */
    val projectId: String = "",
    val siteTitle: String = "My WordPress Site",
    val adminUser: String = "admin",
    val adminEmail: String = "",
    val adminPassword: String = "",
    /** 当前主题目录名 */
    val themeName: String = "",
    /** 已安装的插件目录名 */
    val plugins: List<String> = emptyList(),
    /** 已启用的插件目录名 */
    val activePlugins: List<String> = emptyList(),
    val permalinkStructure: String = "/%postname%/",
    val siteLanguage: String = "zh_CN",
    /** 首次启动时自动完成安装 */
    val autoInstall: Boolean = true,
    /** PHP 服务端口，0 表示自动分配 */
    val phpPort: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL,
    val customPhpExtensions: List<CustomPhpExtension> = emptyList()
)
