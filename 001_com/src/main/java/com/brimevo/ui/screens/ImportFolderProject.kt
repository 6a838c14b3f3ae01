/*
 * Reads a folder tree URI on the IO dispatcher through importFolderFromSaf, then publishes the
 * analysis, its entry file, a fallback app name and any error into the caller's Compose state.
 */
package com.brimevo.ui.screens

import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importFolderProject(
    context: android.content.Context,
    treeUri: Uri,
    folderAnalysis: androidx.compose.runtime.MutableState<ZipProjectImporter.ZipProjectAnalysis?>,
    folderEntryFile: androidx.compose.runtime.MutableState<String?>,
    appName: androidx.compose.runtime.MutableState<String>,
    folderError: androidx.compose.runtime.MutableState<String?>,
    folderImporting: androidx.compose.runtime.MutableState<Boolean>
) {
    try {
        val analysis: ZipProjectImporter.ZipProjectAnalysis = withContext(Dispatchers.IO) {
            importFolderFromSaf(context, treeUri)
        }
        folderAnalysis.value = analysis
        folderEntryFile.value = analysis.entryFile
        // A name the user has already typed is kept, and only a blank one is replaced.
        if (appName.value.isBlank()) {
            appName.value = analysis.suggestedAppName
        }
        // An import that finds no HTML files still stores its analysis but sets a warning.
        if (analysis.htmlFiles.isEmpty()) {
            folderError.value = Strings.folderNoHtmlWarning
        }
    } catch (e: Exception) {
        folderError.value = e.message ?: "Unknown error"
    } finally {
        // Clears the importing flag whether the import succeeded or threw.
        folderImporting.value = false
    }
}
