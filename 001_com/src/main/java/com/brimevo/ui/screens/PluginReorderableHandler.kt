/*
 * Turns a long-press drag on one plugin row into reordering of the plugin list, with the drag
 * tracked in a shared PluginDragState. On start it marks this row as dragged and zeroes the
 * offset. On end or cancel it calls onPersist or onCancel, then clears the state. While dragging,
 * the vertical offset builds up, and each whole slot (row height plus spacing) it covers moves the
 * item that many positions through onReorder, keeping the remainder. The list is read again
 * through currentList on each drag event rather than cached.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.core.plugin.Plugin

internal class PluginReorderableHandler(
    private val haptic: HapticFeedback,
    private val dragState: PluginDragState,
    private val itemKey: String,
    private val onPersist: () -> Unit,
    private val onCancel: () -> Unit,
    private val spacingPx: Float,
    private val currentList: () -> List<Plugin>,
    private val onReorder: (List<Plugin>) -> Unit,
    private val itemId: String
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGesturesAfterLongPress(
            onDragStart = { _ ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                dragState.itemKey = itemKey
                dragState.offsetPx = 0f
            },
            onDragEnd = {
                onPersist()
                dragState.itemKey = null
                dragState.offsetPx = 0f
            },
            onDragCancel = {
                onCancel()
                dragState.itemKey = null
                dragState.offsetPx = 0f
            },
            onDrag = { change, dragAmount ->
                change.consume()
                val rowH = dragState.rowHeightPx
                if (rowH <= 0) return@detectDragGesturesAfterLongPress
                val slotH = rowH + spacingPx
                dragState.offsetPx += dragAmount.y

                // Check if offset has moved far enough to cross into the next slot
                val steps = (dragState.offsetPx / slotH).toInt()
                if (steps != 0) {
                    // The item is found by itemId, not by a stored index, since earlier steps may
                    // have moved it; if it is absent, nothing is reordered.
                    val currentList_ = currentList()
                    val fromIdx = currentList_.indexOfFirst { it.id == itemId }
                    // For example, a 100px row with 20px spacing gives a 120px slot. An offset of
                    // 250 then gives 2 steps, so index 1 moves to 3, clamped to the list's ends,
                    // and the offset drops by 240 to 10.
                    val toIdx = (fromIdx + steps).coerceIn(0, currentList_.lastIndex)
                    if (fromIdx >= 0 && toIdx != fromIdx) {
                        // Build the reordered list and hand a full snapshot to onReorder.
                        val newList = currentList_.toMutableList().also { list ->
                            val item = list.removeAt(fromIdx)
                            list.add(toIdx, item)
                        }
                        onReorder(newList)
                        // Consume complete steps from offset so any leftover sub-slot
                        // movement accumulates correctly for the next step.
                        dragState.offsetPx -= (toIdx - fromIdx) * slotH
                    }
                }
                // At either end of the list, clamp the offset to half a slot.
                val newList = currentList()
                val idx = newList.indexOfFirst { it.id == itemId }
                val limit = slotH * 0.5f
                if (idx == 0 && dragState.offsetPx < -limit) {
                    // At the top position the offset can't go below minus half a slot, so the row
                    // stays near its first place.
                    dragState.offsetPx = -limit
                }
                if (idx == newList.lastIndex && dragState.offsetPx > limit) {
                    dragState.offsetPx = limit
                }
            }
        )
    }
}
