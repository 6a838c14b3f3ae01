/*
 * Builds a WordPress project from a bundled sample and reports each stage through Compose state
 * holders that the caller owns. The sample is extracted first, and the runtime dependencies are
 * then checked and downloaded if they are missing. The extracted directory is then imported, and
 * the new project is inspected for its themes, plugins and version. isCreating turns true only
 * after extraction succeeds, and the finally block clears it on every exit from the try.
 */
package com.brimevo.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.core.wordpress.WordPressSampleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WordPress sample template project auto-creation
 *
 * Creates a WordPress project from a sample template:
 * 1. Extract the sample project
 * 2. Check / download WordPress runtime dependencies
 * 3. Use importProjectDirectory to import the extracted directory
 * 4. Detect themes, plugins, versions, etc.
 */
internal suspend fun createWordPressSampleProject(
    context: android.content.Context,
    sample: TypedSampleProject,
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    errorMessage: MutableState<String?>,
    isImportMode: MutableState<Boolean>,
    showDownloadDialog: MutableState<Boolean>,
    downloadCancelled: MutableState<Boolean>,
    projectId: MutableState<String?>,
    appName: MutableState<String>,
    siteTitle: MutableState<String>,
    sourceType: MutableState<String>,
    detectedThemes: MutableState<List<String>>,
    detectedPlugins: MutableState<List<String>>,
    activePlugins: MutableState<Set<String>>,
    activeTheme: MutableState<String?>,
    wpVersion: MutableState<String?>,
    errorThrowable: MutableState<Throwable?>
) {
    // 1. Extract sample project
    val extractResult = WordPressSampleManager.extractSampleProject(context, sample.id)
    // On extraction failure the function sets the error message and returns, and isCreating stays
    // as it was.
    if (extractResult.isFailure) {
        val e = extractResult.exceptionOrNull()
        // The failed Result's exception may have no message, so the localized generic failure text
        // is used instead.
        errorMessage.value = e?.message ?: Strings.wpProjectCreateFailed
        errorThrowable.value = e
        return
    }

    val projectDir = extractResult.getOrThrow()
    // These are set only after extraction succeeds: any old error is cleared and import mode is
    // switched off.
    isCreating.value = true
    creationPhase.value = Strings.wpCheckingDeps
    errorMessage.value = null
    isImportMode.value = false

    try {
        // 2. Check dependencies
        if (!WordPressDependencyManager.isAllReady(context)) {
            // The dialog flag is raised only for the duration of the download call.
            showDownloadDialog.value = true
            val downloaded = WordPressDependencyManager.downloadAllDependencies(context)
            showDownloadDialog.value = false

            if (!downloaded) {
                // A cancelled download ends quietly with no error, and the flag is reset so a
                // later attempt starts clean.
                if (downloadCancelled.value) {
                    downloadCancelled.value = false; isCreating.value = false; return
                }
                errorMessage.value = Strings.wpDownloadFailed
                isCreating.value = false
                return
            }
        }

        creationPhase.value = Strings.wpCreatingProject
        // 3. Import project directory
        val id = WordPressManager.importProjectDirectory(context, java.io.File(projectDir), sample.name)
        // A null id means the import did not produce a project, which is reported as the generic
        // creation failure.
        if (id != null) {
            val createdProject = id
            projectId.value = createdProject; appName.value = sample.name; siteTitle.value = sample.name; sourceType.value = "SAMPLE"

            // Detect themes
            withContext(Dispatchers.IO) {
                try {
                    val info = WordPressManager.inspectProject(context, createdProject)
                    detectedThemes.value = info.themes; detectedPlugins.value = info.plugins
                    // Every detected plugin is marked active, and the first theme becomes the
                    // active one: themes [a, b] give a, and an empty list gives null.
                    activePlugins.value = info.plugins.toSet()
                    activeTheme.value = info.themes.firstOrNull(); wpVersion.value = info.version
                } catch (e: Exception) { Log.w("CreateWPApp", "Failed to detect themes", e) }
            }
            // This is reached even when inspection failed, leaving the detection state at its
            // previous values.
            creationPhase.value = Strings.wpProjectReady
        } else {
            errorMessage.value = Strings.wpProjectCreateFailed
        }
    } catch (e: Exception) {
        // Exceptions from the dependency check, the download or the import all land here.
        errorMessage.value = e.message ?: Strings.wpProjectCreateFailed
        errorThrowable.value = e
    } finally { isCreating.value = false }
}
