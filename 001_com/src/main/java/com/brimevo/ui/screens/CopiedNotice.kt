/*
 * Shows the copied snackbar and suspends until that snackbar is dismissed.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

internal suspend fun copiedNotice(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(Strings.copied)
}
