/*
 * Holds every state holder of the online music search dialog and, when invoked as a composable
 * lambda, forwards them with the composer and change flags to one of two drawing functions. The
 * state objects are passed as references, so the called function reads and writes the dialog's
 * live state rather than copies, and a write there is seen by every other reader of the same
 * holder. Both searchDialogContent and searchDialogBody receive an identical argument list in the
 * same fixed order.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.ChannelStatus
import com.brimevo.core.bgm.MusicChannel
import kotlinx.coroutines.CoroutineScope

/** Composable content of the online music search dialog; [classId] picks which part is drawn. */
class OnlineMusicSearchDialogContentLambda(
    val onDismiss: () -> Unit,
    val query: MutableState<String?>,
    val scope: CoroutineScope,
    val testingChannels: MutableState<Boolean>,
    val channelStatuses: MutableState<Map<String, ChannelStatus>>,
    val selectedChannelId: MutableState<String?>,
    val testingChannelId: MutableState<String?>,
    val searchResults: MutableState<List<MusicChannel>>,
    val snackbarHostState: SnackbarHostState,
    val context: Context,
    val onChannelSelected: ((MusicChannel) -> Unit)?,
    val isSearching: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val tracks: MutableState<*>,
    val selectedTrack: MutableState<*>,
    val isPlaying: MutableState<Boolean>,
    val showFavorites: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val pageIndex: MutableState<Int>,
    val hasMore: MutableState<Boolean>,
    val tabIndex: MutableState<Int>,
    val showSettings: MutableState<Boolean>,
    val volume: MutableFloatState,
    val playbackMode: MutableState<*>,
    val showDialog: MutableState<Boolean>,
    val durationMs: MutableLongState,
    val positionMs: MutableLongState,
    val retryCount: MutableState<Int>,
    val classId: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed carries the caller's Compose change flags and is passed through untouched.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only classId 0 draws searchDialogContent; every other value falls to searchDialogBody,
        // so classId 1 and classId 7 both draw the body.
        when (this.classId) {
            // Arguments go positionally in declaration order, with composer and changed last as
            // composable functions expect.
            0 -> searchDialogContent(
                this.onDismiss, this.query, this.scope, this.testingChannels,
                this.channelStatuses, this.selectedChannelId, this.testingChannelId,
                this.searchResults, this.snackbarHostState, this.context,
                this.onChannelSelected, this.isSearching, this.errorMessage,
                this.tracks, this.selectedTrack, this.isPlaying, this.showFavorites,
                this.isLoading, this.pageIndex, this.hasMore, this.tabIndex,
                this.showSettings, this.volume, this.playbackMode, this.showDialog,
                this.durationMs, this.positionMs, this.retryCount, composer, changed,
            )
            else -> searchDialogBody(
                this.onDismiss, this.query, this.scope, this.testingChannels,
                this.channelStatuses, this.selectedChannelId, this.testingChannelId,
                this.searchResults, this.snackbarHostState, this.context,
                this.onChannelSelected, this.isSearching, this.errorMessage,
                this.tracks, this.selectedTrack, this.isPlaying, this.showFavorites,
                this.isLoading, this.pageIndex, this.hasMore, this.tabIndex,
                this.showSettings, this.volume, this.playbackMode, this.showDialog,
                this.durationMs, this.positionMs, this.retryCount, composer, changed,
            )
        }
    }
}
