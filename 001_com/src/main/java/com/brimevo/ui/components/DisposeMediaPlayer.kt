/*
 * Releases the aligner's media player when its disposable effect leaves composition.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Releases the aligner dialog's media player on dispose.
 */
class DisposeMediaPlayer(
    private val mediaPlayer: MutableState<MediaPlayer?>
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.value?.release()
        // Later reads then see null instead of the released player.
        mediaPlayer.value = null
    }}
