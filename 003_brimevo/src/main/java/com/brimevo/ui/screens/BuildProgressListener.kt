/*
 * Build progress callback that stores each step number and message in two shared MutableStates, so
 * composables reading them recompose.
 */
package com.brimevo.ui.screens

import kotlin.Unit

class BuildProgressListener(
    private val progress: androidx.compose.runtime.MutableState<Int>,
    private val progressText: androidx.compose.runtime.MutableState<String>,
) : (Int, String) -> Unit {
    override
    operator fun invoke(
        curr: Int,
        text: String,
    ) {
        progress.value = curr
        progressText.value = text
    }
}
