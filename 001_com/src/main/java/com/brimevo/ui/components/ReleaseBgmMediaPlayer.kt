/*
 * Effect cleanup that releases any player held in the shared state but leaves that instance in the
 * state.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class ReleaseBgmMediaPlayer(
    private val mediaPlayerState: MutableState<MediaPlayer?>,
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayerState.value?.release()
    }
}
