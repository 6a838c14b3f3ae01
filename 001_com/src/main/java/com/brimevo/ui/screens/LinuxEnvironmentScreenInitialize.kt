/*
 * Runs the manager's initialization with progress ignored, stores the resulting environment info
 * in Compose state, then reports success or the error message in a snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager

internal suspend fun LinuxEnvironmentManager.initializeEnvironment(
    envInfo: MutableState<EnvironmentInfo?>,
    snackbarHostState: SnackbarHostState
) {
    // Progress updates are ignored here
    val result = initialize { _, _ -> }

    // Read on success and on failure alike, so the screen shows current state before showSnackbar
    // suspends.
    envInfo.value = getEnvironmentInfo()

    result.fold(
        onSuccess = {
            snackbarHostState.showSnackbar(Strings.envReady)
        },
        onFailure = { error ->
            snackbarHostState.showSnackbar(error.message ?: Strings.unknownError)
        }
    )
}
