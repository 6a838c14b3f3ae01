/*
 * Copies a user-picked folder tree into the app cache, points the shared project path and name at
 * the copy, and runs framework detection on it. The caller's states are shared: isDetecting
 * brackets the work, folderImportPath remembers what to delete on the next import, and
 * detectedProjectResult gets either the detection result or an invalid placeholder carrying one
 * error issue.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.core.frontend.IssueSeverity
import com.brimevo.core.frontend.IssueType
import com.brimevo.core.frontend.PackageManager
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.frontend.ProjectDetector
import com.brimevo.core.frontend.ProjectIssue
import com.brimevo.core.i18n.Strings
import java.io.File

internal fun detectFolderProject(
    context: Context,
    uri: Uri,
    isDetecting: MutableState<Boolean>,
    folderImportPath: MutableState<String?>,
    projectPath: MutableState<String?>,
    projectName: MutableState<String>,
    detectedProjectResult: MutableState<ProjectDetectionResult?>
) {
    isDetecting.value = true

    try {
        // Removes the previous import's cached copy first, so repeated imports do not pile up in
        // the cache.
        folderImportPath.value?.let { oldPath ->
            File(oldPath).deleteRecursively()
        }

        val copiedDir = copyFrontendDocumentTreeToCache(context, uri)
        // Records the copy's parent when it has one, so the next import deletes that whole
        // directory.
        folderImportPath.value = copiedDir.parentFile?.absolutePath ?: copiedDir.absolutePath

        projectPath.value = copiedDir.absolutePath
        projectName.value = copiedDir.name

        val result = ProjectDetector.detectProject(copiedDir.absolutePath)
        detectedProjectResult.value = result
    } catch (e: Exception) {
        detectedProjectResult.value = ProjectDetectionResult(
            framework = FrontendFramework.UNKNOWN,
            buildTool = null,
            packageManager = PackageManager.NPM,
            isValid = false,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyMap(),
            null,
            null,
            "",
            listOf(
                ProjectIssue(IssueSeverity.ERROR, IssueType.MISSING_CONFIG,
                    e.message ?: Strings.projectImportFailed)
            ),
            emptyList()
        )
    } finally {
        // Runs after success or failure, so the detecting flag is always cleared.
        isDetecting.value = false
    }
}
