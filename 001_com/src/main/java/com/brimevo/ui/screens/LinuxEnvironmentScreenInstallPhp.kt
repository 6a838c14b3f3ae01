package com.brimevo.ui.screens

import com.brimevo.core.linux.LinuxEnvironmentManager

// Progress updates are ignored here
internal suspend fun LinuxEnvironmentManager.installPhpRuntimeResult(): Result<Unit> =
    installPhpRuntime { _, _ -> }
