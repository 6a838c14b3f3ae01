/*
 * Builds a SaveConfig from the selected directory, project name and create-folder flag. It asks
 * storage to save the given files and passes the resulting absolute path to onSaved only on
 * success.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import com.brimevo.core.ai.htmlcoding.ProjectFile
import com.brimevo.core.ai.htmlcoding.SaveConfig
import java.io.File

/**
 * 保存项目到目录
 */
internal class SaveProjectAction(
    private val availableDirs: List<Pair<String, File>>,
    private val storage: HtmlCodingStorage,
    private val files: List<ProjectFile>,
    private val selectedDirIndex: MutableState<Int>,
    private val projectName: MutableState<String>,
    private val createFolder: MutableState<Boolean>,
    private val onSaved: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // State values are read when invoked, so the latest selection counts. The index must lie
        // within availableDirs.
        val targetDir = availableDirs[selectedDirIndex.value].second
        val config = SaveConfig(
            targetDirPath = targetDir.absolutePath,
            projectName = projectName.value,
            createFolder = createFolder.value,
            openInFileManager = true
        )
        storage.saveProject(config, files).onSuccess { onSaved(it.absolutePath) }
    }
}
