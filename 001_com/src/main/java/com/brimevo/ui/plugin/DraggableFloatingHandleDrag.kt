/*
 * Moves a floating handle with the finger: each drag change is consumed and its x and y deltas are
 * added to the two shared offset states.
 */
package com.brimevo.ui.plugin

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class DraggableFloatingHandleDrag(
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Offsets accumulate without bounds, so a 10 px drag followed by a −10 px drag returns to
        // the start.
        detectDragGestures { change, dragAmount ->
            change.consume()
            offsetX.value += dragAmount.x
            offsetY.value += dragAmount.y
        }
    }
}
