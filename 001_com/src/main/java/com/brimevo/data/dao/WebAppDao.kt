/*
 * Gives Room access to web_apps: full rows, light summary rows for the home list, and targeted
 * updates of category and home order.
 */
package com.brimevo.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.Flow

/**
 * web_apps 表的读写。
 */
@Dao
abstract class WebAppDao {
    /**
     * Newest update first; the id decides between rows with the same updatedAt.
     */
    @Query("SELECT * FROM web_apps ORDER BY updatedAt DESC, id DESC")
    abstract fun getAllWebApps(): Flow<List<WebApp>>

    /** 首页列表行，不读配置列 */
    @Query(
        "SELECT id, name, url, iconPath, appType, categoryId, createdAt, updatedAt, homeSortIndex " +
            "FROM web_apps ORDER BY updatedAt DESC, id DESC"
    )
    /**
     * The selected columns must match WebAppSummary's fields by name, because Room maps the result
     * onto that class.
     */
    abstract fun getAllSummaries(): Flow<List<WebAppSummary>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM web_apps WHERE id = :id")
    abstract suspend fun getById(id: Long): WebApp?

    @Query("SELECT * FROM web_apps WHERE id = :id")
    abstract fun getByIdFlow(id: Long): Flow<WebApp?>

    /** 返回新行的 id */
    @Insert
    abstract suspend fun insert(webApp: WebApp): Long

    @Update
    abstract suspend fun update(webApp: WebApp)

    /** 按 id 删除；该应用的使用统计和健康记录随之删除 */
    @Delete
    abstract suspend fun delete(webApp: WebApp)

    /**
     * Passing null makes the app uncategorized.
     */
    @Query("UPDATE web_apps SET categoryId = :categoryId WHERE id = :id")
    abstract suspend fun updateCategory(id: Long, categoryId: Long?)

    @Query("UPDATE web_apps SET homeSortIndex = :index WHERE id = :id")
    abstract suspend fun updateHomeSortIndex(id: Long, index: Int)

    /** 按 [orderedIds] 的顺序写入 0、1、2…；不在列表中的应用不变 */
    @Transaction
    open suspend fun updateHomeSortOrder(orderedIds: List<Long>) {
        // All updates run in one transaction. For [7, 3, 9], app 7 gets 0, app 3 gets 1 and app 9
        // gets 2; a repeated id keeps the index of its last position.
        orderedIds.forEachIndexed { index, id -> updateHomeSortIndex(id, index) }
    }
}
