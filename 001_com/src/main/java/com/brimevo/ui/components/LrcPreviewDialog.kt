/*
 * Plays a song in a full-screen dialog while showing its lyric lines, highlighting and scrolling
 * to the line at the playback position. A MediaPlayer is opened for bgm.path, either from app
 * assets or from a path. While playing, a 100 ms loop copies the player's position into
 * currentPosition, and lrcLineIndexAt maps that position to a line on each recomposition. The
 * slider, the ±10 s buttons and tapping a line all seek, each through actions that receive the
 * player holder and the position state. Closing and editing go through action objects that are
 * also given the player holder.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.LrcTheme
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.delay

/**
 * 歌词预览：边播放边按 [theme] 显示同步的歌词，当前行高亮并滚到视野里；点一行、拖进度条或快退快进跳转，
 * 编辑按钮停下播放交给 [onEdit]。
 */
@Composable
fun LrcPreviewDialog(bgm: BgmItem, theme: LrcTheme, onDismiss: () -> Unit, onEdit: () -> Unit) {
    val context = LocalContext.current
    // Read from bgm on each recomposition rather than remembered. lrcLineIndexAt gives the
    // expected line only when these are in time order, as the editor and aligner both save them.
    val lines = bgm.lrcData?.lines.orEmpty()
    val listState = rememberLazyListState()
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val currentPosition = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val currentLineIndex = remember { mutableIntStateOf(-1) }
    // Rebuilt every recomposition; it receives the index state holder rather than its current
    // value.
    val itemContent = LrcPreviewItemContent(lines, theme, currentLineIndex)

    // Asset songs are opened through an asset file descriptor with its offset and length, and use
    // closes the descriptor once setDataSource returns.
    DisposableEffect(bgm.path) {
        val player = MediaPlayer()
        mediaPlayer.value = runCatching {
            player.apply {
                if (bgm.isAsset) {
                    context.assets.openFd(bgm.path).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                } else {
                    setDataSource(bgm.path)
                }
                // Completion clears isPlaying, which ends the polling loop; the shown position
                // stays at its last sampled value.
                setOnCompletionListener { isPlaying.value = false }
                prepare()
            }
        }.onFailure { player.release(); AppLogger.e("LrcPreviewDialog", "Playback failed", it) }.getOrNull()
        // getDuration can report -1 when the length is unknown, so the value is clamped to 0, and
        // 0 disables the slider.
        duration.longValue = mediaPlayer.value?.duration?.toLong()?.coerceAtLeast(0L) ?: 0L
        ReleaseLrcMediaPlayer(mediaPlayer)
    }
    // The loop only samples the position. The line is derived below from state, so it also updates
    // after seeks made while paused.
    LaunchedEffect(isPlaying.value) {
        while (isPlaying.value) {
            mediaPlayer.value?.let { p -> runCatching { currentPosition.longValue = p.currentPosition.toLong() } }
            delay(100)
        }
    }
    // Computed on every recomposition, and the effect is keyed on it so that scrolling runs only
    // when the line changes. Example: lines at 0, 10_000 and 15_000 ms with the position at 12_400
    // give 1.
    val lineIndex = lrcLineIndexAt(lines, currentPosition.longValue)
    LaunchedEffect(lineIndex) {
        currentLineIndex.intValue = lineIndex
        if (lineIndex >= 0) scrollLrcPreview(listState, lineIndex)
    }

    Dialog(onDismissRequest = LrcPreviewDismissAction(onDismiss, mediaPlayer), properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = Color.Black, contentColor = Color.White) {
            // The theme background is drawn over the black Surface. An unparsable color falls back
            // to Transparent, so black shows through.
            Column(Modifier.fillMaxSize().background(lrcColor(theme.backgroundColor, Color.Transparent)).padding(WtaSpacing.small)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = LrcPreviewDismissAction(onDismiss, mediaPlayer), content = ComposableSingletonsBgmSelector.closeIcon)
                    Column(Modifier.weight(1f)) {
                        Text(bgm.name, style = MaterialTheme.typography.titleMedium)
                        Text(Strings.lyricsPreview, style = MaterialTheme.typography.labelSmall)
                    }
                    IconButton(onClick = LrcPreviewEditAction(onEdit, mediaPlayer), content = ComposableSingletonsBgmSelector.editIcon)
                }
                LazyColumn(
                    Modifier.weight(1f).fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = WtaSpacing.sectionGap),
                ) {
                    // Tapping a line seeks even while paused, and the highlight follows at the
                    // next recomposition through lrcLineIndexAt.
                    items(count = lines.size, key = LrcItemKey({ index, _ -> index }, lines), contentType = LrcItemContentType(lines)) { index ->
                        Box(Modifier.clickable { seekLrcPreview(mediaPlayer.value, currentPosition, lines[index].timeMs) }) {
                            itemContent.invoke(this@items, index)
                        }
                    }
                }
                // The hint shows only while paused at exactly 0, that is, before anything has been
                // played or seeked.
                if (!isPlaying.value && currentPosition.longValue == 0L) {
                    Text(Strings.previewLrcHint, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodySmall)
                }
                // The slider shows the position as a 0..1 fraction, for example 30_000 of 120_000
                // ms gives 0.25.
                Slider(
                    value = if (duration.longValue > 0) (currentPosition.longValue.toFloat() / duration.longValue).coerceIn(0f, 1f) else 0f,
                    onValueChange = LrcPreviewSeekAction(duration, currentPosition, mediaPlayer),
                    enabled = duration.longValue > 0,
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // formatTime uses the same mm:ss.xx form as the LRC tags.
                    Text(formatTime(currentPosition.longValue), style = MaterialTheme.typography.labelSmall)
                    Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        IconButton(onClick = LrcPreviewRewindAction(mediaPlayer, currentPosition), content = ComposableSingletonsBgmSelector.replay10Icon)
                        IconButton(onClick = LrcPreviewPlayPauseAction(mediaPlayer, isPlaying)) { LrcPreviewPlayPauseIcon(isPlaying)() }
                        IconButton(onClick = LrcPreviewForwardAction(mediaPlayer, currentPosition), content = ComposableSingletonsBgmSelector.forward10Icon)
                    }
                    Text(formatTime(duration.longValue), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/** 播放到 [positionMs] 时的当前行：开始时间不晚于它的最后一行；第一行之前为 -1 */
internal fun lrcLineIndexAt(lines: List<LrcLine>, positionMs: Long): Int = lines.indexOfLast { it.timeMs <= positionMs }

/** 点一行歌词时跳到它的开始时间 */
private fun seekLrcPreview(player: MediaPlayer?, currentPosition: androidx.compose.runtime.MutableLongState, timeMs: Long) {
    // The shown position is set directly, so the highlight moves even when the player is null or
    // paused.
    player?.seekTo(timeMs.toInt())
    currentPosition.longValue = timeMs
}
