/*
 * MediaPlayer prepared listener that forwards its captured config, player and two int states, plus
 * the player the callback reports, to one of three handlers chosen by classId.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.shell.MediaShellConfig

class ShellMediaContentLambda5(
    val config: MediaShellConfig,
    val player: MediaPlayer,
    val state: MutableIntState,
    val state1: MutableIntState,
    val classId: Int,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(preparedPlayer: MediaPlayer?) {
        // Only 0 and 1 are matched explicitly; any other classId, negative ones included, goes to
        // the background handler.
        when (classId) {
            0 -> com.brimevo.ui.shell.onMediaContentPlayerPrepared(config, player, state, state1, preparedPlayer)
            1 -> com.brimevo.ui.shell.onMediaContentPreviewPlayerPrepared(config, player, state, state1, preparedPlayer)
            else -> com.brimevo.ui.shell.onMediaContentBackgroundPlayerPrepared(config, player, state, state1, preparedPlayer)
        }
    }
}
