/*
 * Wraps AppCategoryDao for the category screens: a live Flow of every category, plus create,
 * update and delete, each forwarded to the DAO with no extra logic.
 */
package com.brimevo.data.repository

import com.brimevo.data.dao.AppCategoryDao
import com.brimevo.data.model.AppCategory
import kotlinx.coroutines.flow.Flow

/**
 * 应用分类的读写入口。
 */
class AppCategoryRepository(private val categoryDao: AppCategoryDao) {
    /** 按 sortOrder 排列 */
    val allCategories: Flow<List<AppCategory>> = categoryDao.getAllCategories()

    /** 返回新分类的 id */
    suspend fun createCategory(category: AppCategory): Long = categoryDao.insert(category)

    /**
     * Forwards to the DAO with no checks, so the caller must pass the complete category.
     */
    suspend fun updateCategory(category: AppCategory) = categoryDao.update(category)

    /** 删除分类，其中的应用变为未分类 */
    suspend fun deleteCategory(category: AppCategory) = categoryDao.deleteAndUncategorize(category)
}
