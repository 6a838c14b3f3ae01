/*
 * Wraps openInBrowser as a (String) -> Unit callback taking a URL, holding the context, coroutine
 * scope and snackbar host it needs.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class OpenInBrowserHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(url: String) {
        openInBrowser(context, scope, snackbarHostState, url)
    }
}
