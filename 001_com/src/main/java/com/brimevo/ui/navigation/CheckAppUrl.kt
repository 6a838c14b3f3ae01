/*
 * Runs a health check on one app's URL, keyed by its id.
 */
package com.brimevo.ui.navigation

import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.model.WebApp

internal suspend fun checkAppUrl(healthMonitor: AppHealthMonitor, app: WebApp) {
    healthMonitor.checkUrl(app.id, app.url)
}
