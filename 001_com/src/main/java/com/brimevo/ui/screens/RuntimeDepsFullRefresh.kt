/*
 * Packages the screen's full refresh as a suspending callback that takes a coroutine scope. It
 * holds the refreshing flag, a Context and the readiness, cache-size and project-count state
 * holders, and each invoke suspends until runtimeDepsScreenFullRefresh returns. Because invoke
 * suspends, callers must run it from a coroutine.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** RuntimeDepsScreen 全局刷新逻辑 */
internal class RuntimeDepsFullRefresh(
    private val isRefreshing: MutableState<Boolean>,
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
    private val docsProjectCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the download and install actions, no snackbar host or pause flag is passed here. The
     * holders are passed by reference, so any values the callee writes into them are what the
     * screen reads next.
     */
    override suspend fun invoke(scope: CoroutineScope) = runtimeDepsScreenFullRefresh(
        isRefreshing, context,
        phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
        wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
        wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount,
        docsProjectCount
    )
}
