/*
 * Looks up the full web app behind a summary, asks the exporter to create a home-screen shortcut
 * for it, and reports the outcome in a snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.export.AppExporter
import com.brimevo.core.export.ShortcutResult
import com.brimevo.core.i18n.Strings
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel

internal suspend fun createShortcutAndNotify(
    viewModel: MainViewModel,
    summary: WebAppSummary,
    sharedExporter: AppExporter,
    snackbarHostState: SnackbarHostState
) {
    // If no app matches the id, the function returns without showing any snackbar.
    val app = viewModel.getWebApp(summary.id) ?: return
    val result = sharedExporter.createShortcut(app)
    // Only PermissionRequired gets a long duration; Pending and Error show the exporter's own
    // message, and Success shows a fixed string.
    when (result) {
        is ShortcutResult.Success -> snackbarHostState.showSnackbar(Strings.shortcutCreatedSuccess)
        is ShortcutResult.Pending -> snackbarHostState.showSnackbar(result.message)
        is ShortcutResult.PermissionRequired -> snackbarHostState.showSnackbar(result.message, duration = SnackbarDuration.Long)
        is ShortcutResult.Error -> snackbarHostState.showSnackbar(result.message)
    }
}
