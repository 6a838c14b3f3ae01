/*
 * Clears cached data for one web app and reports the freed size in a snackbar. The record is
 * re-read by id, and if it is gone nothing is cleared or shown.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.brimevo.core.appcache.AppCacheCleaner
import com.brimevo.core.i18n.Strings
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel

internal class ClearAppCacheAction(
    private val viewModel: MainViewModel,
    private val target: WebAppSummary,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        val app = viewModel.getWebApp(target.id) ?: return
        val result = AppCacheCleaner.clearForApp(context, app)
        // Every %s in the localized message is replaced with the freed-size text from the
        // cleaner's result.
        snackbarHostState.showSnackbar(
            Strings.clearAppCacheDone.replace("%s", result.freedBytesText)
        )
    }
}
