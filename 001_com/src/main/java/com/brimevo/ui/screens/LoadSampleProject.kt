/*
 * Extracts the sample project identified by sample.id. On success it sets projectPath to the
 * extracted location and projectName to the sample's name, then runs project detection on that
 * path, with isDetecting held true for the length of that call.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.frontend.ProjectDetector
import com.brimevo.core.frontend.SampleProject
import com.brimevo.core.frontend.SampleProjectManager

suspend fun loadSampleProject(
    context: Context,
    sample: SampleProject,
    projectPath: MutableState<String?>,
    projectName: MutableState<String>,
    isDetecting: MutableState<Boolean>,
    detectionResult: MutableState<ProjectDetectionResult?>,
    errorMessage: MutableState<String?>
) {
    val extractResult = SampleProjectManager.extractSampleProject(context, sample.id)
    // If extraction fails, only the error is set: path, name and detection result keep their
    // previous values.
    extractResult.exceptionOrNull()?.let { errorMessage.value = it.message }
    if (extractResult.isSuccess) {
        val samplePath = extractResult.getOrThrow()
        projectPath.value = samplePath
        projectName.value = sample.name
        
        isDetecting.value = true
        // Detection uses the freshly extracted path directly and replaces any earlier
        // detectionResult.
        detectionResult.value = ProjectDetector.detectProject(samplePath)
        isDetecting.value = false
    }
}
