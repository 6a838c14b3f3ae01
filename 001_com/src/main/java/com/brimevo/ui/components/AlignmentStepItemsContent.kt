/*
 * Renders one row of the alignment list. It derives the row's aligned, current and playing flags
 * and its timestamp from captured snapshots, then passes them to AlignmentLineItem with callbacks
 * bound to the row index. Only the playing line index is read live from a state holder.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

/**
 * Alignment步骤 — itemsIndexed content lambda
 */
class AlignmentStepItemsContent(
    private val items: List<String>,
    private val timestamps: List<Long>,
    private val alignedIndices: Set<Int>,
    private val currentAlignIndex: Int,
    private val isPlaying: Boolean,
    private val formatTime: (Long) -> String,
    private val onSelectLine: (Int) -> Unit,
    private val onEditTimestamp: (Int, Long) -> Unit,
    private val playingLineIndex: MutableIntState
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val line = items[index]
        // A line counts as aligned only if it also has a timestamp slot; index 5 with four
        // timestamps stays unaligned even if it is in alignedIndices.
        val isAligned = index >= 0 && index < timestamps.size && alignedIndices.contains(index)
        val isCurrent = index == currentAlignIndex
        // The playing highlight shows only while playback runs.
        val isPlayingThisLine = index == playingLineIndex.value && isPlaying
        // A line without a timestamp slot shows 0L.
        val timestamp = if (index >= 0 && index < timestamps.size) timestamps[index] else 0L
        
        AlignmentLineItem(
            index = index,
            line = line,
            timestamp = timestamp,
            isAligned = isAligned,
            isCurrent = isCurrent,
            isPlaying = isPlayingThisLine,
            formatTime = formatTime,
            onClick = remember(onSelectLine, index) { { onSelectLine(index) } },
            onEditTime = remember(onEditTimestamp, index) { { newTime: Long -> onEditTimestamp(index, newTime) } }
        )
    }}
