/*
 * Passes a tapped entry to enterSelection along with the shared selection-mode and selected-keys
 * states.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EnterSelectionAction(
    private val selectionMode: MutableState<Boolean>,
    private val selectedKeys: MutableState<Set<String>>,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        enterSelection(selectionMode, selectedKeys, entry)
    }
}
