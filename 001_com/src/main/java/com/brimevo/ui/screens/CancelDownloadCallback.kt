/*
 * Cancels the download job stored under the source URL, then removes that URL from the shared
 * progress and job maps.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.adblock.HostsSource
import kotlinx.coroutines.Job

internal class CancelDownloadCallback(
    private val downloadJobs: SnapshotStateMap<String, Job>,
    private val source: HostsSource,
    private val downloadProgress: SnapshotStateMap<String, DownloadProgress>
) : () -> Unit {
    override fun invoke() {
        // If no job is stored, nothing is cancelled, but both removals still run.
        downloadJobs[source.url]?.cancel()
        downloadProgress.remove(source.url)
        downloadJobs.remove(source.url)
    }
}
