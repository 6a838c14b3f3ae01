/*
 * Handles the drag release for one app: it stops tracking, saves the new order only if it differs,
 * then launches settling and keeps that job.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragReleaseHandler(
    private val listDrag: HomeListDragState,
    private val app: WebAppSummary,
    private val latestApps: State<List<WebAppSummary>>,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope
) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
        if (listDrag.id != app.id) return
        listDrag.tracking = false
        val finalOrder = listDrag.order
        // Orders are compared as id lists, so dropping back at the start saves nothing; settleDrag
        // still runs with the flag.
        val orderChanged = finalOrder != null && finalOrder.map { it.id } != latestApps.value.map { it.id }
        if (orderChanged && finalOrder != null) {
            viewModel.saveVisibleHomeOrder(finalOrder.map { it.id })
        }
        listDrag.settleJob = scope.launch { settleDrag(listDrag, velocity, app, orderChanged) }
    }
}
