/*
 * Runs the create step for a Node.js app as a suspending block that is given a coroutine scope. It
 * can copy a chosen folder into the runtime's project directory and pre-compile TypeScript. It
 * then hands onCreated the app name, a config built from pid and port, the icon and a fixed tag.
 * Inputs are read from the screen's MutableState holders when the block runs, and results go back
 * through them: isCreatingState brackets the run, creationPhaseState names the current step, and
 * an exception is stored in the error states instead of being rethrown.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.core.nodejs.NodeRuntime
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Prepares the Node.js project (copying sources and optionally pre-compiling TypeScript)
 * and reports the created app, tracking progress and errors in the screen's state.
 */
internal class CreateNodeJsAppTask<Config, Icon>(
    private val nodeRuntime: NodeRuntime,
    private val pid: String,
    private val esbuildAvailable: Boolean,
    private val context: Context,
    private val onCreated: (String, Config, Icon, String) -> Unit,
    private val buildNodeJsConfig: (String, Int) -> Config,
    private val isCreatingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val selectedProjectDirState: MutableState<String?>,
    private val creationPhaseState: MutableState<String>,
    private val enableTsPreCompileState: MutableState<Boolean>,
    private val hasTypeScriptState: MutableState<Boolean>,
    private val customPortState: MutableState<String>,
    private val detectedPortState: MutableState<Int?>,
    private val appNameState: MutableState<String>,
    private val appIconState: MutableState<Icon>,
    private val errorThrowableState: MutableState<Throwable?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before any work and cleared in finally, so the creating flag drops after success and
        // failure alike, and the previous error message is cleared first.
        isCreatingState.value = true
        errorMessageState.value = null
        try {
            val projectDirPath = nodeRuntime.getProjectDir(pid).absolutePath
            // Copy from the selected folder only when it is a real directory other than the runtime's own project dir
            val sourceDir = selectedProjectDirState.value
                ?.takeIf { !it.isBlank() && it != projectDirPath }
                ?.let { File(it) }
                ?.takeIf { it.exists() && it.isDirectory }
            // A null skips copying, which covers no selection, a blank path, the runtime's own
            // directory, or a path that is missing or not a directory.
            if (sourceDir != null) {
                creationPhaseState.value = Strings.copyingProjectFiles
                nodeRuntime.syncProjectFromSource(pid, sourceDir)
            }
            // Pre-compiling needs all three: the option is on, TypeScript was detected and esbuild
            // is available.
            if (enableTsPreCompileState.value && hasTypeScriptState.value && esbuildAvailable) {
                creationPhaseState.value = Strings.tsPreCompile
                val projectDir = File(context.filesDir, "nodejs_projects/$pid")
                // If the directory does not exist, optimizing is skipped and no error is reported.
                if (projectDir.exists()) {
                    HtmlProjectOptimizer.optimizeDirectory(context, projectDir.absolutePath)
                }
            }
            // A custom port that parses wins, then the detected one, then 3000, so "8080" gives
            // 8080, while a blank or "abc" custom port with nothing detected gives 3000.
            val port = customPortState.value.toIntOrNull() ?: detectedPortState.value ?: 3000
            val name = appNameState.value
            // Reached only after the earlier steps succeed, and an exception thrown by onCreated
            // is caught below too.
            onCreated(
                if (name.isBlank()) Strings.createNodeJsApp else name,
                buildNodeJsConfig(pid, port),
                appIconState.value,
                "AURORA"
            )
        } catch (e: Exception) {
            // Falls back to a fixed string when the exception has no message.
            errorMessageState.value = e.message ?: Strings.projectSyncFailed
            errorThrowableState.value = e
        } finally {
            isCreatingState.value = false
        }
    }
}
