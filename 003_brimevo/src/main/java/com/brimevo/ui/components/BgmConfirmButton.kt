/*
 * Renders the confirm button of a background-music settings row: a text button labelled with the
 * ok string. Its click action is built by bgmConfirmAction from the confirm callback and the state
 * holders for playlist, play mode, volume, autoplay, lyrics display and lyric theme.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.brimevo.R
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.LrcTheme

@Composable
private fun RowScope.BgmConfirmButton(
    onConfirm: (BgmConfig) -> Unit,
    selectedPlaylist: MutableState<List<BgmItem>>,
    playMode: MutableState<BgmPlayMode>,
    volume: MutableFloatState,
    autoPlay: androidx.compose.runtime.MutableState<Boolean>,
    showLyrics: androidx.compose.runtime.MutableState<Boolean>,
    lrcTheme: MutableState<LrcTheme>
) {
    // Keyed only on onConfirm, so the cached action keeps the holder objects passed at first
    // composition.
    val onClick = remember(onConfirm) {
        bgmConfirmAction(
            onConfirm,
            selectedPlaylist,
            playMode,
            volume,
            autoPlay,
            showLyrics,
            lrcTheme
        )
    }
    TextButton(onClick = onClick) { Text(stringResource(R.string.ok)) }
}
