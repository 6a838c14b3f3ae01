/*
 * Reads the overall stats from the repository and stores them in the given state, replacing
 * whatever value it held.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.MutableState
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.OverallStats

internal suspend fun loadStats(overallStats: MutableState<OverallStats>, statsRepository: AppStatsRepository) {
    overallStats.value = statsRepository.getOverallStats()
}
