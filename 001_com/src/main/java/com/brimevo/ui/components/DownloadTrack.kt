/*
 * Runs one online track download as a suspend call and reports through the Compose state holders
 * passed in. It resets the progress, log and speed state and logs the source channel. It then
 * resolves a play URL, fetching track details only when the track has none. With a URL, it swaps
 * the detailed track into the search results and hands it to OnlineMusicDownloader, which turns
 * progress callbacks into log lines. Results show up as log entries and a snackbar, and on success
 * also as the onMusicDownloaded callback and downloadedTrackIds.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.OnlineMusicApi
import com.brimevo.core.bgm.OnlineMusicDownloader
import com.brimevo.core.bgm.OnlineMusicTrack
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem

suspend fun downloadTrack(
        track: OnlineMusicTrack,
        snackbarHostState: SnackbarHostState,
        context: Context,
        onMusicDownloaded: (BgmItem) -> Unit,
        downloadingTrackId: MutableState<String?>,
        downloadProgress: MutableFloatState,
        downloadLogs: MutableState<List<DownloadLogEntry>>,
        showDownloadLog: MutableState<Boolean>,
        downloadSpeed: MutableState<String>,
        searchResults: MutableState<List<OnlineMusicTrack>>,
        downloadedTrackIds: MutableState<Set<String>>
    ) {
        // Appends a line to the download log shown in the dialog
        fun addLog(message: String, type: DownloadLogEntry.LogType = DownloadLogEntry.LogType.INFO) {
            // Assigns a new list instead of changing the old one, so the state holder receives a
            // different value on every entry.
            downloadLogs.value = downloadLogs.value + DownloadLogEntry(message = message, type = type)
        }

        // Marks this track as active and wipes the previous run's progress, logs and speed before
        // anything is logged.
        downloadingTrackId.value = track.id
        downloadProgress.floatValue = 0f
        downloadLogs.value = emptyList()
        showDownloadLog.value = true
        downloadSpeed.value = ""
        
        addLog("${Strings.startDownload}: ${track.name} - ${track.artist}")
        
        val musicChannelLabel = Strings.musicChannelLabel
        val channel = OnlineMusicApi.getChannel(track.sourceChannelId)
        // Falls back to the raw sourceChannelId when OnlineMusicApi returns no channel for it.
        val displayName = channel?.displayName ?: track.sourceChannelId
        addLog("$musicChannelLabel: $displayName")
        
        try {
            addLog(Strings.gettingMusicDetails)
            // A track that already carries a play URL is used as is; otherwise a failed detail
            // Result becomes null and leads to the getPlayUrlFailed branch.
            val trackDetail = if (track.playUrl.isNullOrBlank()) {
                val detailResult = OnlineMusicApi.getTrackDetail(track)
                detailResult.getOrNull()
            } else {
                track
            }
            
            if (trackDetail != null && !trackDetail.playUrl.isNullOrBlank()) {
                addLog(Strings.getPlayUrlSuccess, DownloadLogEntry.LogType.SUCCESS)
                addLog(Strings.startDownloadMusic)
                // Replaces the entry with the same id by the detailed track, keeping every other
                // result and the list order.
                val updatedResults = searchResults.value.map { if (it.id == track.id) trackDetail else it }
                searchResults.value = updatedResults
                
                var lastProgressUpdate = System.currentTimeMillis()
                val downloaded = OnlineMusicDownloader.downloadMusic(
                    context = context,
                    track = trackDetail,
                    onProgress = { progress ->
                        downloadProgress.floatValue = progress
                        val now = System.currentTimeMillis()
                        val elapsed = now - lastProgressUpdate
                        if (elapsed > 500) {
                            lastProgressUpdate = now
                        }
                        val percent = (progress * 100).toInt()
                        if (percent > 0 && (percent % 20 == 0 || progress > 0.80f)) {
                            val logMessage = when {
                                progress <= 0.80f -> "${Strings.musicDownloading} $percent%"
                                progress <= 0.85f -> Strings.downloadingCoverImage
                                progress <= 0.95f -> {
                                    // Maps the band past 0.85 up to 0.95 onto a cover percentage;
                                    // progress 0.90 gives 0.10 / 0.20 of the range, near 50, where
                                    // float rounding and toInt truncation can yield 49.
                                    val imgProgress = ((progress - 0.80f) / 0.20f * 100).toInt()
                                    "${Strings.coverDownloading} $imgProgress%"
                                }
                                else -> Strings.finishing
                            }
                            val lastLog = downloadLogs.value.lastOrNull()
                            // Skips a message equal to the last log entry, so repeated callbacks
                            // in one band, such as 0.82 and 0.84, add only one line.
                            if (lastLog?.message != logMessage) {
                                addLog(logMessage)
                            }
                        }
                    }
                )
                
                if (downloaded != null) {
                    downloadedTrackIds.value = downloadedTrackIds.value + track.id
                    addLog(Strings.downloadCompleteSaved, DownloadLogEntry.LogType.SUCCESS)
                    if (downloaded.coverPath != null) {
                        addLog(Strings.coverImageSaved, DownloadLogEntry.LogType.SUCCESS)
                    }
                    onMusicDownloaded(downloaded)
                    snackbarHostState.showSnackbar(Strings.downloadSuccess)
                } else {
                    addLog(Strings.downloadFailed, DownloadLogEntry.LogType.ERROR)
                    snackbarHostState.showSnackbar(Strings.searchFailed)
                }
            } else {
                addLog(Strings.getPlayUrlFailed, DownloadLogEntry.LogType.ERROR)
                snackbarHostState.showSnackbar(Strings.searchFailed)
            }
        } catch (e: Exception) {
            // An exception from the steps above ends here, is logged and shown in a snackbar, and
            // the finally block still clears downloadingTrackId.
            AppLogger.e("OnlineMusicSearch", "Download failed", e)
            addLog("${Strings.downloadError}: ${e.message}", DownloadLogEntry.LogType.ERROR)
            snackbarHostState.showSnackbar("${Strings.searchFailed}: ${e.message}")
        } finally {
            // Runs after success, failure, an exception or cancellation, so the track never stays
            // marked as downloading.
            downloadingTrackId.value = null
        }
    }
