/*
 * Compose calls dispose when the effect leaves composition or restarts. The ?. call skips release
 * when no player is held.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * 销毁时释放预览用的 MediaPlayer。
 */
class MediaPlayerDisposer(
    private val mediaPlayer: MutableState<MediaPlayer?>
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.value?.release()
    }
}
