/*
 * Clears the Linux environment cache, refreshes the shown environment info and reports the freed
 * size or the error in a snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.ui.components.formatFileSize

internal suspend fun clearLinuxEnvironmentCache(
    linuxEnvManager: LinuxEnvironmentManager,
    envInfo: MutableState<EnvironmentInfo?>,
    snackbarHostState: SnackbarHostState,
) {
    val result = linuxEnvManager.clearCache()
    // Info is reloaded before the result is checked, so the screen shows current state after
    // success or failure.
    envInfo.value = linuxEnvManager.getEnvironmentInfo()
    result.onSuccess { clearedBytes ->
        snackbarHostState.showSnackbar(Strings.linuxEnvCacheFreed(formatFileSize(clearedBytes)))
    }.onFailure { error ->
        snackbarHostState.showSnackbar(error.message ?: Strings.unknownError)
    }
}
