/*
 * No-argument click action that runs either the refresh or the setup action with a shared scope,
 * manager and snackbar host. The constructor used fixes classId and the order in which the two
 * states are stored, so state and state2 mean different things per classId.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope

// Each public constructor fixes the classId, which selects the action to run
class LinuxEnvironmentScreenLambda27 private constructor(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val manager: LinuxEnvironmentManager,
    private val snackbarHostState: SnackbarHostState,
    private val state2: MutableState<*>,
    private val classId: Int
) : () -> Unit {
    /**
     * classId 0 puts isRefreshing in state and envInfo in state2.
     */
    constructor(scope: CoroutineScope, isRefreshing: MutableState<Boolean>, manager: LinuxEnvironmentManager, snackbarHostState: SnackbarHostState, envInfo: MutableState<EnvironmentInfo?>) : this(scope, isRefreshing, manager, snackbarHostState, envInfo, 0)
    /**
     * classId 1 reverses them: envInfo in state and isRefreshing in state2, the order passed to
     * envSetupAction.
     */
    constructor(scope: CoroutineScope, envInfo: MutableState<EnvironmentInfo?>, manager: LinuxEnvironmentManager, isRefreshing: MutableState<Boolean>, snackbarHostState: SnackbarHostState) : this(scope, envInfo, manager, snackbarHostState, isRefreshing, 1)
    override fun invoke() {
        when (classId) {
            0 -> envRefreshAction(scope, state, manager, snackbarHostState, state2)
            else -> envSetupAction(scope, state, manager, snackbarHostState, state2)
        }
    }
}
