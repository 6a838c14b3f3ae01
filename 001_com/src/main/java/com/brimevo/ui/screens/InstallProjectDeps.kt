/*
 * Runs the install for the given project kind in the directory through the environment manager and
 * streams each output line into the shared log list, then writes the outcome into the caller's
 * Compose states.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brimevo.core.linux.LinuxEnvironmentManager
import java.io.File

/** 按项目类型安装依赖，输出逐行写入日志；失败时追加错误并展开日志 */
internal suspend fun installProjectDeps(
    kind: DepsKind,
    envManager: LinuxEnvironmentManager,
    dirPath: String,
    logs: SnapshotStateList<String>,
    installing: MutableState<Boolean>,
    success: MutableState<Boolean>,
    logsExpanded: MutableState<Boolean>
) {
    val workDir = File(dirPath)
    val result = when (kind) {
        DepsKind.PHP -> envManager.installPhpProjectDependencies(workDir) { line ->
            appendBuildLogLine(logs, line)
        }
        DepsKind.PYTHON -> envManager.installPythonProjectDependencies(workDir) { line ->
            appendBuildLogLine(logs, line)
        }
        DepsKind.NODE -> envManager.installNodeProjectDependencies(workDir) { line ->
            appendBuildLogLine(logs, line)
        }
    }
    // Reset only after the suspending install call returns, whether it succeeded or failed.
    installing.value = false
    success.value = result.isSuccess
    result.exceptionOrNull().also { error ->
        if (error != null) {
            // A null exception message still adds a line reading "[error] ".
            appendBuildLogLine(logs, "[error] ${error.message ?: ""}")
            // Logs are expanded only on failure, and success leaves the expansion state unchanged.
            logsExpanded.value = true
        }
    }
}
