/*
 * Returns a callback that writes this index into the shared selected-directory state; remember
 * keys on both arguments, so recompositions reuse one lambda.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SaveProjectDialogDirSelector(
    index: Int,
    selectedDirIndex: MutableState<Int>
): () -> Unit =
    remember(index, selectedDirIndex) {
        { selectedDirIndex.value = index }
    }
