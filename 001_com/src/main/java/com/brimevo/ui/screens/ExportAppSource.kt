package com.brimevo.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.export.AppSourcePackager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebApp

/**
 * Packages the app source, shares it, and shows a toast when packaging or sharing fails.
 */
internal suspend fun exportAppSource(
    context: Context,
    webApp: WebApp,
    exportingSource: MutableState<Boolean>
) {
    val packaged = packAppSource(context, webApp)
    // Cleared once packaging finishes, before sharing, whether packaging succeeded or not.
    exportingSource.value = false
    val file = packaged.getOrNull()
    if (file == null || !AppSourcePackager(context).share(file)) {
        // A share that returns false has no exception, so only packaging failures are logged. The
        // toast shows in both cases.
        packaged.exceptionOrNull()?.let { error ->
            AppLogger.e("BuildSummaryCard", "Source export failed", error)
        }
        Toast.makeText(context, Strings.exportAppSourceFailed, Toast.LENGTH_SHORT).show()
    }
}
