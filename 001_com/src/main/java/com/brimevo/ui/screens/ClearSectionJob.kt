/*
 * Clears one section, rescans using the shared state holders, then shows a cleared snackbar. Each
 * step suspends until it finishes, so they always run in this order.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

internal suspend fun clearSectionJob(
    snackbarHostState: SnackbarHostState,
    context: Context,
    toClear: FileSection,
    loading: MutableState<Boolean>,
    snapshots: MutableState<List<SectionSnapshot>>,
    selectedKeys: MutableState<Set<String>>,
    selectionMode: MutableState<Boolean>,
) {
    clearSectionTask(context, toClear)
    rescan(loading, context, snapshots, selectedKeys, selectionMode)
    // Runs only after rescan has returned, so the message comes after both the clear and the
    // rescan.
    snackbarHostState.showSnackbar(Strings.fileManagerCleared)
}
