/*
 * Clears all stored stats, then reads the overall stats back. The reload must come after the
 * clear, or the state keeps the old totals.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.MutableState
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.OverallStats

internal suspend fun clearAndReloadStats(statsRepository: AppStatsRepository, overallStats: MutableState<OverallStats>) {
    statsRepository.clearAllStats()
    overallStats.value = statsRepository.getOverallStats()
}
