/*
 * Adds each vertical drag delta to the shared drag offset, but only for the app currently being
 * dragged, then lets the drag state step with the list and haptics.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.brimevo.data.dao.WebAppSummary

internal class ApplyDragDelta(
    private val listDrag: HomeListDragState,
    private val app: WebAppSummary,
    private val listState: LazyListState,
    private val haptic: HapticFeedback
) : (Float) -> Unit {
    override fun invoke(deltaY: Float) {
        // Deltas from any other row are dropped, so only the dragged row moves.
        if (listDrag.id == app.id) {
            listDrag.dy += deltaY
            listDrag.stepDrag(listState, haptic)
        }
    }
}
