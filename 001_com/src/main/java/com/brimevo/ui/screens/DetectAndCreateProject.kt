/*
 * Inspects an extracted Go project directory with GoRuntime, publishes what it detects into
 * caller-owned state, then copies the project into a new runtime project. Detection runs before
 * the copy, so the detected values stay set even if createProject throws. It does blocking file
 * work, which is why CreateGoAppFromSample calls it inside Dispatchers.IO.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.i18n.Strings
import com.brimevo.core.sample.TypedSampleProject
import java.io.File
import java.util.UUID

internal class DetectAndCreateProject(
    private val path: String,
    private val context: Context,
    private val sample: TypedSampleProject,
    private val detectedFrameworkDelegate: MutableState<String>,
    private val binaryNameDelegate: MutableState<String?>,
    private val binaryDetectedDelegate: MutableState<Boolean>,
    private val staticDirDelegate: MutableState<String>,
    private val appNameDelegate: MutableState<String>,
    private val creationPhaseDelegate: MutableState<String>,
    private val projectIdDelegate: MutableState<String>,
    private val buildProjectDirDelegate: MutableState<String?>,
) {
    private var detectedFramework by detectedFrameworkDelegate
    private var binaryName by binaryNameDelegate
    private var binaryDetected by binaryDetectedDelegate
    private var staticDir by staticDirDelegate
    private var appName by appNameDelegate
    private var creationPhase by creationPhaseDelegate
    private var projectId by projectIdDelegate
    private var buildProjectDir by buildProjectDirDelegate

    fun run() {
        val sourceDir = File(path)
        val runtime = GoRuntime(context)

        val framework = runtime.detectFramework(sourceDir)
        detectedFramework = framework

        val detectedBin = runtime.detectBinary(sourceDir)
        // A null result leaves binaryName and binaryDetected with whatever values they already
        // held.
        if (detectedBin != null) {
            binaryName = detectedBin
            binaryDetected = true
        }

        val detectedStaticDir = runtime.detectStaticDir(sourceDir)
        // An empty result keeps the current staticDir instead of replacing it with an empty
        // string.
        if (detectedStaticDir.isNotEmpty()) {
            staticDir = detectedStaticDir
        }

        appName = sample.name

        creationPhase = Strings.copyingProjectFiles
        // A fresh random UUID string is used both to create the project and as the published
        // projectId.
        val id = UUID.randomUUID().toString()
        val projectDir = runtime.createProject(id, sourceDir)

        // Assigned only after createProject returns. If the copy fails, projectId keeps its old
        // value and buildProjectDir stays null from the caller's reset.
        projectId = id
        buildProjectDir = projectDir.absolutePath
        creationPhase = Strings.goProjectReady
    }
}
