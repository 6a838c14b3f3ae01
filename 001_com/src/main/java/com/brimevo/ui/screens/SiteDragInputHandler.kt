/*
 * Reorders a list of sites while a row is dragged after a long press. The handler passes its
 * callbacks to detectDragGesturesAfterLongPress. Drag start marks the site as dragging and zeroes
 * the offset. Each move adds to the vertical offset and, once that spans whole rows, writes a
 * reordered copy into the shared sites state. End and cancel clear both again. The dragging id,
 * offset and row height are Compose states shared with the caller.
 */
package com.brimevo.ui.screens

import android.view.View
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.data.model.MultiWebSite
import com.brimevo.ui.shell.moveListItem

// Long-press drag handling that reorders sites in the list.
internal class SiteDragInputHandler(
    val site: MultiWebSite,
    val dragTranslation: MutableFloatState,
    val view: View,
    val draggingIdDelegate: MutableState<String?>,
    val rowHeightPx: MutableFloatState,
    val latestSites: State<List<MultiWebSite>>,
    val sitesDelegate: MutableState<List<MultiWebSite>>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Gap between rows is 8 dp in pixels at this density, so one row step is the row height
        // plus this gap.
        val spacing = density * 8.0f
        val site = site
        val dragTranslation = dragTranslation
        val view = view
        val draggingIdDelegate = draggingIdDelegate
        val rowHeightPx = rowHeightPx
        val latestSites = latestSites
        val sitesDelegate = sitesDelegate
        detectDragGesturesAfterLongPress(
            onDragStart = { offset -> onDragStart(site, dragTranslation, view, draggingIdDelegate, offset) },
            onDragEnd = SiteDragStopLambda(dragTranslation, draggingIdDelegate, 0),
            onDragCancel = SiteDragStopLambda(dragTranslation, draggingIdDelegate, 1),
            onDrag = { change, dragAmount ->
                onDrag(rowHeightPx, spacing, dragTranslation, latestSites, site, sitesDelegate, change, dragAmount)
            }
        )
    }

    companion object {
        private fun onDragStart(
            site: MultiWebSite,
            dragTranslation: MutableFloatState,
            view: View,
            draggingIdDelegate: MutableState<String?>,
            offset: Offset
        ) {
            // Start from a zero offset so an earlier drag's leftover cannot shift this one.
            draggingIdDelegate.value = site.id
            dragTranslation.floatValue = 0.0f
            view.performHapticFeedback(0)
        }

        internal fun onDragEnd(dragTranslation: MutableFloatState, draggingIdDelegate: MutableState<String?>) {
            draggingIdDelegate.value = null
            dragTranslation.floatValue = 0.0f
        }

        internal fun onDragCancel(dragTranslation: MutableFloatState, draggingIdDelegate: MutableState<String?>) {
            draggingIdDelegate.value = null
            dragTranslation.floatValue = 0.0f
        }

        private fun onDrag(
            rowHeightPx: MutableFloatState,
            spacing: Float,
            dragTranslation: MutableFloatState,
            latestSites: State<List<MultiWebSite>>,
            site: MultiWebSite,
            sitesDelegate: MutableState<List<MultiWebSite>>,
            change: PointerInputChange,
            dragAmount: Offset
        ) {
            // Consume the change so other pointer handlers do not also act on this drag.
            change.consume()
            val step = rowHeightPx.floatValue + spacing
            // Until a positive row height is known, drag movement is ignored entirely, and no
            // offset builds up.
            if (rowHeightPx.floatValue <= 0.0f) {
                return
            }
            // The offset builds up across move events. For example, with a 100 px row and 20 px
            // gap the step is 120, and an offset of 250 gives drop 2. An offset of -130 gives -1,
            // because toInt truncates toward zero.
            dragTranslation.floatValue = dragAmount.y + dragTranslation.floatValue
            // Number of whole rows the drag has crossed since the last move.
            val drop = (dragTranslation.floatValue / step).toInt()
            if (drop == 0) {
                return
            }
            // latestSites is read now, so the index reflects moves already made earlier in this
            // drag.
            val value = latestSites.value
            val from = value.indexOfFirst { it.id == site.id }
            if (from < 0) {
                return
            }
            // Clamping keeps the target inside the list. At the last index, further downward drag
            // yields to == from and the offset keeps growing.
            val to = (drop + from).coerceIn(0, value.size - 1)
            if (to == from) {
                return
            }
            sitesDelegate.value = reindexed(moveListItem(value, from, to))
            // Only the rows actually moved are subtracted, so the remainder carries over. With an
            // offset of 250, a step of 120 and a move from 1 to 3, the offset left is 10.
            dragTranslation.floatValue = dragTranslation.floatValue - (to - from) * step
        }
    }
}
