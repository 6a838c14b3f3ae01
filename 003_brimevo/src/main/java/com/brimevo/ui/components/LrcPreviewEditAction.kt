/*
 * Releases the shared player and clears its state, so no playback goes on, and only then hands
 * control to the edit callback.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

internal class LrcPreviewEditAction(private val onEdit: () -> Unit, private val mediaPlayer: MutableState<MediaPlayer?>) : () -> Unit {
    override fun invoke() {
                                    mediaPlayer.value?.release()
                                    mediaPlayer.value = null
                                    onEdit()
                                }
}
