/*
 * Closes the template manager, passes the template's WebView config to the apply callback, then
 * calls notify with the scope, snackbar host and a message built from the template name, as a
 * no-argument function object usable as a click handler.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.repository.ConfigTemplateStore

internal class ApplyTemplateAction(
    private val onApplyConfig: (com.brimevo.data.model.WebViewConfig) -> Unit,
    private val template: ConfigTemplateStore.ConfigTemplate,
    private val manageOpen: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        manageOpen.value = false
        onApplyConfig(template.webViewConfig)
        notify(scope, snackbarHostState, Strings.templateApplied(template.name))
    }
}
