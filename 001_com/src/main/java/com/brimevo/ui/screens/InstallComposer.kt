/*
 * Starts the Composer install, ignoring progress updates, and returns its Result.
 */
package com.brimevo.ui.screens

import com.brimevo.core.linux.LinuxEnvironmentManager

internal suspend fun installComposer(linuxEnvManager: LinuxEnvironmentManager): Result<Unit> {
    return linuxEnvManager.installComposer { _, _ -> }
}
