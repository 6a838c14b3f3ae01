/*
 * On disposal, releases the held MediaPlayer if there is one and clears the state, so later reads
 * get null instead of a released player.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class MediaPlayerDisposable(
    private val mediaPlayer: MutableState<MediaPlayer?>
) : DisposableEffectResult {
    override fun dispose() {
        val player = mediaPlayer.value
        player?.release()
        mediaPlayer.value = null
    }
}
