/*
 * Shows a snackbar joining the cannot-open text and the exception message, using the failure text
 * when the message is null.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

/** 无法在浏览器中打开时显示带错误信息的 Snackbar */
private suspend fun showOpenError(snackbarHostState: SnackbarHostState, e: Exception) {
    snackbarHostState.showSnackbar(
        (Strings.cannotOpenInBrowser + ": " + (e.message ?: Strings.failed)),
    )
}
