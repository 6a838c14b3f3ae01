/*
 * Room entity holding one app's running totals. Besides the unique appId index, lastUsedAt and
 * launchCount are indexed.
 */
package com.brimevo.core.stats

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brimevo.data.model.WebApp

/**
 * 一个应用的使用统计，app_usage_stats 表的一行；每个应用最多一行，随应用一起删除。
 */
@Entity(
    tableName = "app_usage_stats",
    foreignKeys = [
        ForeignKey(entity = WebApp::class, parentColumns = ["id"], childColumns = ["appId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("appId", unique = true), Index("lastUsedAt"), Index("launchCount")]
)
/**
 * A fresh row has all counters at 0. createdAt and updatedAt take the time the object is built,
 * and copy() keeps them unless new values are passed.
 */
data class AppUsageStats(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val appId: Long,
    /** 启动次数 */
    val launchCount: Int = 0,
    /** 累计使用时长（毫秒） */
    val totalUsageTimeMs: Long = 0,
    /** 前台使用时长（毫秒） */
    val activeUsageTimeMs: Long = 0,
    val lastUsedAt: Long = 0,
    /** 上次使用时长（毫秒） */
    val lastSessionDurationMs: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
