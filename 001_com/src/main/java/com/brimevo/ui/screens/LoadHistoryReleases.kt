/*
 * Fetches all releases into Compose states: the list on success, an error text on failure, loading
 * cleared in both cases.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.update.UpdateChecker

internal suspend fun loadHistoryReleases(
    historyReleases: MutableState<List<UpdateChecker.ReleaseSummary>>,
    historyError: MutableState<String?>,
    historyLoading: MutableState<Boolean>
) {
    try {
        val releases = UpdateChecker.fetchAllReleases()
        historyReleases.value = releases
    } catch (e: Exception) {
        // Uses the exception's class name when its message is null.
        historyError.value = e.message ?: e.javaClass.simpleName
    } finally {
        historyLoading.value = false
    }
}
