/*
 * Runs a full-screen dialog that searches one online music channel, previews results through a
 * single MediaPlayer and downloads tracks into the library. All state is remembered in
 * OnlineMusicSearchDialog and handed as state holders to action objects and to previewTrack, which
 * write back into it so the screen recomposes. previewTrack either toggles the current preview or
 * releases the old player, fetches the track detail when no play URL is known, swaps that copy
 * into the results and hands playback to PreviewTrackPlayer. While a preview plays, a 500 ms loop
 * copies the player position into state, and the player is released when the dialog leaves
 * composition. The row, chip and log-panel composables hold no state of their own and only render
 * the flags and callbacks they receive.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.NetworkCheck
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.core.bgm.ChannelStatus
import com.brimevo.core.bgm.MusicChannel
import com.brimevo.core.bgm.OnlineMusicApi
import com.brimevo.core.bgm.OnlineMusicTrack
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 在线音乐：选音乐源（可逐个或全部测试）、搜索、试听，下载到音乐库并显示下载日志；下载好的音乐交给 [onMusicDownloaded]。
 */
@Composable
fun OnlineMusicSearchDialog(onDismiss: () -> Unit, onMusicDownloaded: (BgmItem) -> Unit) {
    // The context is only handed to the download action.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val query = remember { mutableStateOf("") }
    // The dialog starts on the first channel. first() throws if OnlineMusicApi.channels is empty.
    val selectedChannelId = remember { mutableStateOf<String?>(OnlineMusicApi.channels.first().id) }
    // Statuses are keyed by channel id, and a channel with no entry shows as untested.
    val channelStatuses = remember { mutableStateOf<Map<String, ChannelStatus>>(emptyMap()) }
    // testingChannelId marks a single-channel test. testingChannels marks a test of all channels,
    // which shows every chip as testing and disables the test-all button.
    val testingChannelId = remember { mutableStateOf<String?>(null) }
    val testingChannels = remember { mutableStateOf(false) }
    val isSearching = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val searchResults = remember { mutableStateOf<List<OnlineMusicTrack>>(emptyList()) }
    val previewingTrack = remember { mutableStateOf<OnlineMusicTrack?>(null) }
    val isPreviewPlaying = remember { mutableStateOf(false) }
    // Set once a player is ready. It separates a paused preview from one still loading, since a
    // row shows as paused only when this is true.
    val isPlayerPrepared = remember { mutableStateOf(false) }
    val isLoadingPreview = remember { mutableStateOf(false) }
    val loadingPreviewTrackId = remember { mutableStateOf<String?>(null) }
    // Holds the single preview player, so toggling, seeking and releasing all act on the same
    // instance.
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val previewCurrentPosition = remember { mutableLongStateOf(0L) }
    val previewDuration = remember { mutableLongStateOf(0L) }
    val downloadingTrackId = remember { mutableStateOf<String?>(null) }
    val downloadProgress = remember { mutableFloatStateOf(0f) }
    // Ids of finished downloads; a row whose id is here shows a check mark instead of the download
    // button.
    val downloadedTrackIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val downloadLogs = remember { mutableStateOf<List<DownloadLogEntry>>(emptyList()) }
    val showDownloadLog = remember { mutableStateOf(false) }
    val downloadSpeed = remember { mutableStateOf("") }

    // The Unit key runs this once. The player is released when the dialog leaves composition, so
    // no audio outlives the screen.
    DisposableEffect(Unit) { onDispose { ReleaseLrcMediaPlayer(mediaPlayer).dispose() } }
    // The effect restarts whenever the playing flag changes and the loop ends once it turns false,
    // leaving the last position on the slider. The position moves in steps of about 500 ms.
    // runCatching absorbs the exception MediaPlayer throws when currentPosition is read in an
    // invalid state.
    LaunchedEffect(isPreviewPlaying.value) {
        while (isPreviewPlaying.value) {
            mediaPlayer.value?.let { p -> runCatching { previewCurrentPosition.longValue = p.currentPosition.toLong() } }
            delay(500)
        }
    }
    // A blank query only sets an error and makes no request. With no selected channel, the search
    // falls back to ITUNES.
    val search: () -> Unit = {
        if (query.value.isBlank()) {
            errorMessage.value = Strings.musicNoSearchKeyword
        } else {
            scope.launch {
                isSearching.value = true
                errorMessage.value = null
                OnlineMusicApi.search(query.value, selectedChannelId.value ?: OnlineMusicApi.ITUNES)
                    .onSuccess {
                        searchResults.value = it
                        // A successful but empty search both clears the list and shows the
                        // no-result message.
                        if (it.isEmpty()) errorMessage.value = Strings.musicSearchNoResult
                    }
                    .onFailure {
                        // On failure the old results are cleared, so a stale list never sits
                        // beside the error text.
                        searchResults.value = emptyList()
                        errorMessage.value = "${Strings.searchFailed}: ${it.message}"
                    }
                // Reached after either branch, which enables the search button again.
                isSearching.value = false
            }
        }
    }

    // Turning off the platform default width lets the Surface fill the whole screen.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            // The Box lets the snackbar host overlay the bottom of the column.
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize().padding(WtaSpacing.small), verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onDismiss, content = ComposableSingletonsBgmSelector.closeIcon)
                        Text(Strings.searchOnlineMusic, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(Strings.musicChannel, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                        TextButton(
                            onClick = { scope.launch { TestAllChannelsAction(testingChannels, channelStatuses).run() } },
                            enabled = !testingChannels.value,
                        ) { Text(Strings.testAllChannels) }
                    }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        items(OnlineMusicApi.channels, key = { it.id }) { channel ->
                            ChannelChip(
                                channel = channel,
                                status = channelStatuses.value[channel.id],
                                isSelected = selectedChannelId.value == channel.id,
                                isTesting = testingChannelId.value == channel.id || testingChannels.value,
                                onSelect = remember(channel) { SelectChannelAction(channel, selectedChannelId) },
                                onTest = remember(channel) { LaunchTestChannelAction(scope, channel, testingChannelId, channelStatuses) },
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = query.value,
                            onValueChange = { query.value = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text(Strings.searchSongName) },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { search() }),
                        )
                        IconButton(onClick = search, enabled = !isSearching.value) { Icon(Icons.Default.Search, Strings.search) }
                    }
                    if (isSearching.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                    errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(vertical = WtaSpacing.tiny)) {
                        // Rows are keyed by track id, and LazyColumn throws if two results share
                        // an id.
                        items(searchResults.value, key = { it.id }) { track ->
                            OnlineMusicTrackItem(
                                track = track,
                                isPreviewing = previewingTrack.value?.id == track.id && isPreviewPlaying.value,
                                isPaused = previewingTrack.value?.id == track.id && !isPreviewPlaying.value && isPlayerPrepared.value,
                                isLoadingPreview = isLoadingPreview.value && loadingPreviewTrackId.value == track.id,
                                isDownloading = downloadingTrackId.value == track.id,
                                downloadProgress = if (downloadingTrackId.value == track.id) downloadProgress.floatValue else 0f,
                                isDownloaded = track.id in downloadedTrackIds.value,
                                isITunes = selectedChannelId.value == OnlineMusicApi.ITUNES,
                                onPreview = remember(track) {
                                    PreviewTrackAction(
                                        track, scope, previewingTrack, isPreviewPlaying, mediaPlayer, isPlayerPrepared, snackbarHostState,
                                        isLoadingPreview, loadingPreviewTrackId, previewCurrentPosition, previewDuration, searchResults,
                                    )
                                },
                                onDownload = remember(track) {
                                    DownloadTrackAction(
                                        track, scope, snackbarHostState, context, onMusicDownloaded, downloadingTrackId, downloadProgress,
                                        downloadLogs, showDownloadLog, downloadSpeed, searchResults, downloadedTrackIds,
                                    )
                                },
                            )
                        }
                    }
                    // The now-playing bar exists only while a track is set. previewTrack clears it
                    // when switching tracks, so the bar vanishes until the next one loads.
                    previewingTrack.value?.let { track ->
                        Text("${track.name} - ${track.artist}", maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Slider(
                            value = if (previewDuration.longValue > 0) (previewCurrentPosition.longValue.toFloat() / previewDuration.longValue).coerceIn(0f, 1f) else 0f,
                            onValueChange = LrcPreviewSeekAction(previewDuration, previewCurrentPosition, mediaPlayer),
                        )
                    }
                    if (showDownloadLog.value) {
                        // The panel gets the progress state itself rather than its value. Closing
                        // it only hides the panel, and the log entries are kept.
                        DownloadLogPanel(downloadLogs.value, downloadSpeed.value, downloadingTrackId.value != null, downloadProgress) {
                            showDownloadLog.value = false
                        }
                    }
                }
                // The snackbar host sits at the bottom of the Box, above the column.
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter), snackbar = ComposableSingletonsBgmSelector.snackbar)
            }
        }
    }
}

/**
 * 试听一首歌：再点正在试听的歌暂停或继续；否则停掉上一首，没有播放地址时先取详情（仍没有时提示），再交给 [PreviewTrackPlayer]。
 */
@Suppress("UNCHECKED_CAST")
internal fun previewTrack(
    scope: CoroutineScope,
    previewingTrackDelegate: MutableState<*>,
    isPreviewPlayingDelegate: MutableState<*>,
    mediaPlayerDelegate: MutableState<*>,
    isPlayerPreparedDelegate: MutableState<*>,
    snackbarHostState: SnackbarHostState,
    isLoadingPreviewDelegate: MutableState<*>,
    loadingPreviewTrackIdDelegate: MutableState<*>,
    previewCurrentPositionDelegate: MutableLongState,
    previewDurationDelegate: MutableLongState,
    searchResultsDelegate: MutableState<*>,
    track: OnlineMusicTrack,
) {
    // The parameters are star-projected and cast back here. These casts are not checked at run
    // time, so a holder of another type fails only when a value is read.
    val previewingTrack = previewingTrackDelegate as MutableState<OnlineMusicTrack?>
    val isPreviewPlaying = isPreviewPlayingDelegate as MutableState<Boolean>
    val mediaPlayer = mediaPlayerDelegate as MutableState<MediaPlayer?>
    val isPlayerPrepared = isPlayerPreparedDelegate as MutableState<Boolean>
    val isLoadingPreview = isLoadingPreviewDelegate as MutableState<Boolean>
    val loadingPreviewTrackId = loadingPreviewTrackIdDelegate as MutableState<String?>
    val searchResults = searchResultsDelegate as MutableState<List<OnlineMusicTrack>>
    val player = mediaPlayer.value
    // A tap only toggles when it is the same track and its player exists and is prepared. A tap
    // while that track is still loading falls through and restarts the load.
    if (previewingTrack.value?.id == track.id && player != null && isPlayerPrepared.value) {
        // The player is paused or started first, then the flag is flipped to match.
        if (isPreviewPlaying.value) player.pause() else player.start()
        isPreviewPlaying.value = !isPreviewPlaying.value
        return
    }
    // The old player is released before anything else, so two previews never play at once.
    ReleaseLrcMediaPlayer(mediaPlayer).dispose()
    // Every preview flag and the position and duration are reset, which hides the bar and zeroes
    // the slider until the new player reports.
    previewingTrack.value = null
    isPreviewPlaying.value = false
    isPlayerPrepared.value = false
    previewCurrentPositionDelegate.longValue = 0L
    previewDurationDelegate.longValue = 0L
    // These two values show the spinner on this track's row only.
    isLoadingPreview.value = true
    loadingPreviewTrackId.value = track.id
    scope.launch {
        // The detail is fetched only when the track has no play URL. A failed fetch becomes null.
        val detailed = if (track.playUrl.isNullOrBlank()) OnlineMusicApi.getTrackDetail(track).getOrNull() else track
        val playUrl = detailed?.playUrl
        // A null detail and a blank URL both end here. The loading flags are cleared before
        // showSnackbar, because showSnackbar suspends until the message is dismissed.
        if (detailed == null || playUrl.isNullOrBlank()) {
            isLoadingPreview.value = false
            loadingPreviewTrackId.value = null
            snackbarHostState.showSnackbar(Strings.musicCannotGetPlayUrl)
            return@launch
        }
        // The fetched copy replaces the track in the results, so the list keeps the copy with its
        // play URL.
        searchResults.value = searchResults.value.map { if (it.id == track.id) detailed else it }
        // Playback setup runs inside the same coroutine, only after a play URL is known.
        PreviewTrackPlayer(
            playUrl, scope, snackbarHostState, detailed, previewingTrack, previewDurationDelegate, isPreviewPlaying,
            isPlayerPrepared, isLoadingPreview, loadingPreviewTrackId, previewCurrentPositionDelegate, mediaPlayer, track,
        ).invoke()
    }
}

/** 一个搜索结果：歌名、歌手（iTunes 还有专辑）和时长；试听与下载按钮，下载中显示进度，下载过显示对勾 */
@Composable
fun OnlineMusicTrackItem(
    track: OnlineMusicTrack,
    isPreviewing: Boolean,
    isPaused: Boolean,
    isLoadingPreview: Boolean,
    isDownloading: Boolean,
    downloadProgress: Float,
    isDownloaded: Boolean,
    isITunes: Boolean,
    onPreview: () -> Unit,
    onDownload: () -> Unit,
) {
    // Rows keep at least 56dp in height even when the text is short.
    Row(Modifier.fillMaxWidth().heightIn(min = 56.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            Icons.Default.MusicNote, contentDescription = null,
            tint = if (isPreviewing || isPaused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Column(Modifier.weight(1f).padding(horizontal = WtaSpacing.small)) {
            Text(track.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Null parts are dropped and the rest are joined with " · ". A blank album or a zero
            // or negative duration is omitted. For example, durationMs 185000 gives 185000 / 60000
            // = 3 and 185000 / 1000 % 60 = 5, shown as "3:05".
            val subtitle = listOfNotNull(
                track.artist,
                track.album.takeIf { isITunes && it.isNotBlank() },
                track.durationMs.takeIf { it > 0 }?.let { "%d:%02d".format(it / 60_000, it / 1000 % 60) },
            ).joinToString(" · ")
            Text(subtitle, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // While its preview loads, the row shows a spinner in place of the button, so the button
        // cannot be pressed again.
        if (isLoadingPreview) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            // A paused track shows the play icon, the same as one never started.
            IconButton(onClick = onPreview) {
                Icon(
                    if (isPreviewing) Icons.Default.Pause else Icons.Default.PlayArrow,
                    "${if (isPreviewing) Strings.pause else Strings.play} ${track.name}",
                )
            }
        }
        when {
            // Downloading is checked first, so a running download shows its progress even if the
            // id is also marked downloaded. A downloaded track gets no download button.
            isDownloading -> CircularProgressIndicator(progress = { downloadProgress }, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            isDownloaded -> Icon(Icons.Default.Check, "${Strings.downloadSuccess} ${track.name}", tint = MaterialTheme.colorScheme.primary)
            else -> IconButton(onClick = onDownload) { Icon(Icons.Default.Download, "${Strings.download} ${track.name}") }
        }
    }
}

/** 一个音乐源：点选；旁边的按钮测试它，显示可用（带往返时间）、不可用、测试中或未测试 */
@Composable
fun ChannelChip(
    channel: MusicChannel,
    status: ChannelStatus?,
    isSelected: Boolean,
    isTesting: Boolean,
    onSelect: () -> Unit,
    onTest: () -> Unit,
) {
    // Testing takes precedence over any stored status, so an old result is hidden during a test.
    // For example, an available status with latencyMs 120 reads "available 120ms".
    val statusText = when {
        isTesting -> Strings.channelTesting
        status == null -> Strings.channelUntested
        status.isAvailable -> "${Strings.channelAvailable} ${status.latencyMs}ms"
        else -> Strings.channelUnavailable
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        WtaChip(isSelected, onSelect, "${channel.displayName} · $statusText", showCheckmark = false)
        // The test button is disabled while this channel, or all channels, are being tested.
        IconButton(onClick = onTest, enabled = !isTesting) {
            Icon(Icons.Default.NetworkCheck, "${Strings.test} ${channel.displayName}")
        }
    }
}

/** 下载日志：每条带时间，成功、出错、警告各有颜色；下载中显示进度条 */
@Composable
private fun DownloadLogPanel(
    logs: List<DownloadLogEntry>,
    speed: String,
    isDownloading: Boolean,
    progress: MutableFloatState,
    onClose: () -> Unit,
) {
    // The formatter is created once per panel and uses the default locale with a 24-hour clock.
    val timeFormat = remember { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
    WtaCard(Modifier.fillMaxWidth(), padding = PaddingValues(WtaSpacing.small)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(Strings.downloadLog, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            if (speed.isNotBlank()) Text("${Strings.downloadSpeed}: $speed", style = MaterialTheme.typography.labelSmall)
            IconButton(onClick = onClose, content = ComposableSingletonsBgmSelector.closeIconAlt)
        }
        // The progress is read inside the lambda, so only the indicator reads the changing value.
        if (isDownloading) LinearProgressIndicator(progress = { progress.floatValue }, modifier = Modifier.fillMaxWidth())
        // The log is capped at 160dp and scrolls inside the panel.
        LazyColumn(Modifier.heightIn(max = 160.dp)) {
            // Entries have no key, so each one is identified by its position in the list.
            items(logs) { entry ->
                Text(
                    "${timeFormat.format(Date(entry.timestamp))}  ${entry.message}",
                    style = MaterialTheme.typography.bodySmall,
                    color = when (entry.type) {
                        // Because this when produces a value it must be exhaustive, so a new
                        // LogType will not compile until it is given a color.
                        DownloadLogEntry.LogType.SUCCESS -> MaterialTheme.colorScheme.primary
                        DownloadLogEntry.LogType.ERROR -> MaterialTheme.colorScheme.error
                        DownloadLogEntry.LogType.WARNING -> MaterialTheme.colorScheme.tertiary
                        DownloadLogEntry.LogType.INFO -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                )
            }
        }
    }
}
