/*
 * Removes a build history entry, deleting its APK file when one exists and otherwise its stored
 * record. Then, on `Dispatchers.Main`, it clears the pending-delete entry and increments the
 * history tick.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import com.brimevo.core.apkbuilder.BuildHistoryReader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteHistoryEntry(
    `$entry`: BuildHistoryEntry,
    `$buildHistoryReader`: BuildHistoryReader,
    `$apkBuilderState$delegate`: MutableState<ApkBuilder?>,
    `$entryPendingDelete$delegate`: MutableState<BuildHistoryEntry?>,
    `$historyTick$delegate`: MutableIntState,
) {
    if (`$entry`.apkExists) {
        // If no `ApkBuilder` is held yet or `apkPath` is null, nothing is deleted, but the state
        // below is still reset.
        `$entry`.apkPath?.let { (`$apkBuilderState$delegate`.value)?.deleteApk(File(it)) }
    } else {
        `$buildHistoryReader`.deleteRecord(`$entry`)
    }
    withContext(Dispatchers.Main) {
        `$entryPendingDelete$delegate`.value = null
        `$historyTick$delegate`.intValue = `$historyTick$delegate`.intValue + 1
    }
}
