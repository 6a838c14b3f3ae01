/*
 * Optimizes a manually assembled HTML project and hands its settings to the creation flow. The
 * path of the first JS entry and the first CSS entry in the file list goes to the optimizer. The
 * result is stored in shared state, and the busy flag is cleared. An HtmlConfig is then built from
 * the current state values and passed to onCreated with the app name, icon and theme.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.PortConflictMode
import com.brimevo.ui.theme.AppThemeType

/**
 * 优化首个 JS 与 CSS 文件，然后构建 [HtmlConfig] 并回传给创建流程。
 */
internal suspend fun optimizeHtmlProject(
    context: Context,
    entryFile: String,
    onCreated: (String, HtmlConfig, Uri?, AppThemeType?) -> Unit,
    finalIconUri: Uri?,
    manualFiles: MutableState<List<HtmlFile>>,
    optimizeResult: MutableState<HtmlProjectOptimizer.OptimizeResult?>,
    isOptimizing: MutableState<Boolean>,
    enableJavaScript: MutableState<Boolean>,
    enableLocalStorage: MutableState<Boolean>,
    loadMode: MutableState<HtmlLoadMode>,
    serverPort: MutableState<Int>,
    portConflictMode: MutableState<PortConflictMode>,
    appName: MutableState<String>,
    themeType: MutableState<AppThemeType>
) {
    val optimizer = HtmlProjectOptimizer
    // find picks only the first JS entry, and the same holds for CSS below. If there is no entry
    // of that type, the path passed on is null.
    val jsPath = manualFiles.value.find { it.type == HtmlFileType.JS }?.path
    val cssPath = manualFiles.value.find { it.type == HtmlFileType.CSS }?.path

    val result = optimizer.optimizeFiles(context, jsPath, cssPath)
    optimizeResult.value = result
    // The flag is cleared after the result is stored and before onCreated runs.
    isOptimizing.value = false

    val htmlConfig = HtmlConfig(
        entryFile = entryFile,
        files = manualFiles.value,
        enableJavaScript = enableJavaScript.value,
        enableLocalStorage = enableLocalStorage.value,
        loadMode = loadMode.value,
        port = serverPort.value,
        portConflictMode = portConflictMode.value
    )
    // ifBlank also replaces names made only of spaces, so "  " becomes Strings.createHtmlApp.
    val name = appName.value.ifBlank { Strings.createHtmlApp }
    onCreated(name, htmlConfig, finalIconUri, themeType.value)
}
