/*
 * A three-step dialog for timing lyrics by hand against a background track. In step 1 the user
 * enters lyrics, in step 2 they stamp each line with the player's current position, and in step 3
 * they preview the result and save it as LrcData. The class keeps no state of its own: it reads
 * and writes only the Compose state holders it is given, and currentStep picks which step
 * composable is shown. The caller's MediaPlayer is shared through mediaPlayer; closing the dialog
 * or saving stops it, releases it and sets the holder to null. Moving forward goes 1→2 through
 * onNext, which resets all timestamps, then 2→3 through onFinish; the back buttons change only the
 * step number.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.brimevo.R
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All constructor arguments are owned by the caller, so this object can be rebuilt freely while
 * the dialog's state lives on. invoke() is composable, so an instance is called like a function
 * inside a composition.
 */
internal class ManualLrcAlignerDialogContent(
    private val listState: LazyListState,
    private val currentStep: MutableIntState,
    private val onDismiss: () -> Unit,
    private val mediaPlayer: MutableState<MediaPlayer?>,
    private val bgm: BgmItem,
    private val duration: MutableLongState,
    private val lyricsText: MutableState<String>,
    private val lyricLines: MutableState<List<String>>,
    private val timestamps: MutableState<List<Long>>,
    private val currentAlignIndex: MutableIntState,
    private val currentPosition: MutableLongState,
    private val isPlaying: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onSave: (LrcData) -> Unit,
    private val context: Context
) {
    // 毫秒格式化为 mm:ss.xx
    private fun formatTime(ms: Long): String {
        // Worked example for 125678 ms: minutes = 2, seconds = 5678 / 1000 = 5, centis = 678 / 10
        // = 67, giving "02:05.67". The fields are only zero-padded, so 100 minutes or more prints
        // three digits.
        val minutes = ms / 60000
        val seconds = (ms % 60000) / 1000
        val centis = (ms % 1000) / 10
        return "%02d:%02d.%02d".format(minutes, seconds, centis)
    }

    // 构建简单 LRC 数据（无分段，手动打轴只做整体歌词）
    private fun buildLrcData(): LrcData {
        // Lines keep the order they were typed in and are not sorted by time. A line with no entry
        // in timestamps gets 0. Because onNext fills timestamps with 0L, any line never stamped
        // also ends up at 0 ms.
        val lines = lyricLines.value.mapIndexed { index, text ->
            LrcLine(
                timeMs = timestamps.value.getOrElse(index) { 0L },
                text = text
            )
        }
        // Title and artist are left empty because only the lyric lines are timed here.
        return LrcData(
            title = "",
            artist = "",
            lines = lines
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The toolbar, BGM card and spacer keep their natural height, and the step content below
        // takes the rest through weight(1f).
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // 顶部工具栏
            TopAppBar(
                title = {
                    androidx.compose.material3.Text(
                        when (currentStep.intValue) {
                            // A step value outside 1..3 shows an empty title, and the when further
                            // down then shows no step content at all.
                            1 -> androidx.compose.ui.res.stringResource(R.string.lrc_step_fill_lyrics)
                            2 -> androidx.compose.ui.res.stringResource(R.string.manual_lrc_aligning)
                            3 -> androidx.compose.ui.res.stringResource(R.string.manual_lrc_preview)
                            else -> ""
                        }
                    )
                },
                navigationIcon = {
                    androidx.compose.material3.IconButton(onClick = {
                        mediaPlayer.value?.stop()
                        mediaPlayer.value?.release()
                        mediaPlayer.value = null
                        onDismiss()
                    }) {
                        // The player is released before onDismiss, so any callback that fires
                        // later finds a null holder and its ?.let block does nothing.
                        androidx.compose.material3.Icon(
                            imageVector = androidx.compose.material.icons.Icons.Default.Close,
                            contentDescription = androidx.compose.ui.res.stringResource(R.string.common_close)
                        )
                    }
                },
                actions = {
                    androidx.compose.foundation.layout.Row(
                        modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        // Plain progress indicator; the total of three steps is fixed in the text.
                        androidx.compose.material3.Text(
                            text = "${currentStep.intValue}/3",
                            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.primary
                        )
                    }
                }
            )
            // BGM信息卡片
            androidx.compose.material3.Surface(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = androidx.compose.material3.MaterialTheme.shapes.small,
                color = androidx.compose.material3.MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
            ) {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.padding(10.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Icon(
                        imageVector = androidx.compose.material.icons.Icons.Default.LibraryMusic,
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(22.dp),
                        tint = androidx.compose.material3.MaterialTheme.colorScheme.primary
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.weight(1f)) {
                        androidx.compose.material3.Text(
                            text = bgm.name,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                        )
                        // The string resource gets the part of the URI after its last "/", then
                        // whole minutes and leftover seconds. For example, a duration of 185000 ms
                        // gives 3 and 5.
                        androidx.compose.material3.Text(
                            text = androidx.compose.ui.res.stringResource(
                                R.string.lrc_bgm_duration,
                                bgm.uri.substringAfterLast("/"),
                                (duration.longValue / 60000).toInt(),
                                ((duration.longValue % 60000) / 1000).toInt()
                            ),
                            style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // Small gap between the BGM card and the step content.
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
            // 步骤内容
            when (currentStep.intValue) {
                // The remembered lambdas capture the state holders rather than their values, so
                // reading .value inside them always sees the current data, even though remember
                // keeps the first lambda instance.
                1 -> {
                    // 输入歌词
                    LyricsInputStep(
                        lyricsText = lyricsText.value,
                        onLyricsChange = androidx.compose.runtime.remember {
                            { newText: String -> lyricsText.value = newText }
                        },
                        onNext = androidx.compose.runtime.remember {
                            {
                                // 解析歌词行
                                lyricLines.value = lyricsText.value.lines()
                                    .map { it.trim() }
                                    .filter { it.isNotEmpty() && !it.startsWith("[") }
                                // 初始化时间戳
                                timestamps.value = MutableList(lyricLines.value.size) { 0L }
                                // The index is reset before the step changes, so step 2 always
                                // starts stamping from the first line.
                                currentAlignIndex.intValue = 0
                                currentStep.intValue = 2
                            }
                        },
                        modifier = androidx.compose.ui.Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                    )
                }
                // Each stamp stores currentPosition, which is the position this class tracks, not
                // a value read from the player at tap time.
                2 -> {
                    // 打轴
                    AlignmentStep(
                        lines = lyricLines.value,
                        timestamps = timestamps.value,
                        currentIndex = currentAlignIndex.intValue,
                        currentPosition = currentPosition.longValue,
                        duration = duration.longValue,
                        isPlaying = isPlaying.value,
                        listState = listState,
                        formatTime = ::formatTime,
                        onStampLine = {
                            val idx = currentAlignIndex.intValue
                            if (idx < lyricLines.value.size) {
                                // The list is copied and then reassigned. Changing the old list in
                                // place would not signal the MutableState, and the UI would not
                                // recompose.
                                val newTimestamps = timestamps.value.toMutableList()
                                newTimestamps[idx] = currentPosition.longValue
                                timestamps.value = newTimestamps
                                // The index can reach lyricLines.size. For example, with 3 lines,
                                // stamping index 2 sets it to 3, and after that the idx < size
                                // guard ignores further stamps.
                                currentAlignIndex.intValue = idx + 1
                                // 自动滚动到当前行
                                scope.launch {
                                    try {
                                        // The scroll target is capped at the last line, since the
                                        // index may already point one past the end. Any exception
                                        // thrown while scrolling is ignored, including
                                        // cancellation of the animation.
                                        listState.animateScrollToItem(currentAlignIndex.intValue.coerceAtMost(lyricLines.value.size - 1))
                                    } catch (_: Exception) {}
                                }
                            }
                        },
                        onPlayPause = androidx.compose.runtime.remember {
                            {
                                // The toggle uses the player's own isPlaying flag, not the state
                                // value, and then copies the result into isPlaying. If there is no
                                // player, it does nothing.
                                mediaPlayer.value?.let { mp ->
                                    if (mp.isPlaying) {
                                        mp.pause()
                                        isPlaying.value = false
                                    } else {
                                        mp.start()
                                        isPlaying.value = true
                                    }
                                }
                            }
                        },
                        onSeek = androidx.compose.runtime.remember {
                            { position: Long ->
                                mediaPlayer.value?.let { mp ->
                                    val clamped = position.coerceIn(0, duration.longValue)
                                    // The target is clamped to [0, duration] and converted to Int
                                    // because seekTo takes int milliseconds. While duration is
                                    // still 0, every seek lands at 0.
                                    mp.seekTo(clamped.toInt())
                                    currentPosition.longValue = clamped
                                }
                            }
                        },
                        onRewind = androidx.compose.runtime.remember {
                            {
                                // 后退3秒
                                mediaPlayer.value?.let { mp ->
                                    val newPos = (currentPosition.longValue - 3000L).coerceAtLeast(0L)
                                    // Rewind steps back 3000 ms from the tracked position and
                                    // stops at 0. For example, 2000 ms becomes 0 and 10000 ms
                                    // becomes 7000.
                                    mp.seekTo(newPos.toInt())
                                    currentPosition.longValue = newPos
                                }
                            }
                        },
                        onTimestampChange = androidx.compose.runtime.remember {
                            { index: Int, newTime: Long ->
                                val newTimestamps = timestamps.value.toMutableList()
                                // There is no bounds check, so the caller must pass an index that
                                // lies inside the lyric lines.
                                newTimestamps[index] = newTime
                                timestamps.value = newTimestamps
                            }
                        },
                        onCurrentIndexChange = androidx.compose.runtime.remember {
                            { newIndex: Int ->
                                currentAlignIndex.intValue = newIndex
                            }
                        },
                        onBack = androidx.compose.runtime.remember { { currentStep.intValue = 1 } },
                        onFinish = androidx.compose.runtime.remember {
                            {
                                // 打轴完成，进入预览
                                mediaPlayer.value?.pause()
                                // Playback is paused before the preview opens, and the current
                                // position is kept, so the preview resumes from the same point.
                                isPlaying.value = false
                                currentStep.intValue = 3
                            }
                        },
                        modifier = androidx.compose.ui.Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                    )
                }
                // buildLrcData runs on every recomposition of this step, so the preview always
                // reflects the latest timestamps.
                3 -> {
                    // 预览
                    PreviewStep(
                        lrcData = buildLrcData(),
                        mediaPlayer = mediaPlayer.value,
                        isPlaying = isPlaying.value,
                        currentPosition = currentPosition.longValue,
                        duration = duration.longValue,
                        formatTime = ::formatTime,
                        onPlayPause = androidx.compose.runtime.remember {
                            {
                                // Same play/pause toggle as in step 2, driven by the player's own
                                // state.
                                mediaPlayer.value?.let { mp ->
                                    if (mp.isPlaying) {
                                        mp.pause()
                                        isPlaying.value = false
                                    } else {
                                        mp.start()
                                        isPlaying.value = true
                                    }
                                }
                            }
                        },
                        onSeek = androidx.compose.runtime.remember {
                            { position: Long ->
                                mediaPlayer.value?.let { mp ->
                                    val clamped = position.coerceIn(0, duration.longValue)
                                    // Same clamp as in step 2: the position stays within [0,
                                    // duration] and is passed to seekTo as Int milliseconds.
                                    mp.seekTo(clamped.toInt())
                                    currentPosition.longValue = clamped
                                }
                            }
                        },
                        onBack = androidx.compose.runtime.remember { { currentStep.intValue = 2 } },
                        onSave = {
                            // 保存 LRC
                            scope.launch {
                                // The player is stopped, released and set to null before the data
                                // is handed over, so once saving starts, every player control in
                                // this dialog does nothing.
                                mediaPlayer.value?.stop()
                                mediaPlayer.value?.release()
                                mediaPlayer.value = null
                                // The LRC data is rebuilt inside the coroutine, so it uses the
                                // timestamps as they stand when the save runs.
                                onSave(buildLrcData())
                            }
                        },
                        modifier = androidx.compose.ui.Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}
