package com.brimevo.data.dao

import com.brimevo.data.model.AppType

/**
 * 首页列表的一行：一个应用的列表所需字段，不读配置列。完整的应用用 WebAppRepository.getWebApp(id) 读取。
 */
data class WebAppSummary(
    val id: Long,
    val name: String,
    val url: String,
    val iconPath: String?,
    val appType: AppType,
    val categoryId: Long?,
    val createdAt: Long,
    val updatedAt: Long,
    val homeSortIndex: Int
)
