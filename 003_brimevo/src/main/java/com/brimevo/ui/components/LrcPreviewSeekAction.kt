/*
 * Turns a slider fraction into a playback position in milliseconds: the fraction times the stored
 * duration goes into both the shared position and the player.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class LrcPreviewSeekAction(private val duration: MutableLongState, private val currentPosition: MutableLongState, private val mediaPlayer: MutableState<MediaPlayer?>) : (Float) -> Unit {
    override fun invoke(f: Float) {
                                        // For example, 0.25 of a 200000 ms duration gives 50000
                                        // ms.
                                        val newPos = (f * duration.longValue).toLong()
                                        currentPosition.longValue = newPos
                                        // The position state is updated even when there is no
                                        // player.
                                        mediaPlayer.value?.seekTo(newPos.toInt())
                                    }
}
