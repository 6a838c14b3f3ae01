/*
 * Reads and writes two Room tables: per-app usage counters in app_usage_stats and timestamped
 * online checks in app_health_record. Queries returning Flow emit again whenever their table
 * changes, while suspend queries run once per call. Counters are raised in place by SQL UPDATE
 * statements, which only touch rows that already exist, so a stats row must be inserted before
 * these updates have any effect.
 */
package com.brimevo.core.stats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * 应用使用统计 DAO
 */
@Dao
interface AppUsageStatsDao {
    
    // 统计相关
    @Query("SELECT * FROM app_usage_stats ORDER BY totalUsageTimeMs DESC")
    fun getAllStats(): Flow<List<AppUsageStats>>
    
    /**
     * Returns null when no row has this appId.
     */
    @Query("SELECT * FROM app_usage_stats WHERE appId = :appId")
    suspend fun getStatsByAppId(appId: Long): AppUsageStats?
    
    @Query("SELECT * FROM app_usage_stats WHERE appId = :appId")
    fun getStatsByAppIdFlow(appId: Long): Flow<AppUsageStats?>
    
    /**
     * The default of 10 exists only for Kotlin callers; rows tied on launchCount come back in no
     * set order.
     */
    @Query("SELECT * FROM app_usage_stats ORDER BY launchCount DESC LIMIT :limit")
    fun getMostUsedApps(limit: Int = 10): Flow<List<AppUsageStats>>
    
    @Query("SELECT * FROM app_usage_stats WHERE lastUsedAt > :since ORDER BY lastUsedAt DESC")
    fun getRecentlyUsedApps(since: Long): Flow<List<AppUsageStats>>
    
    @Query("SELECT * FROM app_usage_stats ORDER BY totalUsageTimeMs DESC LIMIT :limit")
    fun getMostTimeSpentApps(limit: Int = 10): Flow<List<AppUsageStats>>
    
    /**
     * Counts only apps launched at least once, so rows still at zero are left out.
     */
    @Query("SELECT COUNT(*) FROM app_usage_stats WHERE launchCount > 0")
    suspend fun getActiveAppCount(): Int
    
    /**
     * SUM yields NULL on an empty table, which is why the result is nullable.
     */
    @Query("SELECT SUM(totalUsageTimeMs) FROM app_usage_stats")
    suspend fun getTotalUsageMs(): Long?
    
    @Query("SELECT SUM(launchCount) FROM app_usage_stats")
    suspend fun getTotalLaunchCount(): Int?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stats: AppUsageStats)
    
    /**
     * Matches the row by primary key; if no such row exists, nothing changes.
     */
    @Update
    suspend fun update(stats: AppUsageStats)
    
    /**
     * Adds the same duration to both active and total time, so 1000 ms plus 500 ms gives 1500 ms
     * in each; an unknown appId updates no rows and inserts nothing.
     */
    @Query("UPDATE app_usage_stats SET activeUsageTimeMs = activeUsageTimeMs + :durationMs, totalUsageTimeMs = totalUsageTimeMs + :durationMs, lastUsedAt = :timestamp, updatedAt = :timestamp WHERE appId = :appId")
    suspend fun addUsageDuration(appId: Long, durationMs: Long, timestamp: Long = System.currentTimeMillis())
    
    /**
     * Like addUsageDuration, an appId without a row is silently skipped.
     */
    @Query("UPDATE app_usage_stats SET launchCount = launchCount + 1, lastUsedAt = :timestamp, updatedAt = :timestamp WHERE appId = :appId")
    suspend fun incrementLaunchCount(appId: Long, timestamp: Long = System.currentTimeMillis())
    
    @Query("DELETE FROM app_usage_stats WHERE appId = :appId")
    suspend fun deleteByAppId(appId: Long)
    
    @Query("DELETE FROM app_usage_stats")
    suspend fun deleteAllStats()
    
    // 健康记录相关
    @Query("SELECT * FROM app_health_record WHERE appId = :appId ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentHealthRecords(appId: Long, limit: Int = 50): List<AppHealthRecord>
    
    @Query("SELECT * FROM app_health_record WHERE appId = :appId AND timestamp > :since ORDER BY timestamp DESC")
    fun getHealthHistory(appId: Long, since: Long): Flow<List<AppHealthRecord>>
    
    @Query("SELECT * FROM app_health_record ORDER BY timestamp DESC")
    suspend fun getAllHealthRecords(): List<AppHealthRecord>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHealthRecord(record: AppHealthRecord)
    
    /**
     * The comparison is strict, so records stamped exactly at before are kept.
     */
    @Query("DELETE FROM app_health_record WHERE timestamp < :before")
    suspend fun cleanupOldRecords(before: Long)
    
    @Query("SELECT * FROM app_health_record WHERE appId = :appId ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLatestHealthRecord(appId: Long): AppHealthRecord?
    
    @Query("SELECT * FROM app_health_record WHERE appId = :appId ORDER BY timestamp DESC LIMIT 1")
    fun getLatestHealthRecordFlow(appId: Long): Flow<AppHealthRecord?>
    
    /**
     * The correlated subquery finds each app's newest timestamp; two records sharing that
     * timestamp are both returned.
     */
    @Query("SELECT * FROM app_health_record WHERE timestamp = (SELECT MAX(timestamp) FROM app_health_record ahr2 WHERE ahr2.appId = app_health_record.appId) ORDER BY appId")
    fun getAllLatestHealthRecords(): Flow<List<AppHealthRecord>>
    
    // 统计分析
    @Query("SELECT AVG(CASE WHEN isOnline = 1 THEN 100.0 ELSE 0.0 END) FROM app_health_record WHERE appId = :appId AND timestamp > :since")
    suspend fun getUptimePercent(appId: Long, since: Long): Float?
}
