/*
 * Renders one row of a lazy runtime list: invoke fetches the entry at an index, builds install,
 * retry and clear-cache callbacks for it, and passes them with the current download flag to
 * RuntimeEntryCard. Install and retry share the same captured screen state and differ only in
 * force, and remember caches all three callbacks across recompositions.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * One instance serves every index of items, since each row's data comes from the list and from
 * holders shared by all rows.
 */
internal class RuntimeEntryItem(
    private val items: List<RuntimeEntry>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val isDownloading: MutableState<Boolean>,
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
    private val docsProjectCount: MutableIntState,
    private val clearTarget: MutableState<String?>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside 0 until items.size.
        val entry = items[index]
        // Reading the value during composition makes this item recompose when the download flag
        // changes, and the card receives a plain Boolean.
        val isDownloadingNow = isDownloading.value
        // The keys are scope, context and entry only, so the state holders are taken from this
        // instance when the action is first built and reused until one of those keys changes.
        val onInstall = remember(scope, context, entry) {
            RuntimeInstallAlternateAction(
                entry, scope, isDownloading, snackbarHostState,
                isPaused,
                context,
                phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
                wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
                wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount, docsProjectCount,
            )
        }
        val onRetry = remember(scope, context, entry) {
            RuntimeInstallAlternateAction(
                entry, scope, isDownloading, snackbarHostState,
                isPaused,
                context,
                phpReady, wpReady, sqliteReady, nodeReady, pythonReady, goReady,
                wpCacheSize, nodeCacheSize, pythonCacheSize, goCacheSize,
                wpProjectCount, nodeProjectCount, pythonProjectCount, goProjectCount, docsProjectCount,
                force = true,
            )
        }
        // Keyed on entry alone, so a new clear action is built only when this row shows a
        // different entry.
        val onClear = remember(entry) { ClearTargetAction(entry, clearTarget) }
        RuntimeEntryCard(
            entry = entry,
            isDownloading = isDownloadingNow,
            onInstallClick = onInstall,
            onRetryClick = onRetry,
            onClearCache = onClear,
        )
    }
}
