/*
 * Adapts the companion end and cancel handlers into the no-argument callbacks that
 * detectDragGesturesAfterLongPress expects. Both handlers clear the dragging id and reset the
 * offset to zero.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// classId 0 handles drag end, any other value drag cancel.
class SiteDragStopLambda(
    val dragTranslation: MutableFloatState,
    val draggingIdDelegate: MutableState<String?>,
    val classId: Int
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> SiteDragInputHandler.onDragEnd(dragTranslation, draggingIdDelegate)
            else -> SiteDragInputHandler.onDragCancel(dragTranslation, draggingIdDelegate)
        }
    }
}
