/*
 * Opens an entry's log. It resets the viewing state right away, then loads the content in a
 * coroutine on the given scope.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewLogAction(
    private val scope: CoroutineScope,
    private val viewingLog: MutableState<FileEntry?>,
    private val logLoading: MutableState<Boolean>,
    private val logContent: MutableState<String>,
    private val logTruncated: MutableState<Boolean>,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        // Clearing the content and truncated flag first stops the previous log from showing while
        // the new one loads.
        viewingLog.value = entry; logLoading.value = true; logContent.value = ""; logTruncated.value = false
        // Not awaited: invoke returns as soon as the coroutine is launched.
        scope.launch { loadLog(entry, logContent, logTruncated, logLoading) }
    }
}
