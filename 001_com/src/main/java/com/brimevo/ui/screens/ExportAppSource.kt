/*
 * Packs a web app's source on the IO dispatcher and shares the file, in two forms: one takes a
 * WebApp and reports failure by toast, the other loads the app by summary id and reports by
 * snackbar. Either way, a packing exception or a false share result counts as failure, and only
 * the exception is logged.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.export.AppSourcePackager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebApp
import androidx.compose.material3.SnackbarHostState
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Packages the app source, shares it, and shows a toast when packaging or sharing fails.
 */
internal suspend fun exportAppSource(
    context: Context,
    webApp: WebApp,
    exportingSource: MutableState<Boolean>
) {
    val packaged = packAppSource(context, webApp)
    // Cleared before sharing, so the flag drops whether packing succeeded or failed.
    exportingSource.value = false
    val file = packaged.getOrNull()
    if (file == null || !AppSourcePackager(context).share(file)) {
        packaged.exceptionOrNull()?.let { error ->
            AppLogger.e("BuildSummaryCard", "Source export failed", error)
        }
        Toast.makeText(context, Strings.exportAppSourceFailed, Toast.LENGTH_SHORT).show()
    }
}

/** Home's form: packs the stored app of [summary], shares it, and reports a failure in the snackbar. */
internal suspend fun exportAppSource(
    viewModel: MainViewModel,
    summary: WebAppSummary,
    listContext: Context,
    snackbarHostState: SnackbarHostState
) {
    // Returns without any message when no app exists for the id.
    val app = viewModel.getWebApp(summary.id) ?: return
    val packaged = withContext(Dispatchers.IO) {
        runCatching { AppSourcePackager(listContext).pack(app) }
    }
    val shared = packaged.getOrNull()
        ?.let { AppSourcePackager(listContext).share(it) } == true
    // A false share after a good pack reaches here with nothing to log.
    if (!shared) {
        packaged.exceptionOrNull()?.let {
            AppLogger.e("HomeScreen", "Source export failed", it)
        }
        snackbarHostState.showSnackbar(Strings.exportAppSourceFailed)
    }
}
