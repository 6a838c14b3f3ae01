/*
 * Shows a short lyrics-updated snackbar, suspends until it closes, and returns the resulting
 * SnackbarResult to the caller.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showUpdateLyricsSnackbar(snackbarHostState: SnackbarHostState) = snackbarHostState.showSnackbar(
    message = "✓ 歌词已更新",
    duration = SnackbarDuration.Short
)
