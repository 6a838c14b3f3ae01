/*
 * Wraps one search-result track and the screen's state holders into a no-argument callable, so it
 * can be handed to any () -> Unit slot such as a click handler. Calling it launches a coroutine in
 * the given scope that runs downloadTrack with the track and every holder. The holders themselves
 * are passed, not their values, so downloadTrack reads and writes whatever state is current when
 * it runs.
 */
package com.brimevo.ui.components

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.brimevo.core.bgm.OnlineMusicTrack
import com.brimevo.data.model.BgmItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click action that starts the download of a search result track.
internal class DownloadTrackAction(
    private val track: OnlineMusicTrack,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onMusicDownloaded: (BgmItem) -> Unit,
    private val downloadingTrackIdDelegate: MutableState<String?>,
    private val downloadProgressDelegate: MutableFloatState,
    private val downloadLogsDelegate: MutableState<List<DownloadLogEntry>>,
    private val showDownloadLogDelegate: MutableState<Boolean>,
    private val downloadSpeedDelegate: MutableState<String>,
    private val searchResultsDelegate: MutableState<List<OnlineMusicTrack>>,
    private val downloadedTrackIdsDelegate: MutableState<Set<String>>,
) : () -> Unit {
    /**
     * Every call launches its own coroutine, and cancelling scope cancels any that are still
     * running.
     */
    override fun invoke() {
        scope.launch { downloadTrack(
            snackbarHostState = snackbarHostState,
            context = context,
            onMusicDownloaded = onMusicDownloaded, downloadingTrackId = downloadingTrackIdDelegate,
            downloadProgress = downloadProgressDelegate, downloadLogs = downloadLogsDelegate,
            showDownloadLog = showDownloadLogDelegate, downloadSpeed = downloadSpeedDelegate,
            searchResults = searchResultsDelegate,
            downloadedTrackIds = downloadedTrackIdsDelegate, track = track,
        ) }
    }
}
