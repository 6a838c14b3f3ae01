/*
 * Runs a delayed health check over the home screen's apps: with a monitor present it waits 800 ms,
 * reads the current ids, loads full records on the IO dispatcher and hands any found to the
 * monitor.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class HomeScreenHealthCheck(
    private val healthMonitor: AppHealthMonitor?,
    private val apps: State<List<WebAppSummary>>,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val monitor = healthMonitor ?: return
        delay(800)
        // The list is read after the delay, so it reflects changes made while waiting.
        val appIds = apps.value.map { it.id }
        if (appIds.isEmpty()) return

        withContext(Dispatchers.IO) {
            // Ids whose lookup returns null are dropped, and the monitor is skipped if none
            // resolve.
            val fullApps = appIds.mapNotNull { viewModel.getWebApp(it) }
            if (fullApps.isNotEmpty()) {
                monitor.checkApps(fullApps)
            }
        }
    }
}
