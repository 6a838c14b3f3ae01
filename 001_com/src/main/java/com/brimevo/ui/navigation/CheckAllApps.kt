/*
 * Runs health checks on every app in the current list, then reloads the overall stats into Compose
 * state; the stats are read only after checkApps returns, so they are taken after the checks.
 */
package com.brimevo.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.WebApp

internal suspend fun checkAllApps(healthMonitor: AppHealthMonitor, overallStats: MutableState<OverallStats>, statsRepository: AppStatsRepository, apps: State<List<WebApp>>) {
    healthMonitor.checkApps(apps.value)
    overallStats.value = statsRepository.getOverallStats()
}
