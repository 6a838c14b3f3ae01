/*
 * Extracts a picked zip archive on the IO dispatcher, replaces the previous import directory with
 * the extracted one, updates the shared project path and name, and runs framework detection.
 * Failures go to zipImportError instead of a detection result, and isImportingZip is cleared in
 * every case.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.frontend.ProjectDetector
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ZipProjectImporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importZipProject(
    context: Context,
    zipUri: Uri,
    folderImportPath: MutableState<String?>,
    projectPath: MutableState<String?>,
    projectName: MutableState<String>,
    isDetecting: MutableState<Boolean>,
    detectedProjectResult: MutableState<ProjectDetectionResult?>,
    zipImportError: MutableState<String?>,
    isImportingZip: MutableState<Boolean>
) {
    try {
        val result = withContext(Dispatchers.IO) {
            ZipProjectImporter.importZip(context, zipUri)
        }

        val extractedDir = File(result.extractDir)

        // The old import is deleted only after extraction succeeds, so a bad zip leaves the
        // previous project files in place.
        folderImportPath.value?.let { oldPath ->
            File(oldPath).deleteRecursively()
        }
        folderImportPath.value = extractedDir.parentFile?.absolutePath ?: extractedDir.absolutePath

        projectPath.value = extractedDir.absolutePath
        projectName.value = extractedDir.name

        isDetecting.value = true
        detectedProjectResult.value = ProjectDetector.detectProject(extractedDir.absolutePath)
        isDetecting.value = false
    } catch (e: ZipProjectImporter.ZipImportException) {
        zipImportError.value = e.message
    } catch (e: Exception) {
        // Other exceptions without a message fall back to the generic text formatted with an empty
        // argument.
        zipImportError.value = e.message ?: String.format(Strings.zipImportFailed, "")
    } finally {
        isImportingZip.value = false
    }
}
