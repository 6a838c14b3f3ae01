/*
 * Launches a coroutine in the given scope that tests one music channel and records its status in
 * shared Compose state.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.ChannelStatus
import com.brimevo.core.bgm.MusicChannel
import com.brimevo.core.bgm.OnlineMusicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tests one channel and stores its status. */
internal class LaunchTestChannelAction(
    private val scope: CoroutineScope,
    private val channel: MusicChannel,
    private val testingChannelId: MutableState<String?>,
    private val channelStatuses: MutableState<Map<String, ChannelStatus>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            testingChannelId.value = channel.id
            val status = OnlineMusicApi.testChannel(channel.id)
            // Adding the pair yields a new map that replaces any earlier status for this id, so
            // the state receives a fresh value.
            channelStatuses.value = channelStatuses.value + (channel.id to status)
            testingChannelId.value = null
        }
    }
}
