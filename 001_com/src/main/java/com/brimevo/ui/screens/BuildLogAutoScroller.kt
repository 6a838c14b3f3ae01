/*
 * Animates the build log view to its bottom, and does nothing while the log is empty.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class BuildLogAutoScroller(
    private val buildLog: SnapshotStateList<String>,
    private val scrollState: ScrollState
) {
    suspend fun run() {
        if (!this.buildLog.isEmpty()) {
            this.scrollState.animateScrollTo(this.scrollState.maxValue)
        }
    }
}
