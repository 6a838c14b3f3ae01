/*
 * Click action that stores the channel's id as the selected one, overwriting any earlier
 * selection.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.MusicChannel

/** Selects a channel. */
internal class SelectChannelAction(
    private val channel: MusicChannel,
    private val selectedChannelId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedChannelId.value = channel.id
    }
}
