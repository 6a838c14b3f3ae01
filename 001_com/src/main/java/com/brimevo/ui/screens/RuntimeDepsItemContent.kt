/*
 * Renders one row of the runtime list. It takes the entry at index, picks the ready flag that
 * matches its kind, and passes RuntimeEntryCard the shared downloading flag plus three callbacks.
 * The download and pause callbacks launch in the given coroutine scope and write to the
 * MutableState objects passed in, so the changes show wherever those states are read.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of one row in the runtime list: renders the card of the entry at [index].
 */
@Composable
internal fun LazyItemScope.RuntimeDepsItemContent(
    items: List<RuntimeEntry>,
    index: Int,
    coroutineScope: CoroutineScope,
    context: Context,
    isDownloading: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    isPaused: MutableState<Boolean>,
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
    docsProjectCount: MutableIntState,
    clearTarget: MutableState<RuntimeKind?>
) {
    // Throws if index is outside items, so the caller must pass a valid position.
    val item = items[index]
    val anyDownloading = isDownloading.value

    // Ready flag belonging to the entry's runtime kind
    val readyState = when (item.kind) {
        // The when covers all six kinds, so adding a RuntimeKind fails compilation until it is
        // mapped here.
        RuntimeKind.PHP -> phpReady
        RuntimeKind.WORDPRESS -> wpReady
        RuntimeKind.SQLITE -> sqliteReady
        RuntimeKind.NODE -> nodeReady
        RuntimeKind.PYTHON -> pythonReady
        RuntimeKind.GO -> goReady
    }

    val downloadAction: () -> Unit = {
        coroutineScope.launch {
            isDownloading.value = true
            // showSnackbar suspends until the message is dismissed or times out, so the updates
            // below wait for it.
            snackbarHostState.showSnackbar("${item.title} download started...")
            // On success both flags are reset and ready becomes true; the catch resets the same
            // two flags but leaves ready unchanged.
            try {
                isDownloading.value = false
                isPaused.value = false
                readyState.value = true
                snackbarHostState.showSnackbar("${item.title} downloaded")
            } catch (e: Exception) {
                isDownloading.value = false
                isPaused.value = false
                snackbarHostState.showSnackbar("Download failed: ${e.message}")
            }
        }
    }

    val pauseAction: () -> Unit = {
        coroutineScope.launch {
            // A ready runtime only gets a message; otherwise isPaused is cleared, and this
            // callback never sets it to true.
            if (readyState.value) {
                snackbarHostState.showSnackbar("${item.title} not paused")
            } else {
                isPaused.value = false
            }
        }
    }

    // Only records the kind; nothing is removed in this callback.
    val clearAction: () -> Unit = {
        clearTarget.value = item.kind
    }

    RuntimeEntryCard(
        item,
        anyDownloading,
        downloadAction,
        pauseAction,
        clearAction
    )
}
