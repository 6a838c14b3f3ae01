/*
 * Builds the Node project at the selected path with a default NodeBuildConfig; only a successful
 * build reports the project name, output path, icon and detected framework to the caller.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.core.linux.NodeBuildConfig
import com.brimevo.core.linux.NodeProjectBuilder

internal suspend fun buildFrontendProject(
    nodeBuilder: NodeProjectBuilder,
    projectPath: MutableState<String?>,
    onProjectCreated: (String, String, Uri?, FrontendFramework) -> Unit,
    projectName: MutableState<String>,
    projectIcon: MutableState<Uri?>
) {
    // Throws if no project path has been selected yet.
    val path = projectPath.value!!
    val buildConfig = NodeBuildConfig()
    nodeBuilder.buildProject(path, buildConfig).onSuccess { result ->
        onProjectCreated(projectName.value, result.outputPath, projectIcon.value, result.framework)
    }
}
