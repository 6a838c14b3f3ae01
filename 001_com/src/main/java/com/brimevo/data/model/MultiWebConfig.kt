package com.brimevo.data.model

/**
 * 多合一应用配置
 */
data class MultiWebConfig(
    /** 站点列表 */
    val sites: List<MultiWebSite> = emptyList(),
    /** 展示模式（默认 TABS） */
    val displayMode: String = "TABS",
    /** 刷新间隔 */
    val refreshInterval: Int = 30,
    /** 是否显示站点图标 */
    val showSiteIcons: Boolean = true,
    /** 卡片列数 */
    val cardColumns: Int = 2,
    /** 抽屉列数 */
    val drawerColumns: Int = 1,
    /** 抽屉入口样式（默认 FLOATING） */
    val drawerEntry: String = "FLOATING",
    /** 悬浮按钮位置（默认 TOP_END） */
    val drawerFabAnchor: String = "TOP_END",
    /** 卡片宽高比，宽/高 */
    val cardAspectRatio: Float = 1.2f,
    /** 子站点是否使用各自的配置；关闭时使用全局配置 */
    val sitesUseOwnConfig: Boolean = false,
    /** 项目目录 ID */
    val projectId: String = "",
    /** 启动时显示哪个页签（默认 LAST） */
    val startTab: String = "LAST",
    /** 启动时默认打开的站点 id */
    val startSiteId: String = "",
    /** 子站是否独立会话（false = 共享） */
    val independentSessions: Boolean = false,
)
