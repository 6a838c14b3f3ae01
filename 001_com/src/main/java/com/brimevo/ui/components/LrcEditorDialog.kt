/*
 * Provides the lyric editor dialog, the row it uses for each line, and the time formatting and
 * parsing both rely on. LrcEditorDialog keeps several things in composition state: the editable
 * lines, the selected row, a change flag, and a MediaPlayer opened for bgm.path. While playing, a
 * 100 ms polling loop keeps the shown position and the highlighted line in step with the player.
 * Rows come from IndexedLineItem, which is built on the same state holders, and each LrcLineEditor
 * reports edits upward only through its callbacks. Saving sorts the lines by start time and copies
 * them into the song's existing LrcData, or into a new one titled with the song name.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.delay

/** LRC 时间标签 mm:ss.xx（百分之一秒），如 65_230 ms → "01:05.23" */
fun lrcEditorDialogFormatTime(timeMs: Long): String {
    // Negative input is clamped to zero, so no minus sign ever appears. The last field drops the
    // final millisecond digit, so 65_239 ms also shows as 01:05.23. Minutes are not wrapped at 60:
    // 3_600_000 ms shows as 60:00.00.
    val ms = timeMs.coerceAtLeast(0)
    return "%02d:%02d.%02d".format(ms / 60_000, ms / 1000 % 60, ms % 1000 / 10)
}

/** 解析 mm:ss、mm:ss.x、mm:ss.xx 或 mm:ss.xxx（可带方括号）为毫秒；格式不对返回 null */
fun lrcEditorDialogParseTime(text: String): Long? {
    // The minutes take any number of digits, the seconds one or two, and the fraction up to three.
    // Each bracket is optional on its own. Surrounding whitespace is trimmed before matching.
    val m = Regex("""\[?(\d+):(\d{1,2})(?:\.(\d{1,3}))?]?""").matchEntire(text.trim()) ?: return null
    val seconds = m.groupValues[2].toLong()
    // Seconds from 60 to 99 pass the regex, so they are rejected here; the minutes have no upper
    // bound.
    if (seconds >= 60) return null
    // The fraction becomes milliseconds by right-padding to three digits: "5" gives 500 and "23"
    // gives 230, and an absent fraction pads to zero.
    val fraction = m.groupValues[3].padEnd(3, '0').toLong()
    // Example: "01:05.23" gives 1 * 60_000 + 5 * 1000 + 230 = 65_230, which formats back to the
    // same text.
    return m.groupValues[1].toLong() * 60_000 + seconds * 1000 + fraction
}

/**
 * 编辑一首音乐的歌词：边听边改，每行一个时间（mm:ss.xx）和文字；选中的行可微调时间、设为当前播放位置、从该行播放；
 * 可上移、下移、删除、添加；保存时按时间排列交给 [onSave]。
 */
@Composable
fun LrcEditorDialog(bgm: BgmItem, onDismiss: () -> Unit, onSave: (LrcData) -> Unit) {
    // The lines are copied into EditableLrcLine once. remember has no key, so a later change to
    // bgm.lrcData does not reload them while the dialog is shown.
    val editingLines = remember {
        mutableStateOf(bgm.lrcData?.lines.orEmpty().map { EditableLrcLine(it.timeMs, it.text) })
    }
    val hasChanges = remember { mutableStateOf(false) }
    // -1 means no row is selected. Only the selected row shows the fine-tune, set-to-current and
    // play-from-here controls.
    val selectedLineIndex = remember { mutableIntStateOf(-1) }
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val currentPosition = remember { mutableLongStateOf(0L) }
    // Holds the index of the last list entry whose start time is at or before the position, or -1
    // before any line. It is recomputed only inside the polling loop.
    val currentLineIndex = remember { mutableIntStateOf(-1) }
    // The player is set up synchronously with prepare(). If that fails, the player is released and
    // the state stays null, which makes the play button do nothing.
    DisposableEffect(bgm.path) {
        mediaPlayer.value = MediaPlayer().let { player ->
            runCatching { player.apply { setDataSource(bgm.path); prepare() } }
                .onFailure { AppLogger.e("LrcEditorDialog", "Player failed", it); player.release() }.getOrNull()
        }
        // The effect returns MediaPlayerDisposable on the same holder; Compose invokes it when the
        // dialog leaves composition or bgm.path changes.
        MediaPlayerDisposable(mediaPlayer)
    }
    // The loop is keyed on isPlaying, so toggling it cancels the running loop and starts a new
    // one, which ends at once if playback stopped. runCatching keeps a failing currentPosition
    // read from ending the loop.
    LaunchedEffect(isPlaying.value) {
        while (isPlaying.value) {
            mediaPlayer.value?.let { runCatching { currentPosition.longValue = it.currentPosition.toLong() } }
            // indexOfLast scans the list in its current order, not sorted by time. After rows are
            // moved, it picks the last matching row by list position rather than the latest start
            // time.
            currentLineIndex.intValue = editingLines.value.indexOfLast { it.startTime <= currentPosition.longValue }
            delay(100)
        }
    }
    // Shared by the ±5 s buttons. It clamps at 0 but not at the track length; for example, at 3000
    // ms, -5000 gives 0. It also writes the shown position directly, so the time changes even
    // while paused.
    val seekBy: (Long) -> Unit = { delta ->
        val position = (currentPosition.longValue + delta).coerceAtLeast(0)
        mediaPlayer.value?.seekTo(position.toInt())
        currentPosition.longValue = position
    }
    // usePlatformDefaultWidth = false lets the full-size Surface cover the window instead of the
    // platform dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(WtaSpacing.small), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onDismiss) { Icon(Icons.Default.Close, Strings.close) }
                    Text("${Strings.editLrc} · ${bgm.name}", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    // The lines are sorted only here, so moving rows up or down affects just the
                    // editor order. sortedBy is stable, so lines with equal times keep their list
                    // order. copy keeps the other LrcData fields. Saving does not close the dialog
                    // itself.
                    TextButton(
                        onClick = {
                            val lines = editingLines.value.sortedBy { it.startTime }.map { LrcLine(it.startTime, it.text) }
                            onSave((bgm.lrcData ?: LrcData(title = bgm.name)).copy(lines = lines))
                        },
                        content = ComposableSingletonsLrcEditorDialog.saveButtonContent,
                    )
                }
                Row(Modifier.padding(horizontal = WtaSpacing.small), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { seekBy(-5000) }, content = ComposableSingletonsLrcEditorDialog.backward5sIcon)
                    // The play button returns early when the player failed to prepare. isPlaying
                    // is flipped after the player call, which restarts the polling effect with the
                    // new value.
                    IconButton(onClick = {
                        val player = mediaPlayer.value ?: return@IconButton
                        if (isPlaying.value) player.pause() else player.start()
                        isPlaying.value = !isPlaying.value
                    }) {
                        Icon(
                            if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                            if (isPlaying.value) Strings.pause else Strings.play,
                        )
                    }
                    IconButton(onClick = { seekBy(5000) }, content = ComposableSingletonsLrcEditorDialog.forward5sIcon)
                    // Shows the last polled or seeked value rather than reading the player.
                    Text(lrcEditorDialogFormatTime(currentPosition.longValue), style = MaterialTheme.typography.labelLarge)
                }
                LazyColumn(
                    Modifier.weight(1f),
                    contentPadding = PaddingValues(WtaSpacing.screenHorizontal),
                    verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                ) {
                    // IndexedLineItem receives the current list together with the holders for the
                    // lines, selection, change flag, position and player.
                    IndexedLineItem(
                        editingLines.value, currentLineIndex, isPlaying, selectedLineIndex,
                        editingLines, hasChanges, currentPosition, mediaPlayer,
                    )
                    item {
                        // A new line starts 1 s after the last line in list order. An empty list
                        // gives -1000 + 1000 = 0.
                        OutlinedButton(onClick = {
                            val last = editingLines.value.lastOrNull()?.startTime ?: -1000L
                            editingLines.value = editingLines.value + EditableLrcLine(last + 1000, "")
                            hasChanges.value = true
                        }) {
                            Icon(Icons.Default.Add, null)
                            Text(Strings.lrcAddLine)
                        }
                    }
                    item(content = ComposableSingletonsLrcEditorDialog.listBottomSpacer)
                }
            }
        }
    }
}

/**
 * 一行歌词：时间框（只接受能解析的时间）、文字框、上移、下移、删除；正在播放的行高亮；
 * 选中的行还有 ±1 秒、±0.1 秒、设为当前播放位置和从该行播放。
 */
@Composable
fun LrcLineEditor(
    index: Int,
    line: EditableLrcLine,
    isCurrentLine: Boolean,
    isSelected: Boolean,
    onSeekToLine: () -> Unit,
    onFocus: () -> Unit,
    onClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onTimeChange: (Long) -> Unit,
    onTimeAdjust: (Long) -> Unit,
    onSetTimeFromCurrent: () -> Unit,
    onSeekTo: () -> Unit,
    onDelete: () -> Unit,
    onMoveUp: (() -> Unit)?,
    onMoveDown: (() -> Unit)?,
) {
    // Holds the field's own text, so partial input such as "01:0" can be shown without changing
    // the line's time. It is unkeyed, so only the effect below resyncs it.
    val timeText = remember { mutableStateOf(lrcEditorDialogFormatTime(line.startTime)) }
    // When the start time changes from outside, for example through fine-tune or set-to-current,
    // the text is reformatted. It is left alone when it already parses to that time, so a typed
    // "1:5", which parses to 65_000, survives.
    LaunchedEffect(line.startTime) {
        if (lrcEditorDialogParseTime(timeText.value) != line.startTime) timeText.value = lrcEditorDialogFormatTime(line.startTime)
    }
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).background(
            when {
                // Selection takes priority over the playing highlight when both apply.
                isSelected -> MaterialTheme.colorScheme.secondaryContainer
                isCurrentLine -> MaterialTheme.colorScheme.primaryContainer
                else -> Color.Transparent
            },
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Every keystroke updates the text, but only parseable text reaches onTimeChange.
            // Invalid input therefore shows an error while the line keeps its last valid time.
            OutlinedTextField(
                value = timeText.value,
                onValueChange = { text ->
                    timeText.value = text
                    lrcEditorDialogParseTime(text)?.let(onTimeChange)
                },
                label = { Text(Strings.lrcTimeAdjust) },
                isError = lrcEditorDialogParseTime(timeText.value) == null,
                singleLine = true,
                modifier = Modifier.width(120.dp),
            )
            // A null callback disables the button rather than hiding it, so the rows keep the same
            // layout.
            IconButton(onClick = { onMoveUp?.invoke() }, enabled = onMoveUp != null, content = ComposableSingletonsLrcEditorDialog.moveUpIcon)
            IconButton(onClick = { onMoveDown?.invoke() }, enabled = onMoveDown != null, content = ComposableSingletonsLrcEditorDialog.moveDownIcon)
            IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, Strings.delete) }
        }
        OutlinedTextField(
            value = line.text,
            onValueChange = onTextChange,
            label = { Text(Strings.lrcEmptyLine) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The signed deltas are passed to onTimeAdjust as they are; this row does not clamp them.
        if (isSelected) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onTimeAdjust(-1000) }) { ComposableSingletonsLrcEditorDialog.minusOneSecondLabel() }
                TextButton(onClick = { onTimeAdjust(-100) }) { ComposableSingletonsLrcEditorDialog.minusTenthSecondLabel() }
                TextButton(onClick = { onTimeAdjust(100) }) { ComposableSingletonsLrcEditorDialog.plusTenthSecondLabel() }
                TextButton(onClick = { onTimeAdjust(1000) }) { ComposableSingletonsLrcEditorDialog.plusOneSecondLabel() }
                TextButton(onClick = onSetTimeFromCurrent, content = ComposableSingletonsLrcEditorDialog.setAsCurrentButtonContent)
                IconButton(onClick = onSeekTo) { Icon(Icons.Default.PlayArrow, Strings.play) }
            }
        }
    }
}
