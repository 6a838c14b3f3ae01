/*
 * Content lambda for a Box-based layout that forwards every captured value, plus the box scope,
 * padding, composer and change flags, to envBoxContent in a single call.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope

/**
 * Holds two float progress states, the environment info (possibly null), a boolean flag, scope,
 * manager, snackbar host, a string-to-boolean snapshot map and several states; nothing here reads
 * or changes them.
 */
class LinuxEnvironmentScreenLambda8(
    private val progress: State<Float>,
    private val animatedProgress: State<Float>,
    private val info: EnvironmentInfo?,
    private val flag: Boolean,
    private val scope: CoroutineScope,
    private val manager: LinuxEnvironmentManager,
    private val statusText: State<String>,
    private val envState: State<*>,
    private val isRefreshing: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val snapshotMap: SnapshotStateMap<String, Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
    private val detailsExpanded: MutableState<Boolean>
) : (boxScope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int) -> Unit {
    override fun invoke(boxScope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int) {
        // Argument order must match envBoxContent's parameters; progress and animatedProgress
        // share a type, so swapping them would still compile.
        envBoxContent(progress, animatedProgress, info, flag, scope, manager, statusText, envState, isRefreshing, snackbarHostState, snapshotMap, dialogVisible, confirmVisible, detailsExpanded, boxScope, padding, composer, changed)
    }
}
