/*
 * Starts dragging an app row. It gives long-press haptic feedback, snapshots the current app list
 * as the drag order and marks this app as dragged from offset zero.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.home.AppListSort
import com.brimevo.ui.viewmodel.MainViewModel

internal class StartListDrag(
    private val listDrag: HomeListDragState,
    private val haptic: HapticFeedback,
    private val latestApps: State<List<WebAppSummary>>,
    private val app: WebAppSummary,
    private val latestSort: State<AppListSort>,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        // A second start during an active drag is ignored.
        if (listDrag.tracking) return
        // Stops any pending settle so it cannot keep moving the row.
        listDrag.settleJob?.cancel()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        val apps = latestApps.value
        listDrag.order = apps
        listDrag.dy = 0f; listDrag.id = app.id; listDrag.tracking = true
        // Under any other sort, switches to custom order seeded with the snapshot's ids.
        if (latestSort.value != AppListSort.CUSTOM) {
            viewModel.switchToCustomOrder(apps.map { it.id })
        }
    }
}
