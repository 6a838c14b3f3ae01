/*
 * Completion listener that, when a MediaPlayer finishes, passes its captured callback and state
 * along with the finished player to the file, asset or fallback splash handler picked by classId.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

class ShellSplashCompletionListener(
    val function: () -> Unit,
    val state: MutableState<Any?>,
    val classId: Int,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Any classId other than 0 and 1 uses the fallback handler.
        when (classId) {
            0 -> com.brimevo.ui.shell.onShellSplashFileVideoCompleted(function, state, player)
            1 -> com.brimevo.ui.shell.onShellSplashAssetVideoCompleted(function, state, player)
            else -> com.brimevo.ui.shell.onShellSplashFallbackVideoCompleted(function, state, player)
        }
    }
}
