/*
 * Builds LRC timings by hand in three steps selected by step. Step 1 splits the pasted text into
 * trimmed, non-empty lines and resets the timestamps, the aligned set and the undo history. Step 2
 * plays the song, and each tap stamps the current line with the playback position through
 * onAlignClick; undo and redo move historyIndex over AlignState snapshots. Step 3 assembles the
 * stamped lines with buildLrcData for a synced preview and for saving. One MediaPlayer is created
 * on first entry to step 2, shared by steps 2 and 3, and handed to DisposeMediaPlayer for the
 * dialog's lifetime.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 手动对齐歌词：第一步粘贴歌词（每行一句），第二步边听边点"打点"，给当前行记下播放位置（可撤销、重做、后退 3 秒），
 * 第三步播放预览打好点的歌词（播放/暂停、拖动进度），保存为 LRC。顶栏的圆点标出当前步骤。
 */
@Composable
fun ManualLrcAligner(bgm: BgmItem, onDismiss: () -> Unit, onSave: (LrcData) -> Unit) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val previewListState = rememberLazyListState()
    // Prefills the box with the song's existing lyric text, one line each, without the old times.
    val rawText = remember { mutableStateOf(bgm.lrcData?.lines.orEmpty().joinToString("\n") { it.text }) }
    // 1 means paste, 2 tap alignment and 3 preview. The LaunchedEffect below restarts whenever it
    // changes.
    val step = remember { mutableIntStateOf(1) }
    val lyricLines = remember { mutableStateOf<List<String>>(emptyList()) }
    // Parallel to lyricLines by index. Because 0 is also a valid stamp, only alignedIndices tells
    // stamped lines from unstamped ones.
    val timestamps = remember { mutableStateOf<List<Long>>(emptyList()) }
    val alignedIndices = remember { mutableStateOf<Set<Int>>(emptySet()) }
    // Next line a tap will stamp. It equals lyricLines.size once every line is stamped, which
    // disables the tap button.
    val currentAlignIndex = remember { mutableIntStateOf(0) }
    // Starts with the unstamped state from step 1, and each tap pushes a snapshot. historyIndex
    // points at the snapshot currently shown.
    val historyStack = remember { mutableStateOf<List<AlignState>>(emptyList()) }
    val historyIndex = remember { mutableIntStateOf(0) }
    val currentPosition = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val playingLineIndex = remember { mutableIntStateOf(-1) }
    // Remembered so each row receives the same lambda instance across recompositions.
    val selectLine = remember { { index: Int -> currentAlignIndex.intValue = index } }
    // Writes a new list so Compose sees a changed value. It does not push history, so undo or redo
    // replaces such fine-tunes with a stored snapshot.
    val editTimestamp = remember { { index: Int, ms: Long -> timestamps.value = timestamps.value.toMutableList().also { it[index] = ms } } }

    // Keyed on Unit, so the shared player is handed over once for the dialog's whole lifetime;
    // changing steps does not release it.
    DisposableEffect(Unit) { DisposeMediaPlayer(player) }
    // In step 1 the effect returns at once, so no polling runs and the shown position freezes.
    LaunchedEffect(step.intValue) {
        if (step.intValue == 1) return@LaunchedEffect
        if (step.intValue == 2) {
            // 第二步与预览共用一个播放器：回到第二步时接着播放
            if (player.value == null) player.value = MediaPlayer().let { created ->
                runCatching { created.apply { setDataSource(bgm.path); prepare() } }
                    .onFailure { AppLogger.e("ManualLrcAligner", "Playback failed", it); created.release() }.getOrNull()
            }
            // start() runs on every entry to step 2, resuming from 0 after the back-to-step-1
            // button or from where step 3 paused. The duration is read here once.
            player.value?.let { it.start(); duration.longValue = it.duration.toLong() }
            // isPlaying stays false when the player could not be prepared.
            isPlaying.value = player.value != null
        }
        // Runs until step changes; in step 3 it also drives the preview position and slider.
        while (true) {
            player.value?.let { p -> runCatching { currentPosition.longValue = p.currentPosition.toLong() } }
            // Among stamped lines only, picks the one with the latest stamp not after the
            // position, whatever their list order. For example, stamps of 2_000 and 5_000 at 4_000
            // ms select the first line.
            playingLineIndex.intValue = alignedIndices.value.filter { timestamps.value[it] <= currentPosition.longValue }
                .maxByOrNull { timestamps.value[it] } ?: -1
            delay(100)
        }
    }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxSize().padding(WtaSpacing.screenHorizontal), verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onDismiss, content = closeIcon)
                    Text(bgm.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    if (step.intValue == 2) {
                        // Going back stops and rewinds the player. The stamps stay in state, but
                        // confirming step 1 again re-splits the text and clears them.
                        IconButton(onClick = {
                            player.value?.let { it.pause(); it.seekTo(0) }
                            isPlaying.value = false
                            currentPosition.longValue = 0L
                            step.intValue = 1
                        }, content = previousStepIcon)
                        // Undo is enabled only when an earlier snapshot exists. Redo is enabled
                        // only when a later one remains after an undo.
                        IconButton(
                            onClick = UndoAction(historyIndex, historyStack, timestamps, currentAlignIndex, alignedIndices),
                            enabled = historyIndex.intValue > 0,
                        ) { Icon(Icons.AutoMirrored.Filled.Undo, Strings.undo) }
                        IconButton(
                            onClick = RedoAction(historyIndex, historyStack, timestamps, currentAlignIndex, alignedIndices),
                            enabled = historyIndex.intValue < historyStack.value.size - 1,
                        ) { Icon(Icons.AutoMirrored.Filled.Redo, Strings.redo) }
                    }
                    if (step.intValue == 3) IconButton(onClick = SetStepTwoAction(step), content = previousStepIcon)
                    TopBarStepIndicator(step)(this)
                }
                if (step.intValue == 1) {
                    OutlinedTextField(
                        value = rawText.value,
                        onValueChange = { rawText.value = it },
                        placeholder = placeholderText,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                    )
                    // Blank lines and surrounding spaces are dropped, so indices count only real
                    // lyric lines. Each confirm discards all earlier stamps and history.
                    Button(
                        onClick = {
                            val lines = rawText.value.lines().map { it.trim() }.filter { it.isNotEmpty() }
                            lyricLines.value = lines
                            timestamps.value = List(lines.size) { 0L }
                            alignedIndices.value = emptySet()
                            currentAlignIndex.intValue = 0
                            historyStack.value = listOf(AlignState(timestamps.value, 0, emptySet()))
                            historyIndex.intValue = 0
                            step.intValue = 2
                        },
                        enabled = rawText.value.isNotBlank(),
                        content = nextStepTimeAlignRow,
                    )
                } else if (step.intValue == 2) {
                    Text(formatTime(currentPosition.longValue), style = MaterialTheme.typography.headlineSmall)
                    LazyColumn(Modifier.weight(1f), state = listState, contentPadding = PaddingValues(vertical = WtaSpacing.small)) {
                        // Each row gets fresh state values on every recomposition, so the
                        // highlights follow taps and playback.
                        itemsIndexed(lyricLines.value) { index, _ ->
                            AlignmentStepItemsContent(
                                lyricLines.value, timestamps.value, alignedIndices.value, currentAlignIndex.intValue,
                                isPlaying.value, ::formatTime, selectLine, editTimestamp, playingLineIndex,
                            )(this, index)
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        // Rewinds 3 s, clamped at 0, for example 2_000 ms goes to 0. Without a
                        // player the position does not change.
                        IconButton(onClick = {
                            val back = (currentPosition.longValue - 3000L).coerceAtLeast(0L)
                            player.value?.let { it.seekTo(back.toInt()); currentPosition.longValue = back }
                        }, content = replayIcon)
                        // The enabled rule stops taps past the last line, and onAlignClick checks
                        // the same bound.
                        Button(
                            onClick = AlignClick(
                                scope, currentAlignIndex, lyricLines, timestamps, alignedIndices,
                                historyIndex, historyStack, currentPosition, listState,
                            ),
                            enabled = currentAlignIndex.intValue < lyricLines.value.size,
                            modifier = Modifier.weight(1f),
                            content = tapRow,
                        )
                        // Pauses playback and moves to the preview, which needs at least one
                        // stamped line.
                        TextButton(
                            onClick = { player.value?.pause(); isPlaying.value = false; step.intValue = 3 },
                            enabled = alignedIndices.value.isNotEmpty(),
                            content = nextStepRow,
                        )
                    }
                } else {
                    // Rebuilt on each recomposition from the current stamps, so the saved lyrics
                    // match the preview.
                    val lrc = buildLrcData(bgm, lyricLines.value, timestamps.value, alignedIndices.value)
                    val previewIndex = lrcLineIndexAt(lrc.lines, currentPosition.longValue)
                    // Keyed on the line index, so scrolling happens only when the line changes;
                    // scroll failures are ignored.
                    LaunchedEffect(previewIndex) { if (previewIndex >= 0) runCatching { scrollToPreviewIndex(previewListState, previewIndex) } }
                    Text(formatTime(currentPosition.longValue), style = MaterialTheme.typography.headlineSmall)
                    LazyColumn(Modifier.weight(1f), state = previewListState, contentPadding = PaddingValues(vertical = WtaSpacing.small)) {
                        items(lrc.lines.size, key = PreviewStepItemKey({ index, _ -> index }, lrc.lines)) { index ->
                            val line = lrc.lines[index]
                            // Every preview row is passed as aligned and not current, so no
                            // fine-tune buttons appear. The isPlaying slot bolds the line at the
                            // position.
                            AlignmentLineItem(index, line.text, line.timeMs, true, false, index == previewIndex, ::formatTime, {}, {})
                        }
                    }
                    Slider(
                        value = if (duration.longValue > 0) (currentPosition.longValue.toFloat() / duration.longValue).coerceIn(0f, 1f) else 0f,
                        onValueChange = LrcPreviewSeekAction(duration, currentPosition, player),
                        enabled = duration.longValue > 0,
                    )
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = LrcPreviewPlayPauseAction(player, isPlaying), enabled = player.value != null) {
                            LrcPreviewPlayPauseIcon(isPlaying)()
                        }
                        // Saving does not pause or dismiss; onSave receives the same LrcData the
                        // preview shows.
                        TextButton(onClick = { onSave(lrc) }, content = saveRow)
                    }
                }
            }
        }
    }
}

/** 给当前行记下播放位置，转到下一行，并把新状态压入历史（丢掉撤销后的分支） */
@Suppress("UNCHECKED_CAST")
internal fun onAlignClick(
    scope: CoroutineScope,
    currentAlignIndex: MutableIntState,
    lyricLines: MutableState<*>,
    timestamps: MutableState<*>,
    alignedIndices: MutableState<*>,
    historyIndex: MutableIntState,
    historyStack: MutableState<*>,
    currentPosition: MutableLongState,
    listState: LazyListState,
) {
    // Returns without change once every line has been stamped.
    val index = currentAlignIndex.intValue
    if (index >= (lyricLines.value as List<String>).size) return
    // Uses the last sampled position, which can be up to about one 100 ms polling interval old.
    // Re-stamping an already stamped line overwrites its time.
    val stamps = (timestamps.value as List<Long>).toMutableList().also { it[index] = currentPosition.longValue }
    // Adding an index that is already present leaves the set unchanged.
    val aligned = (alignedIndices.value as Set<Int>) + index
    (timestamps as MutableState<List<Long>>).value = stamps
    (alignedIndices as MutableState<Set<Int>>).value = aligned
    currentAlignIndex.intValue = index + 1
    // Everything after historyIndex is cut before pushing, so redo is lost once a tap follows an
    // undo. For example, with 4 entries at index 1, take(2) plus the new snapshot leaves 3 entries
    // and index 2.
    val history = (historyStack.value as List<AlignState>).take(historyIndex.intValue + 1) + AlignState(stamps, index + 1, aligned)
    (historyStack as MutableState<List<AlignState>>).value = history
    historyIndex.intValue = history.size - 1
    // Scrolls the next line into view in a coroutine, and any scroll failure is ignored.
    scope.launch { runCatching { scrollToAlignedItem(listState, index + 1) } }
}

/** 退回历史里的上一个状态 */
internal fun undo(
    historyIndex: MutableIntState,
    historyStack: MutableState<*>,
    timestamps: MutableState<*>,
    currentAlignIndex: MutableIntState,
    alignedIndices: MutableState<*>,
) {
    // Index 0 is the unstamped state from step 1, so undo stops there.
    if (historyIndex.intValue <= 0) return
    historyIndex.intValue -= 1
    applyAlignState(historyStack, historyIndex.intValue, timestamps, currentAlignIndex, alignedIndices)
}

/** 前进到历史里撤销前的状态 */
internal fun redo(
    historyIndex: MutableIntState,
    historyStack: MutableState<*>,
    timestamps: MutableState<*>,
    currentAlignIndex: MutableIntState,
    alignedIndices: MutableState<*>,
) {
    // Returns when already at the newest snapshot.
    if (historyIndex.intValue >= (historyStack.value as List<*>).size - 1) return
    historyIndex.intValue += 1
    applyAlignState(historyStack, historyIndex.intValue, timestamps, currentAlignIndex, alignedIndices)
}

/**
 * Restores the stamps, aligned set and next index from one snapshot together, so they never mix
 * snapshots.
 */
@Suppress("UNCHECKED_CAST")
private fun applyAlignState(
    historyStack: MutableState<*>,
    index: Int,
    timestamps: MutableState<*>,
    currentAlignIndex: MutableIntState,
    alignedIndices: MutableState<*>,
) {
    val state = (historyStack.value as List<AlignState>)[index]
    (timestamps as MutableState<List<Long>>).value = state.timestamps
    (alignedIndices as MutableState<Set<Int>>).value = state.aligned
    currentAlignIndex.intValue = state.currentIndex
}

/** 对齐器的时间显示，与 LRC 时间标签相同 */
internal fun formatTime(ms: Long): String = lrcEditorDialogFormatTime(ms)

/** 已打点的行按时间排成歌词 */
internal fun buildLrcData(bgm: BgmItem, lines: List<String>, timestamps: List<Long>, aligned: Set<Int>): LrcData =
    LrcData(
        title = bgm.lrcData?.title?.ifBlank { null } ?: bgm.name,
        artist = bgm.lrcData?.artist.orEmpty(),
        lines = lines.indices.filter { it in aligned }.map { LrcLine(timestamps[it], lines[it]) }.sortedBy { it.timeMs },
    )

/**
 * 打点步骤的一行：已打点的行带上时间，正在播放的行加粗；点一下把它选为下一个要打点的行；
 * 选中的行已打点时，可把时间前后微调 0.1 秒。
 */
@Composable
internal fun AlignmentLineItem(
    index: Int,
    line: String,
    timestamp: Long,
    isAligned: Boolean,
    isCurrent: Boolean,
    isPlaying: Boolean,
    formatTime: (Long) -> String,
    onClick: () -> Unit,
    onEditTime: (Long) -> Unit,
) {
    // Tapping anywhere on the row selects it as the next line to stamp in step 2.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(
            (if (isAligned) "[${formatTime(timestamp)}] " else "") + line,
            Modifier.weight(1f).padding(vertical = WtaSpacing.small),
            color = when {
                // In the color choice, being the current line takes priority over being aligned.
                isCurrent -> MaterialTheme.colorScheme.primary
                isAligned -> MaterialTheme.colorScheme.onSurface
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            },
            fontWeight = if (isPlaying) FontWeight.Bold else null,
        )
        // Fine-tune buttons appear only on the selected row when it is already stamped.
        // Subtracting clamps at 0, while adding has no upper bound.
        if (isCurrent && isAligned) {
            TextButton(onClick = { onEditTime((timestamp - 100).coerceAtLeast(0)) }) { Text("-.1") }
            TextButton(onClick = { onEditTime(timestamp + 100) }) { Text("+.1") }
        }
    }
}
