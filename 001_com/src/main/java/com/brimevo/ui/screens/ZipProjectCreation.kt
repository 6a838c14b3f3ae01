/*
 * Creates a new WordPress project and fills it from a user-chosen ZIP archive, reporting progress
 * and results through Compose MutableState holders supplied by the caller. The steps run in a
 * fixed order: make sure dependencies are ready (downloading them if needed), create an empty
 * project from the title and admin fields, import the ZIP into it, then read its metadata on the
 * IO dispatcher. Failures before the import succeeds leave projectIdState unchanged.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ==================== ZIP project creation ====================

internal suspend fun createZipProject(
    context: Context,
    zipUri: Uri,
    isCreatingState: MutableState<Boolean>,
    creationPhaseState: MutableState<String>,
    errorMessageState: MutableState<String?>,
    isImportModeState: MutableState<Boolean>,
    showDownloadDialogState: MutableState<Boolean>,
    downloadCancelledState: MutableState<Boolean>,
    siteTitleState: MutableState<String>,
    adminUserState: MutableState<String>,
    adminEmailState: MutableState<String>,
    projectIdState: MutableState<String?>,
    sourceTypeState: MutableState<String>,
    detectedThemesState: MutableState<List<String>>,
    detectedPluginsState: MutableState<List<String>>,
    activePluginsState: MutableState<Set<String>>,
    activeThemeState: MutableState<String?>,
    wpVersionState: MutableState<String?>,
    errorThrowableState: MutableState<Throwable?>
) {
    try {
        isCreatingState.value = true
        creationPhaseState.value = Strings.wpCheckingDeps
        // Clears any message from an earlier attempt so a stale error does not show while this run
        // proceeds.
        errorMessageState.value = null
        isImportModeState.value = true

        // Check dependencies
        if (!WordPressDependencyManager.isAllReady(context)) {
            showDownloadDialogState.value = true
            val success = WordPressDependencyManager.downloadAllDependencies(context)
            // The dialog is visible only while the download call is in progress, whether it
            // succeeds or not.
            showDownloadDialogState.value = false
            if (!success) {
                // If not user-cancelled, show an error; for user cancellation, return silently
                if (!downloadCancelledState.value) {
                    errorMessageState.value = Strings.wpDownloadFailed
                }
                // Clearing the flag keeps a later attempt's failed download from being mistaken
                // for a cancellation.
                downloadCancelledState.value = false  // Reset cancellation flag
                return
            }
        }

        creationPhaseState.value = Strings.wpCreatingProject

        // Create a project
        val id = WordPressManager.createProject(
            context = context,
            title = siteTitleState.value,
            adminUser = adminUserState.value,
            adminEmail = adminEmailState.value
        )

        // A null id means no project exists, so the import is never attempted.
        if (id == null) {
            errorMessageState.value = Strings.wpProjectCreateFailed
            return
        }

        // Import ZIP
        val success = WordPressManager.importFullProject(
            context = context,
            targetProjectId = id,
            zipUri = zipUri,
            originalUrl = siteTitleState.value
        )

        if (!success) {
            errorMessageState.value = Strings.wpProjectCreateFailed
            return
        }

        // Set only after the import succeeds, so the caller receives an id only for a project that
        // holds the ZIP contents.
        projectIdState.value = id
        sourceTypeState.value = "ZIP"
        creationPhaseState.value = Strings.wpProjectReady

        // Read metadata
        val metadata = withContext(Dispatchers.IO) {
            // The metadata read runs on Dispatchers.IO rather than the caller's dispatcher.
            inspectZipProject(context, id)
        }
        detectedThemesState.value = metadata.themes
        detectedPluginsState.value = metadata.plugins
        // Every detected plugin starts active and the first theme is chosen, e.g. themes [a, b]
        // and plugins [x, y] give active theme a and active set {x, y}; no themes gives null.
        activePluginsState.value = metadata.plugins.toSet()
        activeThemeState.value = metadata.themes.firstOrNull()
        wpVersionState.value = metadata.version
    } catch (e: Exception) {
        // Falls back to the generic failure text when the exception has no message; the throwable
        // itself is kept too.
        errorMessageState.value = e.message ?: Strings.wpProjectCreateFailed
        errorThrowableState.value = e
    } finally {
        // Runs on every exit, including the early returns, so the busy flag is always cleared.
        isCreatingState.value = false
    }
}
