/*
 * Adds a top-bar menu for WebViewConfig templates: save as a named template, export as a JSON
 * document, import a file, or manage stored templates. Templates live in ConfigTemplateStore. The
 * shared refresh counter is bumped after changes and rekeys the list read by the manage dialog.
 * Export takes two steps: the template is parked in pendingExport, the create-document picker
 * runs, and its callback takes and clears the parked template before writing. Results are reported
 * through the caller's SnackbarHostState.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.repository.ConfigTemplateStore
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在 [snackbarHostState] 上提示一条消息（模板菜单的各种结果） */
internal fun notify(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) {
    // Launching keeps the caller from waiting, since showSnackbar suspends until the snackbar is
    // dismissed.
    scope.launch { snackbarHostState.showSnackbar(message) }
}

/** 同 [notify] */
internal fun showTemplateMessage(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) =
    notify(scope, snackbarHostState, message)

/** 模板保存时间的相对说法，如「5 分钟前」 */
internal fun relativeCreatedAt(createdAt: Long): String =
    DateUtils.getRelativeTimeSpanString(createdAt, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

/** 记下要导出的模板并让用户选择保存位置；写出见 [ExportTemplateResult] */
internal fun exportTemplate(
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    pendingExport: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    template: ConfigTemplateStore.ConfigTemplate,
) {
    // Must be set before launch, because the callback reads and clears it; a cancelled picker
    // discards the template. The suggested file name is the template name plus .json, so 'Reader'
    // becomes 'Reader.json'.
    pendingExport.value = template
    exportLauncher.launch("${template.name}.json")
}

/** 管理列表中一个模板卡片的内容：名称、保存时间，导出、改名、删除 */
@Composable
internal fun ColumnScope.ConfigTemplateCardContent(
    tpl: ConfigTemplateStore.ConfigTemplate,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    pendingExport: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    renameTarget: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    renameText: MutableState<String>,
    refresh: MutableIntState,
) {
    // TemplateRowContent is built from the same holders the manage dialog uses, so export, rename
    // and refresh share state with the menu button.
    with(TemplateRowContent(exportLauncher, tpl, context, pendingExport, renameTarget, renameText, refresh)) { Content() }
}

/**
 * 配置模板菜单：把当前 WebView 配置另存为模板、导出当前配置、导入模板文件（导入后即应用），
 * 以及管理已存模板（点按应用；导出、改名、删除）。
 *
 * @param currentName 导出当前配置时的模板名
 */
@Composable
fun ConfigTemplateMenuButton(
    currentConfig: WebViewConfig,
    currentName: String,
    onApplyConfig: (WebViewConfig) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These three are local to this composable. The holders below are passed as MutableState to
    // helpers that write them.
    var menuOpen by remember { mutableStateOf(false) }
    var saveAsOpen by remember { mutableStateOf(false) }
    var saveAsName by remember { mutableStateOf("") }
    val manageOpen = remember { mutableStateOf(false) }
    val pendingExport = remember { mutableStateOf<ConfigTemplateStore.ConfigTemplate?>(null) }
    val renameTarget = remember { mutableStateOf<ConfigTemplateStore.ConfigTemplate?>(null) }
    val renameText = remember { mutableStateOf("") }
    val refresh = remember { mutableIntStateOf(0) }

    // The parked template is cleared before the Uri is checked, so a cancelled picker leaves
    // nothing behind. Writing happens in a coroutine via ExportTemplateResult.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        val template = pendingExport.value
        pendingExport.value = null
        if (uri != null && template != null) {
            scope.launch { ExportTemplateResult(context, uri, template, scope, snackbarHostState)(this) }
        }
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            scope.launch { importConfigTemplate(onApplyConfig, context, uri, scope, snackbarHostState, refresh) }
        }
    }

    IconButton(onClick = { menuOpen = true }, content = configTemplatesIcon)
    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
        // The save-as dialog opens with its name field prefilled with currentName.
        DropdownMenuItem(text = templateSaveAsText, leadingIcon = saveIcon, onClick = {
            menuOpen = false
            saveAsName = currentName
            saveAsOpen = true
        })
        // A blank currentName falls back to the configTemplates label as the exported template's
        // name.
        DropdownMenuItem(text = templateExportCurrentText, leadingIcon = fileDownloadIcon, onClick = {
            menuOpen = false
            exportTemplate(exportLauncher, pendingExport, ConfigTemplateStore.ConfigTemplate(currentName.ifBlank { Strings.configTemplates }, currentConfig))
        })
        DropdownMenuItem(text = templateImportText, leadingIcon = fileUploadIcon, onClick = {
            menuOpen = false
            importLauncher.launch(arrayOf("application/json", "text/plain", "*/*"))
        })
        DropdownMenuItem(text = templateManageText, leadingIcon = tuneIcon, onClick = {
            menuOpen = false
            manageOpen.value = true
        })
    }

    // Confirm is disabled while the name is blank. The snackbar shows saved.name as returned by
    // the store, not the text typed.
    if (saveAsOpen) {
        WtaAlertDialog(
            onDismiss = { saveAsOpen = false },
            title = Strings.templateSaveAs,
            confirmButton = {
                TextButton(enabled = saveAsName.isNotBlank(), onClick = {
                    val saved = ConfigTemplateStore.save(context, saveAsName, currentConfig)
                    refresh.intValue++
                    saveAsOpen = false
                    notify(scope, snackbarHostState, Strings.templateSaved(saved.name))
                }, content = saveButtonText)
            },
            dismissButton = { TextButton(onClick = { saveAsOpen = false }, content = cancelButtonText) },
            text = {
                PremiumTextField(saveAsName, { saveAsName = it }, Modifier.fillMaxWidth(), label = templateNameLabelText, singleLine = true)
                Text(Strings.templateOverwriteHint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            },
        )
    }

    if (manageOpen.value) {
        // Re-read whenever a save, import, rename or delete bumps refresh.
        val templates = remember(refresh.intValue) { ConfigTemplateStore.list(context) }
        WtaAlertDialog(
            onDismiss = { manageOpen.value = false },
            title = Strings.templateManage,
            confirmButton = { IconButton(onClick = { manageOpen.value = false }, content = closeIcon) },
            text = {
                if (templates.isEmpty()) {
                    Text(Strings.templateEmpty, color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    Text(Strings.templateApplyHint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 420.dp),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                    ) {
                        // Keys are template names, and LazyColumn requires keys to be unique
                        // within the list.
                        items(
                            count = templates.size,
                            key = ConfigTemplateItemKey({ (it as ConfigTemplateStore.ConfigTemplate).name }, templates),
                            contentType = ConfigTemplateItemContentType(ConfigTemplateDefaultKey, templates),
                        ) { index ->
                            ConfigTemplateItem(
                                templates[index], onApplyConfig, scope, snackbarHostState, manageOpen,
                                exportLauncher, context, pendingExport, renameTarget, renameText, refresh,
                            )
                        }
                    }
                }
            },
        )
    }

    // Shown while renameTarget is set; renameText is not prefilled here. Confirm bumps refresh
    // only when rename returns true, and closes the dialog either way.
    renameTarget.value?.let { target ->
        WtaAlertDialog(
            onDismiss = { renameTarget.value = null },
            title = Strings.templateRename,
            confirmButton = {
                TextButton(onClick = {
                    if (ConfigTemplateStore.rename(context, target.name, renameText.value)) refresh.intValue++
                    renameTarget.value = null
                }, content = saveButtonLabel)
            },
            dismissButton = { TextButton(onClick = { renameTarget.value = null }, content = cancelButtonLabel) },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PremiumTextField(renameText.value, { renameText.value = it }, Modifier.fillMaxWidth(), label = templateNameCaption, singleLine = true)
                }
            },
        )
    }
}
