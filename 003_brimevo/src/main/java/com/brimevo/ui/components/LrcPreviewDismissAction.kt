/*
 * Stops the preview before closing: it releases the shared player, clears the state so later reads
 * see null, and then runs the dismiss callback.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

internal class LrcPreviewDismissAction(private val onDismiss: () -> Unit, private val mediaPlayer: MutableState<MediaPlayer?>) : () -> Unit {
    override fun invoke() {
                                    mediaPlayer.value?.release()
                                    mediaPlayer.value = null
                                    onDismiss()
                                }
}
