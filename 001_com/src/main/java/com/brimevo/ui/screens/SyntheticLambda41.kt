/*
 * Packs a coroutine scope, the loading and error states, the provider and the app-list state into
 * a no-argument callback. classId 0 calls reloadAppListAction; every other value, such as 1 or 7,
 * calls retryAppListAction with the same five objects.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.AppListProvider
import com.brimevo.core.appmodifier.InstalledAppInfo
import kotlinx.coroutines.CoroutineScope

/** Starts one of two app-list reload actions, chosen by [classId]. */
class SyntheticLambda41(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val provider: AppListProvider,
    private val allApps: MutableState<List<InstalledAppInfo>>,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> reloadAppListAction(scope, isLoading, loadError, provider, allApps)
            else -> retryAppListAction(scope, isLoading, loadError, provider, allApps)
        }
    }
}
