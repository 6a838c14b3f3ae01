/*
 * Suspending wrapper that passes the manager itself, with the refreshing flag and environment info
 * state, to refreshEnvironment.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager

internal suspend fun LinuxEnvironmentManager.launchRefresh(
    isRefreshing: MutableState<Boolean>,
    envInfo: MutableState<EnvironmentInfo?>
) {
    refreshEnvironment(this, isRefreshing, envInfo)
}
