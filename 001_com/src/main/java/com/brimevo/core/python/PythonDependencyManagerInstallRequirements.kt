/*
 * Installs project requirements while holding the shared dependency-install mutex, so concurrent
 * callers run one at a time.
 */
package com.brimevo.core.python

import android.content.Context
import java.io.File

internal suspend fun installRequirementsLocked(context: Context, projectDir: File, extraEnv: Map<String, String>, onOutput: (String) -> Unit): Boolean {
    val mutex = PythonDependencyManager.dependencyInstallMutex
    mutex.lock()
    try {
        return PythonDependencyManager.installProjectRequirements(context, projectDir, extraEnv, onOutput)
    } finally {
        // Unlocks even on exceptions or cancellation.
        mutex.unlock()
    }
}
