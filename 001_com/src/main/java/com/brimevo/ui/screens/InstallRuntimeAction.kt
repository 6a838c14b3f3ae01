/*
 * Binds one runtime entry and the screen's shared state holders into a no-argument callback that
 * starts an install of that entry's kind. The constructor only stores references, so nothing runs
 * until invoke is called, and each call starts a fresh runtimeDepsScreenRunInstall with the same
 * holders.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Install action for the given entry, run with the last flag of runInstall set. */
internal class InstallRuntimeAction(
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
) : () -> Unit {
    /**
     * Passes the holders themselves rather than their current values, so anything
     * runtimeDepsScreenRunInstall writes into them is seen by every reader of those holders. Only
     * entry.kind is read at call time, and the trailing argument is fixed.
     */
    override fun invoke() = runtimeDepsScreenRunInstall(
        scope, isDownloading, snackbarHostState,
        isPaused,
        context,
        phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
        wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
        wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount, docsProjectCount,
        entry.kind, true,
    )
}
