/*
 * Copies a folder picked through a document tree URI into a private staging directory, analyzes
 * the copy, and writes the results into Compose state holders that the screen reads. File work
 * runs on Dispatchers.IO, and isCreating stays true for the whole run. A failed analysis deletes
 * the staged copy and reports a missing entry, while any thrown exception fills errorMessage and
 * errorThrowable.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.UUID

private suspend fun importPythonProjectFolder(
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    errorMessage: MutableState<String?>,
    context: Context,
    treeUri: Uri,
    selectedProjectDir: MutableState<String?>,
    sourceProjectPath: MutableState<String?>,
    localProjectDir: MutableState<File?>,
    projectId: MutableState<String?>,
    detectedFramework: MutableState<PythonFramework>,
    entryFile: MutableState<String?>,
    venvDetected: MutableState<Boolean>,
    venvPath: MutableState<String?>,
    requirementsSource: MutableState<String?>,
    requirements: MutableState<List<String>>,
    appName: MutableState<String>,
    pythonVersion: MutableState<String>,
    djangoSettingsModule: MutableState<String?>,
    entryModule: MutableState<String>,
    envVars: MutableState<Map<String, String>>,
    showDownloadDialog: MutableState<Boolean>,
    downloadCancelled: MutableState<Boolean>,
    errorThrowable: MutableState<Throwable?>
) {
    // Clearing errorMessage here drops any error left from an earlier attempt before the new one
    // starts.
    isCreating.value = true
    creationPhase.value = Strings.frameworkDetected
    errorMessage.value = null

    try {
        withContext(Dispatchers.IO) {
            val root = DocumentFile.fromTreeUri(context, treeUri)
            // The IOException is caught below, so its text becomes the error shown to the user.
            if (root == null || !root.isDirectory) {
                throw IOException(Strings.pythonInvalidFolderUri)
            }

            val workDir = PythonProjectAnalyzer.getWorkDir()
            // The random eight-character prefix gives each import its own directory, so
            // re-importing the same folder never overwrites an earlier copy; a folder named shop
            // lands at workDir/browse-1a2b3c4d/shop.
            val stagedRoot = File(workDir, "browse-${UUID.randomUUID().toString().take(8)}/${root.name.orEmpty()}")

            creationPhase.value = Strings.frameworkDetected
            copySelectedProjectForAnalysis(context, root, stagedRoot)

            val projectAnalysis = PythonProjectAnalyzer.analyzeProject(stagedRoot)
            // A null analysis counts as a missing entry file, and return@withContext leaves only
            // the IO block, so finally still resets isCreating.
            if (projectAnalysis == null) {
                stagedRoot.deleteRecursively()
                withContext(Dispatchers.Main) {
                    errorMessage.value = Strings.pythonProjectEntryMissing
                }
                return@withContext
            }

            selectedProjectDir.value = stagedRoot.absolutePath
            // Only this value keeps the original tree URI; the other path fields point at the
            // staged copy.
            sourceProjectPath.value = treeUri.toString()
            localProjectDir.value = stagedRoot
            projectId.value = PythonProjectAnalyzer.getProjectId(stagedRoot)

            detectedFramework.value = projectAnalysis.framework
            entryFile.value = projectAnalysis.entryFile
            venvDetected.value = projectAnalysis.hasVenv
            venvPath.value = projectAnalysis.venvPath
            requirementsSource.value = projectAnalysis.requirementsFile
            appName.value = projectAnalysis.recommendedAppName
            pythonVersion.value = projectAnalysis.recommendedPythonVersion
            entryModule.value = projectAnalysis.recommendedEntryModule

            // For other frameworks djangoSettingsModule is cleared.
            if (projectAnalysis.framework == PythonFramework.DJANGO) {
                // The recommended entry module is passed as the app module for settings detection.
                djangoSettingsModule.value = PythonProjectAnalyzer.detectDjangoSettings(
                    projectDir = stagedRoot,
                    appModule = projectAnalysis.recommendedEntryModule,
                )
            } else {
                djangoSettingsModule.value = null
            }

            // Without a requirements file, requirements and envVars are cleared below.
            if (projectAnalysis.requirementsFile != null) {
                // requirementsFile is resolved against the staged root, so parsing reads the copy,
                // not the picked folder.
                val parsedRequirements = PythonProjectAnalyzer.parseRequirements(
                    File(stagedRoot, projectAnalysis.requirementsFile)
                )
                requirements.value = parsedRequirements
                envVars.value = PythonProjectAnalyzer.detectEnvVars(
                    stagedRoot,
                    parsedRequirements,
                    projectAnalysis.framework,
                )
            }

            if (projectAnalysis.requirementsFile == null) {
                requirements.value = emptyList()
                envVars.value = emptyMap()
                // Resetting downloadCancelled along with opening the dialog makes the dialog start
                // fresh each time.
                showDownloadDialog.value = true
                downloadCancelled.value = false
            }
        }
    } catch (e: Exception) {
        // An exception without a message falls back to the generic import-failed text, and the
        // throwable is kept for details.
        errorMessage.value = e.message ?: Strings.projectImportFailed
        errorThrowable.value = e
    } finally {
        isCreating.value = false
    }
}
