/*
 * Renders one search-result row of a lazy list. From the shared MutableState holders it works out
 * whether items[index] is previewing, paused, loading, downloading or downloaded, and passes these
 * flags and two cached callbacks to OnlineMusicTrackItem. The callbacks receive the same holders,
 * so their changes flow back into these reads, and each read subscribes the row.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.OnlineMusicTrack
import kotlinx.coroutines.CoroutineScope

/**
 * 在线音乐搜索结果列表的条目内容。
 * SAM 接口: (LazyItemScope, Int, Composer, Int) -> Unit
 */
class TrackItemContent(
    private val items: List<OnlineMusicTrack>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onMusicDownloaded: (Any?) -> Unit,
    private val previewingTrack: MutableState<OnlineMusicTrack?>,
    private val isPreviewPlaying: MutableState<Boolean>,
    private val isPlayerPrepared: MutableState<Boolean>,
    private val isLoadingPreview: MutableState<Boolean>,
    private val loadingPreviewTrackId: MutableState<String?>,
    private val downloadingTrackId: MutableState<String?>,
    private val downloadProgress: MutableFloatState,
    private val downloadedTrackIds: MutableState<Set<String>>,
    private val selectedChannelId: MutableState<String>,
    private val mediaPlayer: MutableState<MediaPlayer?>,
    private val snackbarHostState: SnackbarHostState,
    private val previewCurrentPosition: MutableLongState,
    private val previewDuration: MutableLongState,
    private val searchResults: MutableState<List<OnlineMusicTrack>>,
    private val downloadLogs: MutableState<List<String>>,
    private val showDownloadLog: MutableState<Boolean>,
    private val downloadSpeed: MutableState<String?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller has not already classified the item scope (mask 6) or the index (mask 48),
        // the composer compares it and marks 4 or 32 for changed, 2 or 16 for same.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when dirty and 147 equals 146. With changed = 0 and both inputs
        // unchanged, dirty is 18, so the row recomposes.
        if (composer.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            // index must lie within items, or the lookup throws IndexOutOfBoundsException.
            val track = items[index]
            composer.startReplaceGroup(-1740112859)
            val isPreviewing = previewingTrack.value?.id == track.id && isPreviewPlaying.value
            // Example: if previewingTrack is this track, isPreviewPlaying is false and
            // isPlayerPrepared is true, the row is paused. If the player is not yet prepared,
            // neither this flag nor isPreviewing is set.
            val isPaused = previewingTrack.value?.id == track.id && !isPreviewPlaying.value && isPlayerPrepared.value
            // Both the global loading flag and a matching id are needed, so only the row whose id
            // matches shows loading.
            val isLoadingTrack = isLoadingPreview.value && loadingPreviewTrackId.value == track.id
            val isDownloadingTrack = downloadingTrackId.value == track.id
            // downloadProgress is read only for the downloading row, so the other rows show 0 and
            // do not subscribe to its updates.
            val currentProgress = if (downloadingTrackId.value == track.id) downloadProgress.floatValue else 0f
            val isDownloaded = downloadedTrackIds.value.contains(track.id)
            // This compares with the literal id itunes; any other selected channel gives false.
            val isITunes = selectedChannelId.value == "itunes"
            // changedInstance checks the scope by identity, and changed checks the track by
            // equals. The non-short-circuit or runs both, so each pass consumes the same slots.
            val previewChanged = composer.changedInstance(scope) or composer.changed(track)
            val rememberedPreview = composer.rememberedValue()
            // The stored lambda is reused unless an input changed or nothing was stored yet. The
            // holders are not checked, so the cached lambda keeps the ones it was built with.
            val preview = if (previewChanged || rememberedPreview == Composer.Empty) {
                previewTrackAction(
                    track = track,
                    scope = scope,
                    previewingTrack = previewingTrack,
                    isPreviewPlaying = isPreviewPlaying,
                    mediaPlayer = mediaPlayer,
                    isPlayerPrepared = isPlayerPrepared,
                    snackbarHostState = snackbarHostState,
                    isLoadingPreview = isLoadingPreview,
                    loadingPreviewTrackId = loadingPreviewTrackId,
                    previewCurrentPosition = previewCurrentPosition,
                    previewDuration = previewDuration,
                    searchResults = searchResults
                ).also { composer.updateRememberedValue(it) }
            } else {
                rememberedPreview as () -> Unit
            }
            // The download callback is also rebuilt when the context instance or onMusicDownloaded
            // changes.
            val downloadChanged = composer.changedInstance(scope) or composer.changedInstance(context) or
                composer.changed(onMusicDownloaded) or composer.changed(track)
            val rememberedDownload = composer.rememberedValue()
            val download = if (downloadChanged || rememberedDownload == Composer.Empty) {
                downloadTrackAction(
                    track = track,
                    scope = scope,
                    snackbarHostState = snackbarHostState,
                    context = context,
                    onMusicDownloaded = onMusicDownloaded,
                    downloadingTrackId = downloadingTrackId,
                    downloadProgress = downloadProgress,
                    downloadLogs = downloadLogs,
                    showDownloadLog = showDownloadLog,
                    downloadSpeed = downloadSpeed,
                    searchResults = searchResults,
                    downloadedTrackIds = downloadedTrackIds
                ).also { composer.updateRememberedValue(it) }
            } else {
                rememberedDownload as () -> Unit
            }
            // changed = 0 leaves every argument uncertain, so OnlineMusicTrackItem compares them
            // itself.
            OnlineMusicTrackItem(
                track = track,
                isPreviewing = isPreviewing,
                isPaused = isPaused,
                isLoadingPreview = isLoadingTrack,
                isDownloading = isDownloadingTrack,
                downloadProgress = currentProgress,
                isDownloaded = isDownloaded,
                isITunes = isITunes,
                onPreview = preview,
                onDownload = download,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
        } else {
            // When the body is skipped, the composer must still move past this group so that later
            // slots line up.
            composer.skipToGroupEnd()
        }
    }
}
