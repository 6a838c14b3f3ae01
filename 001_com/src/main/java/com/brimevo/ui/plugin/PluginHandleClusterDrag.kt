/*
 * Drags a handle cluster. The expanded flag is cleared once, when a drag starts. Each later
 * movement is consumed and its deltas are added to the shared offsets, which anything reading
 * those states uses as the position.
 */
package com.brimevo.ui.plugin

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PluginHandleClusterDrag(
    val expanded: MutableState<Boolean>,
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            // Collapse the cluster as soon as a drag begins.
            onDragStart = { expanded.value = false },
            onDrag = { change, dragAmount ->
                change.consume()
                offsetX.value += dragAmount.x
                offsetY.value += dragAmount.y
            },
        )
    }
}
