/*
 * Switches the shared player between playing and paused and flips the shared isPlaying flag to
 * match, so the icon and this action agree.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

internal class LrcPreviewPlayPauseAction(private val mediaPlayer: MutableState<MediaPlayer?>, private val isPlaying: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
                                                // Without a player, neither the player nor the flag
                                                // changes.
                                                mediaPlayer.value?.let { player ->
                                                    if (isPlaying.value) {
                                                        player.pause()
                                                    } else {
                                                        player.start()
                                                    }
                                                    // The flag flips only after pause or start, so the
                                                    // branch above acts on the state from before this
                                                    // tap.
                                                    isPlaying.value = !isPlaying.value
                                                }
                                            }
}
