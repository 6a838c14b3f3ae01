package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

/**
 * Shows a short "Language changed" hint.
 */
internal suspend fun showLanguageChangedSnackbar(snackbarHostState: SnackbarHostState) {
    // Suspends until the snackbar is dismissed, so the calling coroutine waits here.
    snackbarHostState.showSnackbar(Strings.msgLanguageChanged)
}
