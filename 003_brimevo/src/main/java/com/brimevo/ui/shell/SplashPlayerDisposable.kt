/*
 * Releases the splash MediaPlayer held in shared state when the Compose effect is disposed, then
 * clears that state.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class SplashPlayerDisposable(
    private val mediaPlayerDelegateInlined: MutableState<MediaPlayer?>
) : DisposableEffectResult {

    override fun dispose() {
        mediaPlayerDelegateInlined.value?.release()
        mediaPlayerDelegateInlined.value = null
    }
}
