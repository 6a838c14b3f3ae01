/*
 * Holds a file list, its section, the context, a coroutine scope and the screen's mutable states,
 * so that a lazy list can later be filled by fileManagerLambda. Each call passes every held value
 * in constructor order, with the receiving LazyListScope last. The list content therefore reads
 * and writes the same state objects as the rest of the screen.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class FileManagerScreenLambda8(
    private val items: List<com.brimevo.ui.screens.FileEntry>,
    private val section: com.brimevo.ui.screens.FileSection,
    private val context: android.content.Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val snapshotsState: MutableState<List<com.brimevo.ui.screens.SectionSnapshot>>,
    private val selectedKeysState: MutableState<Set<String>>,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val selectionModeState: MutableState<Boolean>,
    private val expandedSectionsState: MutableState<Set<com.brimevo.ui.screens.FileSection>>,
    private val showInstallPermissionState: MutableState<Boolean>,
    private val logContentState: MutableState<String?>,
    private val logTruncatedState: MutableState<Boolean>,
    private val logLoadingState: MutableState<Boolean>,
    private val pendingState: MutableState<com.brimevo.ui.screens.PendingConfirm?>
) : Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    override fun invoke(listScope: androidx.compose.foundation.lazy.LazyListScope): kotlin.Unit {
        // The MutableState objects are passed, not their current values, so changes made by list
        // items, such as selection or expansion, reach every other reader of those states.
        return com.brimevo.ui.screens.fileManagerLambda(this.items, this.section, this.context, this.scope, this.loadingState, this.snapshotsState, this.selectedKeysState, this.snackbarHostState, this.selectionModeState, this.expandedSectionsState, this.showInstallPermissionState, this.logContentState, this.logTruncatedState, this.logLoadingState, this.pendingState, listScope)
    }
}
