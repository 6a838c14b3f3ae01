/*
 * Starts a streaming preview of one online track with Android's MediaPlayer and reflects each
 * stage in shared Compose state holders that the caller owns. invoke registers the prepared,
 * completion and error listeners, sets the data source, publishes the player, then prepares
 * asynchronously and returns. From then on the listeners and a 15-second watchdog coroutine clear
 * the loading flags, while the catch path handles failures that are thrown synchronously. The
 * loading flags are cleared here but never set, so the watchdog only fires if they are still set
 * for this track's id.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.OnlineMusicTrack
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewTrackPlayer(
    private val playUrl: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val detailedTrack: OnlineMusicTrack,
    private val previewingTrackState: MutableState<OnlineMusicTrack?>,
    private val previewDurationState: MutableLongState,
    private val isPreviewPlayingState: MutableState<Boolean>,
    private val isPlayerPreparedState: MutableState<Boolean>,
    private val isLoadingPreviewState: MutableState<Boolean>,
    private val loadingPreviewTrackIdState: MutableState<String?>,
    private val previewCurrentPositionState: MutableLongState,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
    private val track: com.brimevo.core.bgm.OnlineMusicTrack
) {
    /**
     * Suspending because the catch path awaits showSnackbar directly rather than launching it.
     */
    suspend fun invoke() {
            val player = android.media.MediaPlayer()
            try {
                player.setOnPreparedListener { p ->
                    AppLogger.i("OnlineMusicSearch", "MediaPlayer prepared, duration: ${p.duration}ms")
                    // Playback starts right after preparation, and the duration is recorded with
                    // it so a progress display has its total as soon as it becomes visible.
                    p.start()
                    previewingTrackState.value = detailedTrack
                    previewDurationState.longValue = p.duration.toLong()
                    isPreviewPlayingState.value = true
                    isPlayerPreparedState.value = true
                    isLoadingPreviewState.value = false
                    loadingPreviewTrackIdState.value = null
                }
                player.setOnCompletionListener {
                    isPreviewPlayingState.value = false
                    // The position is reset so a finished preview reads as 0 rather than as its
                    // last position.
                    previewCurrentPositionState.longValue = 0L
                }
                player.setOnErrorListener { _, what, extra ->
                    AppLogger.e("OnlineMusicSearch", "MediaPlayer error: what=$what, extra=$extra")
                    isPreviewPlayingState.value = false
                    isPlayerPreparedState.value = false
                    isLoadingPreviewState.value = false
                    loadingPreviewTrackIdState.value = null
                    previewingTrackState.value = null
                    // The error listener is not a coroutine, so the suspending snackbar call needs
                    // its own launch on the scope.
                    scope.launch {
                        snackbarHostState.showSnackbar("${Strings.playbackFailed} ($what)")
                    }
                    // Returning true marks the error as handled, which stops MediaPlayer from also
                    // invoking the completion listener.
                    true
                }
                player.setDataSource(playUrl)
                // The player is stored before prepareAsync so other code can reach and release it
                // while it is still loading.
                mediaPlayerState.value = player
                player.prepareAsync()
                
                // Give up if the player has not prepared within 15 seconds
                scope.launch {
                    delay(15000)
                    // Both checks are needed: the prepared and error listeners clear these fields,
                    // and a different track's load resets the id, so a stale watchdog does
                    // nothing.
                    if (isLoadingPreviewState.value && loadingPreviewTrackIdState.value == track.id) {
                        AppLogger.w("OnlineMusicSearch", "Preview load timeout for: ${track.name}")
                        isLoadingPreviewState.value = false
                        loadingPreviewTrackIdState.value = null
                        player.release()
                        // The identity check avoids clearing a newer player that has replaced this
                        // one in the shared state.
                        if (mediaPlayerState.value === player) mediaPlayerState.value = null
                        snackbarHostState.showSnackbar(Strings.loadingTimeout)
                    }
                }
                // Returning here skips the resets below, so loading stays active until a listener
                // or the watchdog clears it.
                return
            } catch (e: Exception) {
                AppLogger.e("OnlineMusicSearch", "Preview failed: ${e.message}", e)
                player.release()
                if (mediaPlayerState.value === player) mediaPlayerState.value = null
                snackbarHostState.showSnackbar("${Strings.playbackFailed}: ${e.message}")
            }
            
            // This is reached only after an exception, so the loading indicator does not stay
            // stuck.
            isLoadingPreviewState.value = false
            loadingPreviewTrackIdState.value = null
        }
}
