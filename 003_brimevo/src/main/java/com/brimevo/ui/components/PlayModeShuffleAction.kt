/*
 * Callback that sets the shared play mode to SHUFFLE on every call, whatever the current mode.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmPlayMode

internal class PlayModeShuffleAction(
    private val playModeDelegate: MutableState<BgmPlayMode>
) : () -> Unit {
    override fun invoke() { playModeDelegate.value = BgmPlayMode.SHUFFLE }
}
