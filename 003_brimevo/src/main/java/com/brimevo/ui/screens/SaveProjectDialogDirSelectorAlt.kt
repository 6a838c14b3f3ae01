/*
 * Returns a remembered callback that writes this index into the shared selection state, in the
 * same way as SaveProjectDialogDirSelector.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SaveProjectDialogDirSelectorAlt(
    index: Int,
    selectedDirIndex: MutableState<Int>
): () -> Unit =
    remember(index, selectedDirIndex) {
        { selectedDirIndex.value = index }
    }
