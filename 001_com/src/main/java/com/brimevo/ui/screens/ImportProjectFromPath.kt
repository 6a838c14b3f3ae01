/*
 * Imports the project found at projectPath through importBuilder. Only when the import succeeds
 * does it report projectName, the resulting output path, appIcon and the project's framework
 * through onCreated.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.FrontendFramework
import com.brimevo.core.frontend.FrontendProjectBuilder

suspend fun importProjectFromPath(
    importBuilder: FrontendProjectBuilder,
    projectPath: MutableState<String?>,
    onCreated: (String, String, Uri?, FrontendFramework?) -> Unit,
    projectName: MutableState<String>,
    appIcon: MutableState<Uri?>
) {
    val importResult = importBuilder.importProject(
        projectPath.value!!
    )
    if (importResult.isSuccess) {
        val projectConfig = importResult.getOrThrow()
        onCreated(
            projectName.value,
            projectConfig.outputPath,
            appIcon.value,
            projectConfig.framework
        )
    }
}
