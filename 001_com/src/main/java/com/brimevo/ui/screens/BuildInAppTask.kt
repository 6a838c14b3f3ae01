/*
 * Runs a Go build for a project on the IO dispatcher and publishes the outcome into Compose state.
 * The building flag is cleared first. lastResult then holds either success or a failure message
 * chosen from the log, and on success the callback receives the binary's name and byte length.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BuildInAppTask(
    private val projectDir: String,
    private val binaryName: String,
    private val onBuildComplete: (String, Long) -> Unit,
    private val buildLog: SnapshotStateList<String>,
    private val appName: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val building: MutableState<Boolean>,
    private val lastResult: MutableState<Pair<Boolean, String?>?>
) {
    suspend fun run() {
        val projDir = File(this.projectDir)
        // The name falls back from binaryName to appName to the directory's own name, skipping
        // each one that is blank, and only the chosen name is sanitized.
        val targetName = this.binaryName.ifBlank { this.appName.ifBlank { projDir.name } }
            .sanitizeGoBinaryName()

        val resultBin = withContext(Dispatchers.IO) {
            BuildProjectProducer(context, projDir, targetName, scope, buildLog).run()
        }

        // Cleared on both paths, after the build returns and before lastResult changes.
        this.building.value = false

        if (resultBin == null) {
            // Pick the most telling log line: disk-full, then a Go message, then stderr, then anything.
            val errMsg = this.buildLog
                .asReversed()
                .firstOrNull {
                    it.contains("no space left on device", ignoreCase = true)
                        || it.contains(Strings.goBuildNoSpace.take(12))
                }
                ?: buildLog
                    .asReversed()
                    .firstOrNull { it.startsWith("[go]") && !it.contains("exit=") }
                ?: buildLog.lastOrNull { it.startsWith("[stderr]") }
                ?: buildLog.lastOrNull()
            // Tags are stripped so the message reads plainly. An empty log yields the fixed
            // fallback text.
            this.lastResult.value = Pair(false, errMsg?.removePrefix("[go] ")?.removePrefix("[stderr] ") ?: "go build failed")
        } else {
            this.lastResult.value = Pair(true, null)
            onBuildComplete(resultBin.name, resultBin.length())
        }
    }
}
