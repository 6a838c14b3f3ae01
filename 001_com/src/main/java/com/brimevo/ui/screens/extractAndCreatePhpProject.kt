/*
 * Unpacks a bundled sample by id and, on success, builds a PHP project from it through
 * createPhpProject, with isCreating set around that work. Errors from either the unpacking or the
 * build end up in errorMessage and errorThrowable.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.php.PhpSampleManager
import com.brimevo.core.sample.TypedSampleProject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun extractAndCreatePhpProject(
    context: Context,
    sample: TypedSampleProject,
    selectedProjectDir: MutableState<String?>,
    localProjectDir: MutableState<String?>,
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    detectedFramework: MutableState<String>,
    documentRoot: MutableState<String>,
    entryFile: MutableState<String>,
    appName: MutableState<String>,
    projectId: MutableState<String>,
    errorMessage: MutableState<String?>,
    errorThrowable: MutableState<Throwable?>
) {
    // On extraction failure the error is shown and isCreating is left as it
    // was.
    PhpSampleManager.extractSampleProject(context, sample.id).fold(
        onSuccess = { dirPath ->
            selectedProjectDir.value = dirPath
            localProjectDir.value = null
            isCreating.value = true
            creationPhase.value = Strings.phpFrameworkDetected

            try {
                // Detection and file copying block, so they run on the IO dispatcher, and the call
                // suspends until createPhpProject finishes.
                withContext(Dispatchers.IO) {
                    createPhpProject(dirPath, context, sample, detectedFramework, documentRoot, entryFile, appName, creationPhase, projectId, localProjectDir)
                }
            } catch (e: Exception) {
                // e.message may be null, so the throwable itself is also kept for fuller error
                // details.
                errorMessage.value = e.message
                errorThrowable.value = e
            } finally {
                // Clears the flag on success, failure or cancellation alike, so the creating state
                // does not outlive this block.
                isCreating.value = false
            }
        },
        onFailure = { e ->
            errorMessage.value = e.message
            errorThrowable.value = e
        }
    )
}
