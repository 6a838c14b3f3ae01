package com.brimevo.ui.components

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.brimevo.core.bgm.OnlineMusicTrack

import kotlinx.coroutines.CoroutineScope

// Click action that starts the download of a search result track.
internal class DownloadTrackAction(
    private val track: OnlineMusicTrack,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onMusicDownloaded: (OnlineMusicTrack) -> Unit,
    private val downloadingTrackIdDelegate: MutableState<*>,
    private val downloadProgressDelegate: MutableFloatState,
    private val downloadLogsDelegate: MutableState<*>,
    private val showDownloadLogDelegate: MutableState<*>,
    private val downloadSpeedDelegate: MutableState<*>,
    private val searchResultsDelegate: MutableState<*>,
    private val downloadedTrackIdsDelegate: MutableState<*>,
) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance serve directly as a no-argument click handler, with
     * the track fixed at construction.
     */
    override fun invoke() {
        // The holders are passed by reference, so anything downloadTrack writes to them is seen by
        // every other reader of the same holders.
        downloadTrack(
            scope = scope,
            snackbarHostState = snackbarHostState,
            context = context,
            onMusicDownloaded = onMusicDownloaded, downloadingTrackIdDelegate = downloadingTrackIdDelegate,
            downloadProgressDelegate = downloadProgressDelegate, downloadLogsDelegate = downloadLogsDelegate,
            showDownloadLogDelegate = showDownloadLogDelegate, downloadSpeedDelegate = downloadSpeedDelegate,
            searchResultsDelegate = searchResultsDelegate,
            downloadedTrackIdsDelegate = downloadedTrackIdsDelegate, track = track,
        )
    }
}
