/*
 * Skips playback ten seconds back, floored at zero, and copies the new position into the shared
 * state.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class LrcPreviewRewindAction(private val mediaPlayer: MutableState<MediaPlayer?>, private val currentPosition: MutableLongState) : () -> Unit {
    override fun invoke() {
                                            // Does nothing while no player exists.
                                            mediaPlayer.value?.let { player ->
                                                val newPos = maxOf(0, player.currentPosition - 10000)
                                                player.seekTo(newPos)
                                                currentPosition.longValue = newPos.toLong()
                                            }
                                        }
}
