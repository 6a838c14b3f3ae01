/*
 * Keeps per-app launch and usage counters through the DAO and derives overall figures from its
 * aggregate queries. Each record call first makes sure a row exists, then lets the DAO add to it.
 */
package com.brimevo.core.stats

import kotlinx.coroutines.flow.Flow

/**
 * 全部应用的汇总统计：总启动次数、总使用时长、有启动记录的应用数与平均单次时长。
 */
data class OverallStats(
    val totalLaunches: Int = 0,
    val totalUsageMs: Long = 0,
    val activeApps: Int = 0,
    /** 总使用时长除以总启动次数；没有启动时为 0 */
    val avgSessionMs: Long = 0,
)

/**
 * 使用统计仓库：记录应用的启动与使用时长，读出每个应用的统计和汇总。
 *
 * DAO 的累加语句只改已有的行，所以每次记录前先为没有统计行的应用插入一行。
 */
class AppStatsRepository(private val dao: AppUsageStatsDao) {

    /** 每个应用一行统计，随记录更新 */
    val allStats: Flow<List<AppUsageStats>> = dao.getAllStats()

    suspend fun getOverallStats(): OverallStats {
        // A null sum, with nothing to add up, reads as 0.
        val launches = dao.getTotalLaunchCount() ?: 0
        val usage = dao.getTotalUsageMs() ?: 0L
        // The average uses integer division. For example, 10,000 ms over 7 launches gives 1,428
        // ms, and 0 launches gives 0 without dividing.
        return OverallStats(
            totalLaunches = launches,
            totalUsageMs = usage,
            activeApps = dao.getActiveAppCount(),
            avgSessionMs = if (launches > 0) usage / launches else 0L,
        )
    }

    suspend fun clearAllStats() = dao.deleteAllStats()

    /** 应用被打开一次 */
    suspend fun recordLaunch(appId: Long) {
        ensureRow(appId)
        dao.incrementLaunchCount(appId)
    }

    /** 应用用了 [durationMs] 毫秒（一次打开到关闭） */
    suspend fun recordUsage(appId: Long, durationMs: Long) {
        ensureRow(appId)
        dao.addUsageDuration(appId, durationMs)
        // The row is read back after the addition so that the copy carries the new total. Writing
        // an older copy would undo the addition.
        dao.getStatsByAppId(appId)?.let { dao.update(it.copy(lastSessionDurationMs = durationMs)) }
    }

    private suspend fun ensureRow(appId: Long) {
        // A new row starts with every counter at 0.
        if (dao.getStatsByAppId(appId) == null) dao.insert(AppUsageStats(appId = appId))
    }
}
