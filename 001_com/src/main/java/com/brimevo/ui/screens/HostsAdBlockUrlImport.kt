/*
 * Downloads a hosts source from its URL into the AdBlocker and publishes progress into a snapshot
 * map keyed by that URL, so observing composables can show per-source progress. Whether the import
 * succeeds or fails, the URL's progress entry and its tracked Job are removed. On success the
 * rules are saved and the screen state refreshed before the count snackbar appears.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.importHostsFromUrl
import com.brimevo.core.adblock.saveHostsRules
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Job
import java.util.Locale
import java.util.concurrent.CancellationException

internal suspend fun importHostsFromUrlJob(
    downloadProgress: SnapshotStateMap<String, DownloadProgress>,
    source: HostsSource,
    adBlocker: AdBlocker,
    context: Context,
    downloadJobs: SnapshotStateMap<String, Job>,
    snackbarHostState: SnackbarHostState,
    hostsRulesCount: MutableIntState,
    activeHostsCount: MutableIntState,
    enabledSources: MutableState<Set<String>>,
    disabledSources: MutableState<Set<String>>,
    sourceCounts: MutableState<Map<String, Int>>,
    customSources: MutableState<List<HostsSource>>
) {
    // Seeds a zero progress entry so the source shows as downloading before the first onProgress
    // callback arrives.
    downloadProgress[source.url] = DownloadProgress(0L, 0L, 0L)

    adBlocker.importHostsFromUrl(
        url = source.url,
        context = context,
        allowCancellation = true,
        onProgress = { progress ->
            downloadProgress[source.url] = progress
        }
    ).onSuccess { count ->
        downloadProgress.remove(source.url)
        downloadJobs.remove(source.url)
        adBlocker.saveHostsRules(context)
        refreshHostsState(
            adBlocker,
            hostsRulesCount,
            activeHostsCount,
            enabledSources,
            disabledSources,
            sourceCounts,
            customSources
        )
        snackbarHostState.showSnackbar(String.format(Locale.getDefault(), Strings.importHostsSuccess, count))
    }.onFailure { e ->
        downloadProgress.remove(source.url)
        downloadJobs.remove(source.url)
        // A stop counts as a cancellation if it is a java.util.concurrent CancellationException,
        // which kotlinx.coroutines' CancellationException aliases on the JVM, or if its message
        // contains "cancelled by user" in any letter case. A user-stopped download then gets the
        // cancel notice rather than the failure text.
        val isCancelled = e is CancellationException ||
                e.message?.contains("cancelled by user", ignoreCase = true) == true
        if (isCancelled) {
            snackbarHostState.showSnackbar(Strings.downloadCanceled)
        } else {
            snackbarHostState.showSnackbar("${Strings.importHostsFailed}: ${e.message}")
        }
    }
}
