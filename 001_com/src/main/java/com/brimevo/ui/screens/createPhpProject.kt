/*
 * Detects the framework, document root and entry file of an unpacked PHP folder, then copies it
 * into a new project with a random UUID id, writing each result into the caller's Compose state.
 * Each detection feeds the next.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.sample.TypedSampleProject

import java.io.File
import java.util.UUID

internal suspend fun createPhpProject(
    dirPath: String,
    context: Context,
    sample: TypedSampleProject,
    detectedFramework: MutableState<String>,
    documentRoot: MutableState<String>,
    entryFile: MutableState<String>,
    appName: MutableState<String>,
    creationPhase: MutableState<String>,
    projectId: MutableState<String>,
    localProjectDir: MutableState<String?>
) {
    val sourceDir = File(dirPath)

    val phpRuntime = PhpAppRuntime(context)
    val framework = phpRuntime.detectFramework(sourceDir)
    detectedFramework.value = framework

    val docRoot = phpRuntime.detectDocumentRoot(sourceDir, framework)
    // An empty result keeps documentRoot's earlier value, though detectEntryFile still receives
    // it.
    if (docRoot.isNotEmpty()) {
        documentRoot.value = docRoot
    }

    entryFile.value = phpRuntime.detectEntryFile(sourceDir, docRoot)

    appName.value = sample.name

    creationPhase.value = Strings.copyingProjectFiles
    val id = UUID.randomUUID().toString()
    val projectDir = phpRuntime.createProject(id, sourceDir)
    // Written only after createProject returns, so a failed copy leaves projectId and
    // localProjectDir unchanged.
    projectId.value = id
    localProjectDir.value = projectDir.absolutePath

    creationPhase.value = Strings.phpProjectReady
}
