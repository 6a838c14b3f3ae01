/*
 * Delegates the project build to GoBuildEnvironment and passes a callback that appends each output
 * line to the shared log list. Each append is launched in the given scope on the main dispatcher.
 * run returns the built file, or null on failure.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brimevo.core.golang.GoBuildEnvironment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BuildProjectProducer(
    private val context: Context,
    private val projDir: File,
    private val targetName: String,
    private val scope: CoroutineScope,
    private val buildLog: SnapshotStateList<String>
) {
    suspend fun run(): File? = GoBuildEnvironment.buildProject(
        context,
        projDir,
        targetName
    ) { s: String -> this.logOnMain(this.scope, this.buildLog, s) }

    // Build output arrives off the main thread; the log list is only touched on Main.
    private fun logOnMain(scope: CoroutineScope, list: SnapshotStateList<String>, s: String) {
        // The immediate dispatcher runs the add inline when the caller is already on Main, and
        // otherwise posts it.
        scope.launch(Dispatchers.Main.immediate) { list.add(s) }
    }
}
