/*
 * Releases the current MediaPlayer when the owning effect is disposed. A null player is skipped.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class BgmPlayerDisposable(
    private val player: MutableState<MediaPlayer?>
) : DisposableEffectResult {
    override fun dispose() {
        player.value?.release()
    }
}
