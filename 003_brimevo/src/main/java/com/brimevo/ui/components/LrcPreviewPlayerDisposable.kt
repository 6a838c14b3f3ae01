/*
 * Releases the shared player when the enclosing DisposableEffect is disposed and nulls the state,
 * so no caller reaches the released player.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class LrcPreviewPlayerDisposable(private val mediaPlayer: MutableState<MediaPlayer?>) : DisposableEffectResult {
    override fun dispose() {
                    mediaPlayer.value?.release()
                    mediaPlayer.value = null
                }
}
