/*
 * Clears four dependency caches and then updates the screen's Compose state holders that the
 * caller passes in. The steps always run in this order: clear on the IO dispatcher, refresh the
 * ready flags, refresh the cache sizes and project counts, then show a snackbar.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.golang.GoDependencyManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the WordPress, Node.js, Python and Go dependency caches off the main thread,
 * then refreshes the ready flags, cache sizes and project counts and shows a snackbar.
 */
internal suspend fun clearAllDependencyCaches(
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
    // The cache clearing runs off the calling thread, and the function suspends here until all
    // four clears finish. If any clear throws, the clears after it, both refreshes and the
    // snackbar are skipped.
    withContext(Dispatchers.IO) {
        WordPressDependencyManager.clearCache(context)
        NodeDependencyManager.clearCache(context)
        PythonDependencyManager.clearCache(context)
        GoDependencyManager.clearCache(context)
    }
    refreshReadyFlags(context, phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady)
    refreshSizesAndProjects(
        context,
        wpCacheSize,
        nodeCacheSize,
        pythonCacheSize,
        goCacheSize,
        wpProjectCount,
        nodeProjectCount,
        pythonProjectCount,
        goProjectCount,
        docsProjectCount
    )
    // showSnackbar suspends until the snackbar is dismissed, so this function does not return
    // until then.
    snackbarHostState.showSnackbar(Strings.depClearDone)
}
