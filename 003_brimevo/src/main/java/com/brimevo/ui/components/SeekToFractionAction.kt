/*
 * Turns a progress fraction into a playback position, seeks the player there and updates the shown
 * position.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * 按进度比例跳转播放位置，并同步当前位置。
 */
internal class SeekToFractionAction(
    private val durationState: MutableLongState,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
    private val currentPositionState: MutableLongState,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        // For example, fraction 0.25 with duration 200000 gives 50000. With no player, only the
        // position state changes.
        val pos = (fraction * durationState.longValue).toLong()
        mediaPlayerState.value?.seekTo(pos.toInt())
        currentPositionState.longValue = pos
    }
}
