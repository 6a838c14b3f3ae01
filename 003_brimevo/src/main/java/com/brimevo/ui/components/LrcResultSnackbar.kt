/*
 * Suspends while a short snackbar reports whether lyric generation for the named song succeeded or
 * failed. It picks the check or cross message from the success flag.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showLrcResultSnackbar(
    snackbarHostState: SnackbarHostState,
    success: Boolean,
    bgmName: String
) {
    val message = if (success) {
        "✓ 「$bgmName」歌词生成完成"
    } else {
        "✗ 「$bgmName」歌词生成失败"
    }
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
