/*
 * Adds one LrcLineEditor row per lyric line to a lazy list and wires each row's callbacks to
 * shared Compose state. Every edit copies the list, assigns the new list to editingLines and then
 * sets hasChanges, so observers receive a fresh value. Deletes and moves also adjust
 * selectedLineIndex so the selection stays on the same line. currentPosition supplies the time for
 * stamping a line, and both the media player and currentPosition are updated when seeking.
 */
package com.brimevo.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * Rows are built from items, but every callback indexes into editingLines, so both lists are
 * expected to hold the same lines in the same order.
 */
internal inline fun androidx.compose.foundation.lazy.LazyListScope.IndexedLineItem(
    items: List<EditableLrcLine>,
    currentLineIndex: MutableIntState,
    isPlaying: MutableState<Boolean>,
    selectedLineIndex: MutableIntState,
    editingLines: MutableState<List<EditableLrcLine>>,
    hasChanges: MutableState<Boolean>,
    currentPosition: MutableLongState,
    mediaPlayer: MutableState<MediaPlayer?>
) {
    // Keyed by position, so editing a line's time or text keeps its row and fields.
    itemsIndexed(
        items = items,
        key = { index, _ -> index }
    ) { index, line ->
        val isCurrentLine = index == currentLineIndex.intValue && isPlaying.value
        // A row counts as current only while playback is running, but selection does not depend on
        // playback.
        val isSelected = index == selectedLineIndex.intValue

        LrcLineEditor(
            index = index,
            line = line,
            isCurrentLine = isCurrentLine,
            isSelected = isSelected,
            onSeekToLine = { },
            onFocus = { },
            onClick = { selectedLineIndex.intValue = index },
            onTextChange = { newText ->
                editingLines.value = editingLines.value.toMutableList().apply {
                    // The entry is replaced by a copy of the line this row was composed with, so
                    // only the text changes and its other fields are carried over.
                    this[index] = line.copy(text = newText)
                }
                hasChanges.value = true
            },
            onTimeChange = { timeMs ->
                editingLines.value = editingLines.value.toMutableList().apply {
                    this[index] = line.copy(startTime = timeMs)
                }
                hasChanges.value = true
            },
            onTimeAdjust = { deltaMs ->
                editingLines.value = editingLines.value.toMutableList().apply {
                    // Clamped at zero: a line at 300 ms nudged by -500 ms lands at 0, not -200.
                    val newTime = (line.startTime + deltaMs).coerceAtLeast(0)
                    this[index] = line.copy(startTime = newTime)
                }
                hasChanges.value = true
            },
            onSetTimeFromCurrent = {
                editingLines.value = editingLines.value.toMutableList().apply {
                    // Stamps the line with the playback position currently held in
                    // currentPosition.
                    this[index] = line.copy(startTime = currentPosition.longValue)
                }
                hasChanges.value = true
            },
            onSeekTo = {
                mediaPlayer.value?.seekTo(line.startTime.toInt())
                currentPosition.longValue = line.startTime.toLong()
            },
            onDelete = {
                editingLines.value = editingLines.value.filterIndexed { i, _ -> i != index }
                hasChanges.value = true
                if (selectedLineIndex.intValue == index) {
                    // Deleting the selected row clears the selection, with -1 meaning no row is
                    // selected.
                    selectedLineIndex.intValue = -1
                } else if (selectedLineIndex.intValue > index) {
                    // Rows after the deleted one shift up by one, so the selection follows: if row
                    // 5 is selected and row 2 is deleted, the selection becomes 4.
                    selectedLineIndex.intValue = selectedLineIndex.intValue - 1
                }
            },
            onMoveUp = if (index > 0) {
                {
                    // Swaps this line with the one above in a fresh copy of the list; the first
                    // row gets no move-up action because nothing sits above it.
                    val currentList = editingLines.value.toMutableList()
                    val temp = currentList[index]
                    currentList[index] = currentList[index - 1]
                    currentList[index - 1] = temp
                    editingLines.value = currentList
                    hasChanges.value = true
                    // The selection moves with the line to its new position.
                    selectedLineIndex.intValue = index - 1
                }
            } else null,
            onMoveDown = if (index < editingLines.value.size - 1) {
                {
                    // Offered only when index is before the last position of editingLines; the
                    // swap mirrors move-up.
                    val currentList = editingLines.value.toMutableList()
                    val temp = currentList[index]
                    currentList[index] = currentList[index + 1]
                    currentList[index + 1] = temp
                    editingLines.value = currentList
                    hasChanges.value = true
                    selectedLineIndex.intValue = index + 1
                }
            } else null
        )
    }
}
