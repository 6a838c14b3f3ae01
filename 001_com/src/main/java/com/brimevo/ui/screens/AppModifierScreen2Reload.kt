/*
 * Suspends until appModifierScreenReload returns, handing it the loading flag, error holder,
 * provider and app list in received order; reloadAppList3 forwards identically.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.appmodifier.InstalledAppInfo

/** Runs the app-list reload with the given states. */
internal suspend fun reloadAppList2(
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    provider: AppListProvider,
    allApps: MutableState<List<InstalledAppInfo>>,
) {
    appModifierScreenReload(isLoading, loadError, provider, allApps)
}
