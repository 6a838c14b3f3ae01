/*
 * Function object that renders either the screen content or the action area from a shared
 * coroutine scope, manager, snackbar host and two states. The private classId is fixed by
 * whichever public constructor is used. That constructor also decides which state goes into which
 * field, so the meaning of state and state2 depends on classId.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope

// Each public constructor fixes the classId, which selects the composable body to run
class LinuxEnvironmentScreenLambda10 private constructor(
    private val scope: CoroutineScope,
    private val manager: LinuxEnvironmentManager,
    private val state: MutableState<*>,
    private val snackbarHostState: SnackbarHostState,
    private val state2: MutableState<*>,
    private val classId: Int
) : (composer: Composer, changed: Int) -> Unit {
    /**
     * classId 0: state holds isRefreshing and state2 holds envInfo, in the order envScreenContent
     * receives them.
     */
    constructor(scope: CoroutineScope, manager: LinuxEnvironmentManager, isRefreshing: MutableState<Boolean>, snackbarHostState: SnackbarHostState, envInfo: MutableState<EnvironmentInfo?>) : this(scope, manager, isRefreshing, snackbarHostState, envInfo, 0)
    /**
     * classId 1 swaps the slots, so state holds envInfo and state2 holds isRefreshing; the field
     * names carry no fixed meaning.
     */
    constructor(scope: CoroutineScope, manager: LinuxEnvironmentManager, envInfo: MutableState<EnvironmentInfo?>, isRefreshing: MutableState<Boolean>, snackbarHostState: SnackbarHostState) : this(scope, manager, envInfo, snackbarHostState, isRefreshing, 1)
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> envScreenContent(scope, manager, state, snackbarHostState, state2, composer, changed)
            else -> envScreenActions(scope, manager, state, snackbarHostState, state2, composer, changed)
        }
    }
}
