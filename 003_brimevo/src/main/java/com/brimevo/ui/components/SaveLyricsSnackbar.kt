/*
 * Shows a short lyrics-saved snackbar, suspends until it closes, and returns its SnackbarResult.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showSaveLyricsSnackbar(snackbarHostState: SnackbarHostState) = snackbarHostState.showSnackbar(
    message = "✓ 歌词已保存",
    duration = SnackbarDuration.Short
)
