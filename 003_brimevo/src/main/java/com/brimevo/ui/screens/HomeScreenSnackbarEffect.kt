/*
 * Shows one snackbar with the given message. As a suspend effect, it waits inside showSnackbar
 * until that snackbar leaves the screen.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(
            message = message
        )
    }
}
