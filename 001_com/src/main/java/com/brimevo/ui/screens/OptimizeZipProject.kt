/*
 * Optimizes the directory that a ZIP project was extracted to, then forwards the project's
 * settings to the creation flow. The optimizer result is stored in shared state, and the busy flag
 * is cleared before the callback. The app name falls back to the name suggested by the analysis
 * when the entered name is blank.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.util.ZipProjectImporter

/**
 * 优化解压目录，处理优化并将数据回传给创建流程。
 */
internal suspend fun optimizeZipProject(
    context: Context,
    analysis: ZipProjectImporter.ZipProjectAnalysis,
    onZipCreated: (String, String?, String?, Uri?, Boolean, Boolean, HtmlLoadMode, Int, PortConflictMode) -> Unit,
    finalIconUri: Uri?,
    optimizeResult: MutableState<HtmlProjectOptimizer.OptimizeResult?>,
    isOptimizing: MutableState<Boolean>,
    appName: MutableState<String>,
    zipEntryFile: MutableState<String?>,
    enableJavaScript: MutableState<Boolean>,
    enableLocalStorage: MutableState<Boolean>,
    loadMode: MutableState<HtmlLoadMode>,
    serverPort: MutableState<Int>,
    portConflictMode: MutableState<PortConflictMode>
) {
    val optimizer = HtmlProjectOptimizer
    // The whole extraction directory is optimized, not just selected files.
    val result = optimizer.optimizeDirectory(context, analysis.extractDir)
    optimizeResult.value = result
    isOptimizing.value = false

    val name = appName.value.ifBlank { analysis.suggestedAppName }
    // Arguments are positional. The first Boolean is JavaScript and the second is local storage,
    // so swapping them would still compile.
    onZipCreated(
        name, analysis.extractDir, zipEntryFile.value,
        finalIconUri, enableJavaScript.value,
        enableLocalStorage.value,
        loadMode.value,
        serverPort.value, portConflictMode.value
    )
}
