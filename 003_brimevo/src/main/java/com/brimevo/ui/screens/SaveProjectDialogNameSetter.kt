/*
 * Returns a callback that writes each string it receives into the shared project name state,
 * reused until that state object changes.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SaveProjectDialogNameSetter(
    projectName: MutableState<String>
): (String) -> Unit =
    remember(projectName) {
        { projectName.value = it }
    }
