/*
 * Prepared listener shared by several splash screens: it carries a player, a Long id and two
 * states, and on preparation forwards them with the prepared player to one of five handlers chosen
 * by classId.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

class ShellSplashPreparedListener(
    val player: MediaPlayer,
    val id: Long,
    val state: MutableState<Any?>,
    val state1: MutableState<Any?>,
    val classId: Int,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(preparedPlayer: MediaPlayer?) {
        // Values 0 to 2 stay in this package, 3 goes to the splash package, and anything else
        // reaches the webview overlay handler.
        when (classId) {
            0 -> com.brimevo.ui.shell.onShellSplashFileVideoPrepared(player, id, state, state1, preparedPlayer)
            1 -> com.brimevo.ui.shell.onShellSplashAssetVideoPrepared(player, id, state, state1, preparedPlayer)
            2 -> com.brimevo.ui.shell.onShellSplashFallbackVideoPrepared(player, id, state, state1, preparedPlayer)
            3 -> com.brimevo.ui.splash.onSplashContentVideoPrepared(player, id, state, state1, preparedPlayer)
            else -> com.brimevo.ui.webview.onSplashOverlayVideoPrepared(player, id, state, state1, preparedPlayer)
        }
    }
}
