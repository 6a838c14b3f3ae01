/*
 * Extracts a bundled sample by its id, points the screen state at the extracted folder, and then
 * runs copyProjectAndPython on the IO dispatcher while isCreating is true. Extraction failures and
 * exceptions thrown by the copy step are written to the same message and throwable holders.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.python.PythonSampleManager
import com.brimevo.core.sample.TypedSampleProject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Extract sample project and copy to internal storage */
internal suspend fun extractSampleAndCopy(
    context: Context,
    sample: TypedSampleProject,
    selectedProjectDirDelegate: MutableState<String?>,
    sourceProjectPathDelegate: MutableState<String?>,
    localProjectDirDelegate: MutableState<String?>,
    isCreatingDelegate: MutableState<Boolean>,
    creationPhaseDelegate: MutableState<String>,
    detectedFrameworkDelegate: MutableState<String>,
    entryFileDelegate: MutableState<String>,
    appNameDelegate: MutableState<String>,
    projectIdDelegate: MutableState<String>,
    showDownloadDialogDelegate: MutableState<Boolean>,
    downloadCancelledDelegate: MutableState<Boolean>,
    errorMessageDelegate: MutableState<String?>,
    errorThrowableDelegate: MutableState<Throwable?>
) {
    // On extraction failure this sets the error and returns, and isCreating is never set to
    // true.
    val projectDir =
        PythonSampleManager.extractSampleProject(context, sample.id).getOrElse { e ->
            errorMessageDelegate.value = e.message
            errorThrowableDelegate.value = e
            return
        }
    // The selected and source paths both point at the extracted folder, and the local directory is
    // cleared so an earlier project's path does not linger until the copy sets the new one.
    selectedProjectDirDelegate.value = projectDir
    sourceProjectPathDelegate.value = projectDir
    localProjectDirDelegate.value = null
    // This is set just before the try, so the finally below clears it on success, on a thrown
    // exception, and on the early return inside copyProjectAndPython.
    isCreatingDelegate.value = true
    creationPhaseDelegate.value = Strings.frameworkDetected

    try {
        // Copying and any runtime download run off the main thread.
        withContext(Dispatchers.IO) {
            copyProjectAndPython(
                projectDir,
                context,
                sample,
                detectedFrameworkDelegate,
                entryFileDelegate,
                appNameDelegate,
                creationPhaseDelegate,
                projectIdDelegate,
                localProjectDirDelegate,
                showDownloadDialogDelegate,
                downloadCancelledDelegate,
                errorMessageDelegate
            )
        }
    } catch (e1: Exception) {
        // A failed download does not reach this catch, because copyProjectAndPython reports it and
        // returns normally; only thrown exceptions arrive here, and the throwable is kept as well.
        errorMessageDelegate.value = e1.message
        errorThrowableDelegate.value = e1
    } finally {
        isCreatingDelegate.value = false
    }
}
