/*
 * Collects the HTML path and the first manually added CSS and JS paths, then hands all three to
 * HtmlProjectProcessor.analyzeProject.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.util.HtmlProjectProcessor

internal suspend fun analyzeHtmlProject(
    htmlFile: HtmlFile,
    manualFiles: androidx.compose.runtime.MutableState<List<HtmlFile>>
): HtmlProjectAnalysis {
    val htmlPath = htmlFile.path
    // Any further CSS or JS files are ignored, and a missing type passes null.
    val cssPath = manualFiles.value.find { it.type == HtmlFileType.CSS }?.path
    val jsPath = manualFiles.value.find { it.type == HtmlFileType.JS }?.path
    return HtmlProjectProcessor.analyzeProject(htmlPath, cssPath, jsPath)
}
