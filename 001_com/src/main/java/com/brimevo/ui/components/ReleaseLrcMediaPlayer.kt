/*
 * Effect cleanup that releases any player held in the shared state.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class ReleaseLrcMediaPlayer(
    private val mediaPlayerState: MutableState<MediaPlayer?>,
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayerState.value?.release()
        // Clearing the state means later reads see null rather than the released player.
        mediaPlayerState.value = null
    }
}
