/*
 * Suspending action that shows the file manager's empty-state text as a snackbar, suspending until
 * it is dismissed.
 */
package com.brimevo.ui.screens

class EmptySnackbarAction(
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): kotlin.Unit {
        this.snackbarHostState.showSnackbar(com.brimevo.core.i18n.Strings.fileManagerEmpty)
    }
}
