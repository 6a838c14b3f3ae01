/*
 * Runs a Node.js project import from a folder tree URI on the IO dispatcher while updating Compose
 * state holders that the screen observes. It marks the import busy and clears earlier errors, then
 * hands the state holders to importNodeProject, which fills in the detected project details. An
 * exception becomes an error message plus the stored throwable, and the busy flag is cleared
 * whatever the outcome.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.NodeJsBuildMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件夹导入 Node.js 项目
 */
internal suspend fun importNodeProjectFromFolder(
    context: Context,
    treeUri: Uri,
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    errorMessage: MutableState<String?>,
    errorThrowable: MutableState<Throwable?>,
    selectedProjectDir: MutableState<String?>,
    detectedEntryFile: MutableState<String?>,
    entryFile: MutableState<String>,
    packageManager: MutableState<String>,
    hasTypeScript: MutableState<Boolean>,
    packageName: MutableState<String>,
    appName: MutableState<String>,
    packageVersion: MutableState<String>,
    packageDescription: MutableState<String>,
    npmScripts: MutableState<Map<String, String>>,
    selectedStartScript: MutableState<String?>,
    nodeEngineVersion: MutableState<String>,
    dependencies: MutableState<Map<String, String>>,
    devDependencies: MutableState<Map<String, String>>,
    detectedFramework: MutableState<String?>,
    buildMode: MutableState<NodeJsBuildMode>,
    detectedPort: MutableState<Int?>,
    envVars: MutableState<Map<String, String>>,
    showDownloadDialog: MutableState<Boolean>,
    downloadCancelled: MutableState<Boolean>,
    projectId: MutableState<String>
) {
    // Earlier errors are cleared before work starts so a failure from a previous attempt is not
    // shown during this one.
    isCreating.value = true; creationPhase.value = Strings.njsProjectDetected; errorMessage.value = null; errorThrowable.value = null
    try {
        withContext(Dispatchers.IO) {
            importNodeProject(
                context, treeUri,
                creationPhase, errorMessage, isCreating,
                selectedProjectDir, detectedEntryFile, entryFile, packageManager,
                hasTypeScript, packageName, appName, packageVersion, packageDescription,
                npmScripts, selectedStartScript, nodeEngineVersion,
                dependencies, devDependencies, detectedFramework, buildMode,
                detectedPort, envVars, showDownloadDialog, downloadCancelled, projectId
            )
        }
    } catch (e: Exception) {
        // Uses the generic import-failure string when the exception carries no message.
        errorMessage.value = e.message ?: Strings.projectImportFailed
        errorThrowable.value = e
    } finally { isCreating.value = false }
}
