/*
 * Moves the floating plugin panel by adding every consumed drag delta to the shared x and y offset
 * states.
 */
package com.brimevo.ui.plugin

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PluginPanelFloatingDrag(
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // With no bounds or reset, the offsets keep the panel where the last drag left it.
        detectDragGestures { change, dragAmount ->
            change.consume()
            offsetX.value += dragAmount.x
            offsetY.value += dragAmount.y
        }
    }
}
