/*
 * Starts the Python runtime install, ignoring progress updates, and returns its Result.
 */
package com.brimevo.ui.screens

import com.brimevo.core.linux.LinuxEnvironmentManager

internal suspend fun installPythonRuntime(linuxEnvManager: LinuxEnvironmentManager): Result<Unit> {
    return linuxEnvManager.installPythonRuntime { _, _ -> }
}
