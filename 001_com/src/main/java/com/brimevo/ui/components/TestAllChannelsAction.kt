/*
 * Suspending sweep that raises the testing flag, awaits OnlineMusicApi.testAllChannels, replaces
 * the whole status map with its result instead of merging, then clears the flag.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.ChannelStatus

/** Runs a full channel test sweep and stores the results. */
internal class TestAllChannelsAction(
    private val testingChannels: MutableState<Boolean>,
    private val channelStatuses: MutableState<Map<String, ChannelStatus>>,
) {
    suspend fun run() {
        testingChannels.value = true
        val result = com.brimevo.core.bgm.OnlineMusicApi.testAllChannels()
        channelStatuses.value = result
        testingChannels.value = false
    }
}
