/*
 * Saves the aligned lyrics: it builds LrcData from the current lines and timestamps, starts the
 * write in scope, releases the player and passes the data to onSave.
 */
package com.brimevo.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 保存对齐后的歌词，释放播放器并回调结果。
 */
internal class SaveLrcAction(
    private val scope: CoroutineScope,
    private val onSave: (LrcData) -> Unit,
    private val lyricLinesState: MutableState<List<String>>,
    private val timestampsState: MutableState<List<Long>>,
    private val context: Context,
    private val bgm: BgmItem,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
) : () -> Unit {
    override fun invoke() {
        val lrcData = buildLrcData(lyricLinesState, timestampsState)
        // The write runs inside the coroutine, so the steps below, including onSave, go ahead
        // without waiting for the save to finish.
        scope.launch {
            BgmStorage.saveLrc(context, bgm.path, lrcData)
        }
        mediaPlayerState.value?.release()
        mediaPlayerState.value = null
        onSave(lrcData)
    }
}
