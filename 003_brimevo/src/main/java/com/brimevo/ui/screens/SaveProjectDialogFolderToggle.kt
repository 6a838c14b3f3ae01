/*
 * Returns a callback that copies each Boolean it receives into the shared folder flag; remember
 * reuses it until that state object changes.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SaveProjectDialogFolderToggle(
    createFolder: MutableState<Boolean>
): (Boolean) -> Unit =
    remember(createFolder) {
        { createFolder.value = it }
    }
