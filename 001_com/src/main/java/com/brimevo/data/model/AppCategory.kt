package com.brimevo.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 应用分类
 */
@Entity(tableName = "app_categories")
data class AppCategory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    /** 分类名称 */
    val name: String,
    /** 图标（Emoji） */
    val icon: String = "📁",
    /** 颜色（十六进制） */
    val color: String = "#6200EE",
    /** 排序顺序 */
    val sortOrder: Int = 0,
    /** 创建时间 */
    val createdAt: Long = System.currentTimeMillis()
)
