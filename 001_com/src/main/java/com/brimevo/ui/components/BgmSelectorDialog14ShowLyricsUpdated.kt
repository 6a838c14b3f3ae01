/*
 * Shows a short snackbar telling the user that existing lyrics were updated.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.brimevo.core.i18n.Strings

internal suspend fun BgmSelectorDialog14ShowLyricsUpdated(snackbarHostState: SnackbarHostState) {
    // The coroutine stays suspended while the message is visible.
    snackbarHostState.showSnackbar(Strings.lyricsUpdated, duration = SnackbarDuration.Short)
}
