/*
 * Turns the runtime-dependency screen's download-all step into a no-argument callback. The
 * constructor captures a coroutine scope, a readiness snapshot, a Context, the snackbar host and
 * the mutable state holders for download and pause flags, per-runtime readiness, cache sizes and
 * project counts. Each invoke passes all of them to runtimeDepsScreenRunDownloadAll.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** RuntimeDepsScreen 一键补齐入口 */
internal class RunDownloadAllAction(
    private val allReady: Boolean,
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val isPaused: MutableState<Boolean>,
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
    private val docsProjectCount: MutableIntState
) : () -> Unit {
    /**
     * Arguments are positional and must follow the callee's parameter order. Here context sits
     * between isDownloading and snackbarHostState, unlike the install action. allReady is a plain
     * Boolean fixed when this object is built, so a new instance is needed to reflect a changed
     * readiness. The holders are shared references, so the callee's writes reach the screen.
     */
    override fun invoke() = runtimeDepsScreenRunDownloadAll(
        allReady, scope, isDownloading, context, snackbarHostState, isPaused,
        phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
        wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
        wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount,
        docsProjectCount
    )
}
