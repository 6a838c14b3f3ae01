/*
 * Wraps copyPort as a reusable (Int) -> Unit callback that holds the context, coroutine scope and
 * snackbar host it needs.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class CopyPortHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (Int) -> Unit {
    override fun invoke(port: Int) {
        copyPort(context, scope, snackbarHostState, port)
    }
}
