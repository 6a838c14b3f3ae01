/*
 * Exposes WebAppDao to the screens: live Flows of all apps, of the Home rows and of a single app,
 * plus one-off suspend reads and writes. Each call passes straight through to the DAO.
 */
package com.brimevo.data.repository

import com.brimevo.data.dao.WebAppDao
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.Flow

/**
 * 应用的读写入口。列表按更新时间倒序；首页的排序见 data.home。
 */
class WebAppRepository(private val webAppDao: WebAppDao) {
    /**
     * Full WebApp rows carrying every config; allSummaries is the WebAppSummary form for Home.
     */
    val allWebApps: Flow<List<WebApp>> = webAppDao.getAllWebApps()

    /** 首页列表行 */
    val allSummaries: Flow<List<WebAppSummary>> = webAppDao.getAllSummaries()

    /** 应用的最新内容；应用被删除后发出 null */
    fun getWebAppById(id: Long): Flow<WebApp?> = webAppDao.getByIdFlow(id)

    /** 不存在时返回 null */
    suspend fun getWebApp(id: Long): WebApp? = webAppDao.getById(id)

    /** 保存新应用，返回它的 id */
    suspend fun createWebApp(webApp: WebApp): Long = webAppDao.insert(webApp)

    /** 按 id 整行写入，不与已存的内容合并 */
    suspend fun updateWebApp(webApp: WebApp) = webAppDao.update(webApp)

    suspend fun deleteWebApp(webApp: WebApp) = webAppDao.delete(webApp)

    /** 移到分类；null 表示未分类 */
    suspend fun moveToCategory(appId: Long, categoryId: Long?) = webAppDao.updateCategory(appId, categoryId)

    /** 把首页自定义顺序保存为 [orderedIds] 的顺序 */
    suspend fun updateHomeSortOrder(orderedIds: List<Long>) = webAppDao.updateHomeSortOrder(orderedIds)
}
