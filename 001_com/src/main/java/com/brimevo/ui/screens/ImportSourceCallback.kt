/*
 * Wraps the import of one fixed source as a no-argument callback. On each call, it passes that
 * source, the shared download maps, the coroutine scope, the snackbar host and the hosts-state
 * holders to importSource. The maps and states are passed as references, not copies. Any entries
 * importSource writes are therefore seen by other callbacks built on the same objects. One example
 * is CancelDownloadCallback, which cancels and removes entries keyed by the source URL.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ImportSourceCallback(
    private val source: HostsSource,
    private val downloadJobs: SnapshotStateMap<String, Job>,
    private val scope: CoroutineScope,
    private val downloadProgress: SnapshotStateMap<String, DownloadProgress>,
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val hostsRulesCountState: MutableIntState,
    private val activeHostsCountState: MutableIntState,
    private val enabledSourcesState: MutableState<Set<String>>,
    private val disabledSourcesState: MutableState<Set<String>>,
    private val sourceCountsState: MutableState<Map<String, Int>>,
    private val customSourcesState: MutableState<List<HostsSource>>
) : () -> Unit {
    override fun invoke() {
        // Arguments are named, so reordering importSource's parameters cannot silently swap
        // same-typed holders such as the two MutableIntState counts or the two Set states.
        importSource(
            downloadJobs = downloadJobs,
            scope = scope,
            downloadProgress = downloadProgress,
            adBlocker = adBlocker,
            context = context,
            snackbarHostState = snackbarHostState,
            hostsRulesCountState = hostsRulesCountState,
            activeHostsCountState = activeHostsCountState,
            enabledSourcesState = enabledSourcesState,
            disabledSourcesState = disabledSourcesState,
            sourceCountsState = sourceCountsState,
            customSourcesState = customSourcesState,
            source = source
        )
    }
}
