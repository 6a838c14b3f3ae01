package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** RuntimeDepsScreen 安装入口 */
internal class RuntimeInstallAlternateAction(
    private val entry: RuntimeEntry,
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val isPaused: MutableState<Boolean>,
    private val context: Context,
    private val phpReady: MutableState<Boolean>,
    private val wpReady: MutableState<Boolean>,
    private val sqliteReady: MutableState<Boolean>,
    private val nodeReady: MutableState<Boolean>,
    private val pythonReady: MutableState<Boolean>,
    private val goReady: MutableState<Boolean>,
    private val wpCacheSize: MutableLongState,
    private val nodeCacheSize: MutableLongState,
    private val pythonCacheSize: MutableLongState,
    private val goCacheSize: MutableLongState,
    private val wpProjectCount: MutableIntState,
    private val nodeProjectCount: MutableIntState,
    private val pythonProjectCount: MutableIntState,
    private val goProjectCount: MutableIntState,
    private val docsProjectCount: MutableIntState,
    /** true for the entry's retry, which reinstalls over what is there */
    private val force: Boolean = false
) : () -> Unit {
    /**
     * Makes the same call as RuntimeInstallAction, with [force] (false unless a retry). The state
     * holders are passed by reference, and same-typed flags or counters could be swapped without a
     * compile error.
     */
    override fun invoke() = runtimeDepsScreenRunInstall(
        scope, isDownloading, snackbarHostState, isPaused, context,
        phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
        wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
        wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount,
        docsProjectCount,
        kind = entry.kind, force = force
    )
}
