/*
 * Reads a template file picked by URI on the IO dispatcher and imports it into the template store.
 * On success it bumps the refresh counter, applies the template's config and shows an imported
 * message; otherwise it shows a failure message.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.ConfigTemplateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importConfigTemplate(
    onApplyConfig: (WebViewConfig) -> Unit,
    context: Context,
    uri: Uri,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    refresh: MutableIntState,
) {
    // Any exception or a null stream yields null, so every failure reaches the same message
    // branch.
    val tpl = withContext(Dispatchers.IO) {
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                ConfigTemplateStore.importJson(context, stream.readBytes().decodeToString())
            }
        }.getOrNull()
    }
    if (tpl == null) {
        showTemplateMessage(scope, snackbarHostState, Strings.templateImportFailed)
    } else {
        // Incrementing changes the state, so composables reading refresh recompose.
        refresh.intValue++
        onApplyConfig(tpl.webViewConfig)
        showTemplateMessage(scope, snackbarHostState, Strings.templateImported(tpl.name))
    }
}
