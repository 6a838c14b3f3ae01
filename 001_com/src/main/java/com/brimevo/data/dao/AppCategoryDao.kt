/*
 * Gives Room access to app_categories, including a transactional delete that first detaches the
 * apps in web_apps from the category.
 */
package com.brimevo.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.brimevo.data.model.AppCategory
import kotlinx.coroutines.flow.Flow

/**
 * app_categories 表的读写。
 */
@Dao
abstract class AppCategoryDao {
    /**
     * The id breaks ties, so categories with equal sortOrder keep a stable order, lower id first.
     */
    @Query("SELECT * FROM app_categories ORDER BY sortOrder ASC, id ASC")
    abstract fun getAllCategories(): Flow<List<AppCategory>>

    /** 返回新行的 id */
    @Insert
    abstract suspend fun insert(category: AppCategory): Long

    @Update
    abstract suspend fun update(category: AppCategory)

    /**
     * Protected so callers go through deleteAndUncategorize and never leave apps pointing at a
     * removed category.
     */
    @Delete
    protected abstract suspend fun delete(category: AppCategory)

    @Query("UPDATE web_apps SET categoryId = NULL WHERE categoryId = :categoryId")
    protected abstract suspend fun clearAppsCategory(categoryId: Long)

    /** 删除分类，其中的应用变为未分类（web_apps.categoryId 不是外键，不会自动清除） */
    @Transaction
    open suspend fun deleteAndUncategorize(category: AppCategory) {
        // Both statements share one transaction, so a failure in either rolls back both.
        clearAppsCategory(category.id)
        delete(category)
    }
}
