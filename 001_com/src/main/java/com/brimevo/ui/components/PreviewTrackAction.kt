/*
 * Binds one search-result track to the preview state holders and the coroutine scope, and exposes
 * them as a no-argument callable for a click slot. Unlike the download action, invoking it calls
 * previewTrack directly on the caller's thread and hands over scope, so any launching is left to
 * previewTrack. Most holders are star-projected MutableState<*>, which leaves their element types
 * to previewTrack; only position and duration are typed, as MutableLongState.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.brimevo.core.bgm.OnlineMusicTrack

import kotlinx.coroutines.CoroutineScope

// Click action that starts the preview of a search result track.
internal class PreviewTrackAction(
    private val track: OnlineMusicTrack,
    private val scope: CoroutineScope,
    private val previewingTrackDelegate: MutableState<*>,
    private val isPreviewPlayingDelegate: MutableState<*>,
    private val mediaPlayerDelegate: MutableState<*>,
    private val isPlayerPreparedDelegate: MutableState<*>,
    private val snackbarHostState: SnackbarHostState,
    private val isLoadingPreviewDelegate: MutableState<*>,
    private val loadingPreviewTrackIdDelegate: MutableState<*>,
    private val previewCurrentPositionDelegate: MutableLongState,
    private val previewDurationDelegate: MutableLongState,
    private val searchResultsDelegate: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        // Each holder object is passed unchanged, so state that previewTrack writes is the same
        // state that code observing those holders sees.
        previewTrack(
            scope = scope,
            previewingTrackDelegate = previewingTrackDelegate, isPreviewPlayingDelegate = isPreviewPlayingDelegate,
            mediaPlayerDelegate = mediaPlayerDelegate,
            isPlayerPreparedDelegate = isPlayerPreparedDelegate,
            snackbarHostState = snackbarHostState,
            isLoadingPreviewDelegate = isLoadingPreviewDelegate,
            loadingPreviewTrackIdDelegate = loadingPreviewTrackIdDelegate,
            previewCurrentPositionDelegate = previewCurrentPositionDelegate,
            previewDurationDelegate = previewDurationDelegate,
            searchResultsDelegate = searchResultsDelegate,
            track = track,
        )
    }
}
