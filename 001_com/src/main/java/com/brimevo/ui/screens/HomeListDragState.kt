/*
 * Holds Compose-observable state for a drag in the home list: the dragged id, its vertical offset,
 * a provisional reordered list and a tracking flag; clear() resets them all.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brimevo.data.dao.WebAppSummary
import kotlinx.coroutines.Job

class HomeListDragState {
    var id by mutableStateOf<Long?>(null)
    var dy by mutableFloatStateOf(0f)
    var order by mutableStateOf<List<WebAppSummary>?>(null)
    /**
     * A plain field rather than snapshot state, so assigning it never triggers recomposition.
     */
    var settleJob: Job? = null
    var tracking by mutableStateOf(false)
    fun clear() {
        settleJob?.cancel(); settleJob = null
        id = null; dy = 0f; order = null
        tracking = false
    }
}
