/*
 * Suspending action that reruns the file scan through rescan, handing it the loading flag,
 * context, section snapshots, selected keys and selection-mode flag, all as shared MutableState
 * holders except the context.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class RescanAction(
    private val loadingState: MutableState<Boolean>,
    private val context: android.content.Context,
    private val snapshotsState: MutableState<List<com.brimevo.ui.screens.SectionSnapshot>>,
    private val selectedKeysState: MutableState<Set<String>>,
    private val selectionModeState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): kotlin.Unit {
        // Rescans with the default for rescan's remaining parameter
        com.brimevo.ui.screens.rescan(this.loadingState, this.context, this.snapshotsState, this.selectedKeysState, this.selectionModeState)
    }
}
