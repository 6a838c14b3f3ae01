/*
 * Suspends until appModifierScreenReload returns, passing the same four arguments in received
 * order; it behaves exactly like reloadAppList2, so callers may use either.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.appmodifier.InstalledAppInfo

/** Runs the app-list reload with the given states. */
internal suspend fun reloadAppList3(
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    provider: AppListProvider,
    allApps: MutableState<List<InstalledAppInfo>>,
) {
    appModifierScreenReload(isLoading, loadError, provider, allApps)
}
