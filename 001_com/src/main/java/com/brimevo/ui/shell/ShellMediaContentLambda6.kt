/*
 * Video size change listener that hands the two captured int states, the reporting player and the
 * new width and height, unchanged, to one of four handlers chosen by classId.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState

class ShellMediaContentLambda6(
    val state: MutableIntState,
    val state1: MutableIntState,
    val classId: Int,
) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
        // Values 0 to 2 select fixed handlers, and every other classId falls through to the
        // background one.
        when (classId) {
            0 -> com.brimevo.ui.shell.onMediaContentVideoSizeChanged(state, state1, player, width, height)
            1 -> com.brimevo.ui.shell.onGalleryVideoSizeChanged(state, state1, player, width, height)
            2 -> com.brimevo.ui.shell.onMediaContentPreviewVideoSizeChanged(state, state1, player, width, height)
            else -> com.brimevo.ui.shell.onMediaContentBackgroundVideoSizeChanged(state, state1, player, width, height)
        }
    }
}
