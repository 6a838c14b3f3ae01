/*
 * Renders one channel row of a lazy list: it works out status, testing and selection for
 * items[index] from the shared MutableState holders and passes them to ChannelChip. The select and
 * test callbacks are cached in the slot table, so the changed and rememberedValue calls must run
 * in the same order on every pass.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.bgm.ChannelStatus
import com.brimevo.core.bgm.MusicChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 在线音乐频道列表的条目内容。
 * SAM 接口: (LazyItemScope, Int, Composer, Int) -> Unit
 */
class ChannelItemContent(
    private val items: List<MusicChannel>,
    private val scope: CoroutineScope,
    private val channelStatuses: MutableState<Map<String, ChannelStatus?>>,
    private val testingChannelId: MutableState<String?>,
    private val testingChannels: MutableState<Boolean>,
    private val selectedChannelId: MutableState<String>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller left the scope's bits (mask 6) unset, the composer compares the scope
        // itself and marks 4 for changed or 2 for same. The next check does the same for index
        // with mask 48, marking 32 or 16.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when dirty masked by 147 equals 146. With changed = 0 and
        // nothing new, dirty is 2 or 16 = 18, so the body still runs.
        if (composer.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            val channel = items[index]
            composer.startReplaceGroup(-1434838046)
            val status = channelStatuses.value[channel.id]
            // This is also true for every row whenever testingChannels is set.
            val isTesting = testingChannelId.value == channel.id || testingChannels.value
            val isSelected = selectedChannelId.value == channel.id
            val selectChanged = composer.changed(channel)
            val rememberedSelect = composer.rememberedValue()
            val select = if (selectChanged || rememberedSelect == Composer.Empty) {
                selectChannelAction(channel, selectedChannelId).also { composer.updateRememberedValue(it) }
            } else {
                rememberedSelect as () -> Unit
            }
            // The non-short-circuit or runs both changed calls, so each pass uses the same slots.
            val testClick = composer.changedInstance(scope) or
                composer.changed(channel)
            val rememberedTest = composer.rememberedValue()
            val functionTest = if (testClick || rememberedTest == Composer.Empty) {
                testChannelAction(scope, channel, testingChannelId, channelStatuses).also { composer.updateRememberedValue(it) }
            } else {
                rememberedTest as () -> Unit
            }
            ChannelChip(
                channel = channel,
                status = status,
                isSelected = isSelected,
                isTesting = isTesting,
                onSelect = select,
                onTest = functionTest,
                composer = composer,
                changed = 0
            )
            // This must pair with the startReplaceGroup above on every pass that runs the body.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
