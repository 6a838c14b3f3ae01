/*
 * Adapts shareFile to a per-entry callback: each call shares the entry's file with the held
 * context, snackbar host and coroutine scope.
 */
package com.brimevo.ui.screens

class ShareFileAction(
    private val context: android.content.Context,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val scope: kotlinx.coroutines.CoroutineScope
) : Function1<com.brimevo.ui.screens.FileEntry, kotlin.Unit> {
    override fun invoke(entry: com.brimevo.ui.screens.FileEntry): kotlin.Unit {
        com.brimevo.ui.screens.shareFile(this.context, entry.file, this.snackbarHostState, this.scope)
    }
}
