/*
 * Builds a click handler that reads the selection state when it is clicked and passes one
 * BgmConfig to onConfirm. The lyric theme is kept only while lyrics are shown; otherwise it is
 * null.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.LrcTheme

fun bgmConfirmAction(
    onConfirm: (BgmConfig) -> Unit,
    selectedPlaylist: MutableState<List<BgmItem>>,
    playMode: MutableState<BgmPlayMode>,
    volume: MutableFloatState,
    autoPlay: MutableState<Boolean>,
    showLyrics: MutableState<Boolean>,
    selectedTheme: MutableState<LrcTheme>
): () -> Unit = {
    val finalPlaylist = selectedPlaylist.value.mapIndexed { index, item ->
        item.copy(sortOrder = index)
    }
    onConfirm(
        BgmConfig(
            playlist = finalPlaylist,
            playMode = playMode.value,
            volume = volume.floatValue,
            autoPlay = autoPlay.value,
            showLyrics = showLyrics.value,
            lrcTheme = if (showLyrics.value) selectedTheme.value else null
        )
    )
}
