/*
 * Finishes creating an app from an imported ZIP by optimizing the extracted directory, storing the
 * result and clearing the busy flag. It then passes the settings held in Compose state to
 * onZipCreated. The callback gets the extracted directory as the project path, not the ZIP URI.
 */
package com.brimevo.ui.screens

import android.net.Uri
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.util.ZipProjectImporter

internal suspend fun optimizeAndCreateZipApp(
    context: android.content.Context,
    analysis: ZipProjectImporter.ZipProjectAnalysis,
    onZipCreated: (String, String, String?, Uri?, Boolean, Boolean, HtmlLoadMode, Int, PortConflictMode) -> Unit,
    finalIconUri: Uri?,
    optimizeResult: androidx.compose.runtime.MutableState<HtmlProjectOptimizer.OptimizeResult?>,
    isOptimizing: androidx.compose.runtime.MutableState<Boolean>,
    appName: androidx.compose.runtime.MutableState<String>,
    folderEntryFile: androidx.compose.runtime.MutableState<String?>,
    enableJavaScript: androidx.compose.runtime.MutableState<Boolean>,
    enableLocalStorage: androidx.compose.runtime.MutableState<Boolean>,
    loadMode: androidx.compose.runtime.MutableState<HtmlLoadMode>,
    serverPort: androidx.compose.runtime.MutableState<Int>,
    portConflictMode: androidx.compose.runtime.MutableState<PortConflictMode>
) {
    val result = HtmlProjectOptimizer.optimizeDirectory(context, analysis.extractDir)
    optimizeResult.value = result
    isOptimizing.value = false
    // Falls back to the analysis's suggested name when the field is blank, so "   " becomes
    // suggestedAppName.
    val name = appName.value.ifBlank { analysis.suggestedAppName }
    // The order must match the callback's positional parameters: name, directory, entry file,
    // icon, JavaScript, local storage, load mode, port, conflict mode.
    onZipCreated(
        name,
        analysis.extractDir,
        folderEntryFile.value,
        finalIconUri,
        enableJavaScript.value,
        enableLocalStorage.value,
        loadMode.value,
        serverPort.value,
        portConflictMode.value
    )
}
