/*
 * Edits the list of user scripts kept in WebViewConfig.injectScripts. Each change builds a whole
 * new list and sends it through ScriptsChange, which is built from the current config and
 * onConfigChange. A single nullable index chooses the dialog: null keeps it closed, −1 adds a new
 * script, and any other value edits the script at that index. The dialog keeps its own state for
 * name, run time and code. It loads stored code when it opens and can import code from a file.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户脚本：列表（启用、编辑、删除）与添加/编辑对话框（名称、运行时机、代码或从文件导入）。
 * 脚本写入 WebViewConfig.injectScripts，保存应用时代码交给 UserScriptStorage。
 */
@Composable
fun CreateAppUserScripts(config: WebViewConfig, onConfigChange: (WebViewConfig) -> Unit) {
    val scripts = config.injectScripts
    // Rebuilt on every composition, so each change starts from the config that was passed in.
    val onScriptsChange = ScriptsChange(onConfigChange, config)
    // null: closed; -1: adding; otherwise the index being edited
    var editingIndex by remember { mutableStateOf<Int?>(null) }

    WtaSection(title = Strings.userScripts, description = Strings.userScriptsDesc) {
        WtaSettingCard {
            // Each row knows its position, so a tap sets editingIndex to that index.
            scripts.forEachIndexed { index, script ->
                WtaSettingRow(
                    title = script.name,
                    description = runAtLabel(script.runAt),
                    onClick = { editingIndex = index },
                ) {
                    WtaSwitch(
                        checked = script.enabled,
                        onCheckedChange = UserScriptItemToggle {
                            // Replaces only this position with a copy whose enabled flag is
                            // flipped, taken from the script this row was drawn with.
                            onScriptsChange(scripts.toMutableList().also { it[index] = script.copy(enabled = !script.enabled) })
                        },
                    )
                    // Removes by position, not by value, so another script with the same name
                    // stays in the list.
                    IconButton(onClick = { onScriptsChange(scripts.filterIndexed { i, _ -> i != index }) }) {
                        ComposableSingletonsCreateAppUserScriptsKt.deleteIcon()
                    }
                }
                WtaSectionDivider()
            }
            TextButton(
                onClick = { editingIndex = -1 },
                modifier = Modifier.padding(horizontal = WtaSpacing.small),
                content = {
                    ComposableSingletonsCreateAppUserScriptsKt.addScriptIcon(this)
                    Text(Strings.addScript, modifier = Modifier.padding(start = WtaSpacing.tiny))
                },
            )
        }
    }

    // getOrNull(−1) is null, so adding opens an empty dialog. Saving then appends when the index
    // is below 0 and replaces in place otherwise. Both cases close the dialog.
    editingIndex?.let { index ->
        UserScriptDialog(
            initial = scripts.getOrNull(index),
            onDismiss = { editingIndex = null },
            onSave = { script ->
                onScriptsChange(if (index >= 0) scripts.toMutableList().also { it[index] = script } else scripts + script)
                editingIndex = null
            },
        )
    }
}

/**
 * A when expression with no else must cover every ScriptRunTime value, so adding a value forces a
 * label here.
 */
private fun runAtLabel(runAt: ScriptRunTime): String = when (runAt) {
    ScriptRunTime.DOCUMENT_START -> "document-start"
    ScriptRunTime.DOCUMENT_END -> "document-end"
    ScriptRunTime.DOCUMENT_IDLE -> "document-idle"
}

/**
 * The opt-in is needed for the experimental ExposedDropdownMenuBox used for the run-time choice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserScriptDialog(initial: UserScript?, onDismiss: () -> Unit, onSave: (UserScript) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf(initial?.name.orEmpty()) }
    val code = remember { mutableStateOf(initial?.code.orEmpty()) }
    // A new script runs at DOCUMENT_END unless the user picks another time.
    val runAt = remember { mutableStateOf(initial?.runAt ?: ScriptRunTime.DOCUMENT_END) }
    val showRunAtMenu = remember { mutableStateOf(false) }
    // Errors stay hidden until the first save attempt; after that, blank fields are marked while
    // they stay blank.
    var triedSave by remember { mutableStateOf(false) }
    // A stored reference is shown as the code it points to.
    LaunchedEffect(Unit) {
        // Runs once when the dialog opens. It replaces code.value with what
        // loadUserScriptCodeForEditor returns, read on the IO dispatcher.
        code.value = withContext(Dispatchers.IO) { loadUserScriptCodeForEditor(context, code) }
    }
    // Reads the whole file on IO and decodes it as UTF-8. Any failure gives null, and nothing
    // changes. A blank name is filled from the last path segment after its final '/', so
    // "primary:scripts/a.js" gives "a.js".
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            val text = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } }.getOrNull()
            }
            if (text != null) {
                ScriptCodeChange(code)(text)
                if (name.value.isBlank()) name.value = uri.lastPathSegment?.substringAfterLast('/').orEmpty()
            }
        }
    }

    WtaAlertDialog(
        onDismiss = onDismiss,
        title = if (initial == null) Strings.addScript else initial.name,
        confirmButton = {
            TextButton(
                onClick = {
                    triedSave = true
                    if (name.value.isNotBlank() && code.value.isNotBlank()) {
                        // Both fields must be non-blank. Only the name is trimmed; the code is
                        // kept exactly as typed. An edited script keeps its enabled flag, while a
                        // new one starts enabled.
                        onSave(UserScript(name.value.trim(), code.value, initial?.enabled ?: true, runAt.value))
                    }
                },
                content = ComposableSingletonsCreateAppUserScriptsKt.saveButton,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsCreateAppUserScriptsKt.cancelButton) },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                PremiumTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposableSingletonsCreateAppUserScriptsKt.scriptNameLabel,
                    placeholder = ComposableSingletonsCreateAppUserScriptsKt.scriptNamePlaceholderText,
                    supportingText = if (triedSave && name.value.isBlank()) ComposableSingletonsCreateAppUserScriptsKt.scriptNameRequiredText else null,
                    isError = triedSave && name.value.isBlank(),
                    singleLine = true,
                )
                // RunAtMenuToggle and RunAtDropdown share showRunAtMenu and the runAt state.
                ExposedDropdownMenuBox(expanded = showRunAtMenu.value, onExpandedChange = RunAtMenuToggle(showRunAtMenu)) {
                    RunAtDropdown(runAt, showRunAtMenu)
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    OutlinedButton(onClick = { importLauncher.launch("*/*") }, content = ComposableSingletonsCreateAppUserScriptsKt.importFileButton)
                    // The clear button appears only when there is code to clear.
                    if (code.value.isNotEmpty()) {
                        TextButton(onClick = { code.value = "" }, content = ComposableSingletonsCreateAppUserScriptsKt.clearCodeButton)
                    }
                }
                // The code field grows from 120 to 280 dp and shows at least 4 lines. Edits go
                // through ScriptCodeChange, the same path the file import uses.
                PremiumTextField(
                    value = code.value,
                    onValueChange = ScriptCodeChange(code),
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 280.dp),
                    label = ComposableSingletonsCreateAppUserScriptsKt.scriptCodeLabel,
                    placeholder = ComposableSingletonsCreateAppUserScriptsKt.scriptCodePlaceholderText,
                    supportingText = if (triedSave && code.value.isBlank()) ComposableSingletonsCreateAppUserScriptsKt.scriptCodeRequiredText else null,
                    isError = triedSave && code.value.isBlank(),
                    minLines = 4,
                )
            }
        },
    )
}
