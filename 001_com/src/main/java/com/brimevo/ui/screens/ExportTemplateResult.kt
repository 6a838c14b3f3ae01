/*
 * Suspending function object that exports one template. It opens an output stream for the chosen
 * URI on the IO dispatcher, writes ConfigTemplateStore.encode output as UTF-8 bytes, then reports
 * the success flag through notify with an exported or failed message.
 */
package com.brimevo.ui.screens

import com.brimevo.core.i18n.Strings
import com.brimevo.data.repository.ConfigTemplateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportTemplateResult(
    private val context: android.content.Context,
    private val uri: android.net.Uri,
    private val template: ConfigTemplateStore.ConfigTemplate,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Writes the encoded template to the chosen document; any failure counts as not exported
        val ok = withContext(Dispatchers.IO) {
            runCatching {
                // When openOutputStream returns null, the elvis operator calls error inside
                // runCatching, so a missing stream also yields false.
                context.contentResolver.openOutputStream(uri)?.use { out ->
                    out.write(ConfigTemplateStore.encode(template).toByteArray(Charsets.UTF_8))
                } ?: error("no stream")
            }.isSuccess
        }
        // This uses the constructor's scope, not the scope passed to invoke.
        notify(this.scope, snackbarHostState, if (ok) Strings.templateExported else Strings.templateExportFailed)
    }
}
