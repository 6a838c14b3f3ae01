/*
 * Stops one source's download by cancelling the job stored under its URL, then removing that URL
 * from both shared maps.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.adblock.HostsSource
import kotlinx.coroutines.Job

internal class CancelDownloadCallbackB(
    private val downloadJobs: SnapshotStateMap<String, Job>,
    private val source: HostsSource,
    private val downloadProgress: SnapshotStateMap<String, DownloadProgress>
) : () -> Unit {
    override fun invoke() {
        // A missing job skips the cancel, but the progress and job entries are still removed.
        downloadJobs[source.url]?.cancel()
        downloadProgress.remove(source.url)
        downloadJobs.remove(source.url)
    }
}
