/*
 * Runs project detection on a fetched repository's local path and stores the result in
 * detectionResult. isDetecting is raised before the detection call and lowered after it, and the
 * detected issues can change the build mode.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.BuildMode
import com.brimevo.core.frontend.GitHubFetchResult
import com.brimevo.core.frontend.IssueType
import com.brimevo.core.frontend.ProjectDetectionResult
import com.brimevo.core.frontend.ProjectDetector

fun detectFetchedProject(
    result: GitHubFetchResult,
    isDetecting: MutableState<Boolean>,
    detectionResult: MutableState<ProjectDetectionResult?>,
    buildMode: MutableState<BuildMode>
) {
    isDetecting.value = true
    val detectResult = ProjectDetector.detectProject(
        result.localPath
    )
    detectionResult.value = detectResult
    
    // No dist/build output, switch to full build mode
    if (detectResult.issues.any { it.type == IssueType.NO_DIST_FOLDER }) {
        // If detection reports no missing-dist issue, buildMode keeps whatever value it already
        // had.
        buildMode.value = BuildMode.FULL_BUILD
    }
    
    isDetecting.value = false
}
