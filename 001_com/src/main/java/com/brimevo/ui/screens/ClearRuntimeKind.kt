/*
 * Clears one runtime kind chosen by the caller, then updates the same ready flags, cache sizes and
 * project counts as the clear-all path. It ends with the same snackbar message.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * Clears a single runtime kind, then refreshes the ready flags, cache sizes and
 * project counts and shows a snackbar.
 */
internal suspend fun clearRuntimeKind(
    kind: RuntimeKind,
    snackbarHostState: SnackbarHostState,
    context: Context,
    phpReady: MutableState<Boolean>,
    wpReady: MutableState<Boolean>,
    sqliteReady: MutableState<Boolean>,
    nodeReady: MutableState<Boolean>,
    pythonReady: MutableState<Boolean>,
    goReady: MutableState<Boolean>,
    wpCacheSize: MutableLongState,
    nodeCacheSize: MutableLongState,
    pythonCacheSize: MutableLongState,
    goCacheSize: MutableLongState,
    wpProjectCount: MutableIntState,
    nodeProjectCount: MutableIntState,
    pythonProjectCount: MutableIntState,
    goProjectCount: MutableIntState,
    docsProjectCount: MutableIntState
) {
    // This runs before both refreshes, so they read the state left after the clear. Every flag and
    // count is refreshed, not only the ones for this kind.
    clearKind(context, kind)
    refreshReadyFlags(context, phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady)
    refreshSizesAndProjects(
        context, wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
        wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount, docsProjectCount
    )
    // Shows the same completion text as clearing all caches, and suspends until the snackbar is
    // dismissed.
    snackbarHostState.showSnackbar(Strings.depClearDone)
}
