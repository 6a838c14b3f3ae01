/*
 * Loads a log file preview into three screen states: its text, a truncated flag and a loading
 * flag.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class LoadLogPreviewAction(
    private val entry: com.brimevo.ui.screens.FileEntry,
    private val logContentState: MutableState<String?>,
    private val logTruncatedState: MutableState<Boolean>,
    private val logLoadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    // Reads the log preview off the main thread, then publishes its text and truncation flag
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): kotlin.Unit {
        // readLogPreview yields a pair of text and truncation flag.
        val preview = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { com.brimevo.ui.screens.readLogPreview(entry.file) }
        val (first, second) = preview
        this.logContentState.value = first
        this.logTruncatedState.value = second
        // Loading is cleared last, after text and flag are set; if readLogPreview throws, this
        // line is never reached and loading stays true.
        this.logLoadingState.value = false
    }
}
