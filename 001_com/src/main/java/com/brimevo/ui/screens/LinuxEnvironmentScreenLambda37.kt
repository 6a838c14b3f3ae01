/*
 * Click action that runs an install, reinstall or uninstall action, handing each the same manager,
 * flag map, scope, two states and snackbar host.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope

// classId selects which of the three actions runs
class LinuxEnvironmentScreenLambda37(
    private val manager: LinuxEnvironmentManager,
    private val map: SnapshotStateMap<String, Boolean>,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState,
    private val state2: MutableState<Any?>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        // classId is a public constructor argument, so any value other than 0 or 1 selects
        // uninstall.
        when (classId) {
            0 -> envInstallAction(manager, map, scope, state, snackbarHostState, state2)
            1 -> envReinstallAction(manager, map, scope, state, snackbarHostState, state2)
            else -> envUninstallAction(manager, map, scope, state, snackbarHostState, state2)
        }
    }
}
