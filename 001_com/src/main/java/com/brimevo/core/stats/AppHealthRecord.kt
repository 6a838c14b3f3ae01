/*
 * Room entity for one stored health check. Rows are indexed by appId and by timestamp, and
 * deleting a WebApp deletes its rows.
 */
package com.brimevo.core.stats

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brimevo.data.model.WebApp

/**
 * 一次网址健康检查的结果，app_health_record 表的一行；随应用一起删除。
 */
@Entity(
    tableName = "app_health_record",
    foreignKeys = [
        ForeignKey(entity = WebApp::class, parentColumns = ["id"], childColumns = ["appId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("appId"), Index("timestamp")]
)
/**
 * The defaults describe a check with no answer: UNKNOWN status, not online and status code 0. The
 * timestamp is taken when the object is built, not when it is inserted.
 */
data class AppHealthRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val appId: Long,
    /** 检查的网址 */
    val url: String,
    val status: HealthStatus = HealthStatus.UNKNOWN,
    /** 网址可以访问 */
    val isOnline: Boolean = false,
    val responseTimeMs: Long = 0,
    /** HTTP 状态码，请求失败时为 0 */
    val httpStatusCode: Int = 0,
    val errorMessage: String? = null,
    /** 检查时间 */
    val timestamp: Long = System.currentTimeMillis()
)
