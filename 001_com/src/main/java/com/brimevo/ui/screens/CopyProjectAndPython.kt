/*
 * Makes a local copy of a chosen project folder and makes sure the Python runtime is present,
 * reporting each step through Compose MutableState holders that the screen reads. It detects the
 * framework and entry file first, names the app after the sample, then copies the project under a
 * fresh random id before checking for the runtime. When the runtime is missing it opens the
 * download dialog, downloads, closes the dialog, and on a failed download sets an error unless the
 * cancel flag is set. It does blocking file and network work, and extractSampleAndCopy runs it on
 * Dispatchers.IO.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.python.PythonRuntime
import com.brimevo.core.sample.TypedSampleProject
import java.io.File

/** Copy project to internal storage and prepare Python runtime */
internal suspend fun copyProjectAndPython(
    path: String,
    context: Context,
    sample: TypedSampleProject,
    detectedFrameworkDelegate: MutableState<String>,
    entryFileDelegate: MutableState<String>,
    appNameDelegate: MutableState<String>,
    creationPhaseDelegate: MutableState<String>,
    projectIdDelegate: MutableState<String>,
    localProjectDirDelegate: MutableState<String?>,
    showDownloadDialogDelegate: MutableState<Boolean>,
    downloadCancelledDelegate: MutableState<Boolean>,
    errorMessageDelegate: MutableState<String?>
) {
    val projectDir = File(path)
    val runtime = PythonRuntime(context)
    
                                        // Auto-detect framework & entry
                                        val framework = runtime.detectFramework(projectDir)
                                        detectedFrameworkDelegate.value = framework
                                        // Entry-file detection takes the framework found on the
                                        // line above, so these two steps must stay in this order.
                                        entryFileDelegate.value = runtime.detectEntryFile(projectDir, framework)
                                        
                                        // Auto-set app name
                                        appNameDelegate.value = sample.name
                                        
                                        // Phase: Copying project files
                                        creationPhaseDelegate.value = Strings.copyingProjectFiles
                                        // A new random UUID is made on each call, so creating the
                                        // same sample twice gives two distinct project ids.
                                        val projectId = java.util.UUID.randomUUID().toString()
                                        val localDir = runtime.createProject(projectId, projectDir)
                                        projectIdDelegate.value = projectId
                                        // The id and local path are published before the Python
                                        // check, so they stay set even when the download fails and
                                        // the function returns early.
                                        localProjectDirDelegate.value = localDir.absolutePath
                                        
                                        if (PythonDependencyManager.isPythonReady(context)) {
                                            // Python already installed
                                            creationPhaseDelegate.value = com.brimevo.core.i18n.Strings.pyProjectReady
                                        } else {
                                            // Need to download Python runtime first
                                            showDownloadDialogDelegate.value = true
                                            creationPhaseDelegate.value = Strings.preparingPythonEnv
                                            
                                            val downloaded = PythonDependencyManager.downloadPythonRuntime(context)
                                            
                                            // The dialog is closed after the download whether it
                                            // succeeded, failed or was cancelled.
                                            showDownloadDialogDelegate.value = false
                                            
                                            if (!downloaded) {
                                                // When the cancel flag is set, a false result counts
                                                // as a cancellation and no error message is shown.
                                                if (!downloadCancelledDelegate.value) {
                                                    errorMessageDelegate.value = Strings.pythonRuntimeDownloadFailed
                                                }
                                                // The flag is reset so a later attempt does not
                                                // start out cancelled; the return skips the ready
                                                // message, so the phase keeps the preparing text.
                                                downloadCancelledDelegate.value = false
                                                return
                                            }
                                            // After download, show generic ready message
                                            creationPhaseDelegate.value = com.brimevo.core.i18n.Strings.pyProjectReady
                                        }
}
