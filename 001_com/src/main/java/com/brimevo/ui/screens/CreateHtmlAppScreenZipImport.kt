/*
 * Analyzes the zip on the IO dispatcher and writes the analysis, its entry file, a suggested app
 * name and any error into the given Compose states. The busy flag zipImporting is cleared on every
 * exit path.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importZipProject(
    context: Context,
    zipUri: Uri,
    zipAnalysis: MutableState<ZipProjectImporter.ZipProjectAnalysis?>,
    zipEntryFile: MutableState<String?>,
    appName: MutableState<String>,
    zipError: MutableState<String?>,
    zipImporting: MutableState<Boolean>,
) {
    try {
        val analysis = withContext(Dispatchers.IO) { ZipProjectImporter.analyzeZip(context, zipUri) }
        zipAnalysis.value = analysis
        zipEntryFile.value = analysis.entryFile
        // A name the user already typed is kept; only a blank one is replaced.
        if (appName.value.isBlank()) appName.value = analysis.suggestedAppName
        if (analysis.htmlFiles.isEmpty()) zipError.value = Strings.zipNoHtmlWarning
    } catch (e: ZipProjectImporter.ZipImportException) {
        zipError.value = e.message
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of being shown as an
        // error.
        if (e is CancellationException) throw e
        zipError.value = e.message ?: "Unknown error"
    } finally {
        zipImporting.value = false
    }
}
