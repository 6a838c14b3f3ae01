package com.brimevo.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Appends a Go build log line with a bounded in-memory history.
 */
internal fun appendBuildLogLine(
    targetBuildLog: SnapshotStateList<String>,
    line: String
) {
    // Trimming starts only once the list exceeds 200, so it holds at most 201 lines.
    if (targetBuildLog.size > 200) {
        targetBuildLog.removeAt(0)
    }
    targetBuildLog.add(line)
}
