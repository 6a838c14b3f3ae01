/*
 * Renders one saved template as a tappable card inside a lazy list. Tapping applies the template's
 * config, sets manageOpen to false and queues an applied message through the shared scope and
 * snackbar host. The card body is built by ConfigTemplateCardContent, which gets the export
 * launcher and the parent's states for pending export, rename target, rename text and refresh.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.ConfigTemplateStore
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyItemScope.ConfigTemplateItem(
    tpl: ConfigTemplateStore.ConfigTemplate,
    onApplyConfig: (WebViewConfig) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    manageOpen: MutableState<Boolean>,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    pendingExport: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    renameTarget: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    renameText: MutableState<String>,
    refresh: MutableIntState,
) {
    // The click lambda is remembered against these keys, so it is rebuilt only when one of them
    // changes.
    val onClick = remember(onApplyConfig, tpl, scope, snackbarHostState) {
        {
            onApplyConfig(tpl.webViewConfig)
            // The config is applied first, then manageOpen is cleared, then the message is queued.
            manageOpen.value = false
            showTemplateMessage(scope, snackbarHostState, Strings.templateApplied(tpl.name))
        }
    }
    WtaCard(
        onClick = onClick,
        tone = WtaCardTone.Surface,
    ) {
        ConfigTemplateCardContent(
            tpl = tpl,
            exportLauncher = exportLauncher,
            context = context,
            pendingExport = pendingExport,
            renameTarget = renameTarget,
            renameText = renameText,
            refresh = refresh,
        )
    }
}
