/*
 * On a tap outside selection mode, starts selection with that entry. Inside selection mode,
 * toggles that entry instead.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class ToggleSelectionAction(
    private val selectionMode: MutableState<Boolean>,
    private val selectedKeys: MutableState<Set<String>>,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        // Reads selectionMode on every call, so the same instance switches behaviour once
        // selection has begun.
        if (!selectionMode.value) enterSelection(selectionMode, selectedKeys, entry)
        else toggleSelect(selectedKeys, selectionMode, entry)
    }
}
