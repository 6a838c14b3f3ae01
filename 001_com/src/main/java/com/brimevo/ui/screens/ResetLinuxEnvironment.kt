/*
 * Resets the Linux environment, reloads its info for the screen, then announces completion in a
 * snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager

internal suspend fun resetLinuxEnvironment(
    linuxEnvManager: LinuxEnvironmentManager,
    snackbarHostState: SnackbarHostState,
    envInfo: MutableState<EnvironmentInfo?>,
) {
    linuxEnvManager.reset()
    // Reading info only after reset finishes keeps the screen from showing pre-reset state.
    envInfo.value = linuxEnvManager.getEnvironmentInfo()
    snackbarHostState.showSnackbar(Strings.linuxEnvResetDone)
}
