/*
 * Deletes the given entries, rescans with the shared state holders, then shows the deleted
 * snackbar, always in that order.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

internal suspend fun deleteJob(
    snackbarHostState: SnackbarHostState,
    toDelete: List<FileEntry>,
    loading: MutableState<Boolean>,
    context: Context,
    snapshots: MutableState<List<SectionSnapshot>>,
    selectedKeys: MutableState<Set<String>>,
    selectionMode: MutableState<Boolean>,
) {
    deleteTask(toDelete)
    // Starts only after deleteTask has returned from the IO dispatcher, so the scan sees the
    // finished deletions.
    rescan(loading, context, snapshots, selectedKeys, selectionMode)
    snackbarHostState.showSnackbar(Strings.deleted)
}
