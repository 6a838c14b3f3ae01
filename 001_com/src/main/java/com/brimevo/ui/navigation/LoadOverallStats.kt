/*
 * Copies the repository's current overall stats into the given Compose state, so the composition
 * observing it recomposes.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.MutableState
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.OverallStats

internal suspend fun loadOverallStats(overallStats: MutableState<OverallStats>, statsRepository: AppStatsRepository) {
    overallStats.value = statsRepository.getOverallStats()
}
