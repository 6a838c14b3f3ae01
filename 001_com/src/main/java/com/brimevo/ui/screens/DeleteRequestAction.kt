/*
 * Stages exactly one entry for deletion.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class DeleteRequestAction(
    private val pendingDelete: MutableState<List<FileEntry>>,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        // Replaces any entries staged earlier instead of adding to them.
        pendingDelete.value = listOf(entry)
    }
}
