package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.ui.components.EnhancedElevatedCard
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.theme.ifDescriptionsShown
import kotlinx.coroutines.launch

/**
 * 应用内安装项目依赖（Composer、pip 或 npm，见 [DepsKind]）：安装按钮与进度，结果（失败时附上从输出认出的原因），
 * 以及可展开、可复制的输出日志。
 */
@Composable
internal fun InstallProjectDepsCard(kind: DepsKind, projectDir: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    val manager = remember { LinuxEnvironmentManager(context) }
    val logs = remember { mutableStateListOf<String>() }
    val installing = remember { mutableStateOf(false) }
    val success = remember { mutableStateOf(false) }
    val logsExpanded = remember { mutableStateOf(false) }
    EnhancedElevatedCard {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Download, Strings.installDepsInAppTitle)
            Strings.installDepsInAppDesc.ifDescriptionsShown()?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (installing.value) {
                Text(Strings.depsInstalling, style = MaterialTheme.typography.bodySmall)
                LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                if (logs.isNotEmpty()) {
                    Text(if (success.value) Strings.depsInstallSuccess else Strings.depsInstallFailed, style = MaterialTheme.typography.labelLarge)
                    if (!success.value) diagnoseInstallFailure(kind, logs)?.let {
                        Text(it.title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.error)
                        Text(it.message, style = MaterialTheme.typography.bodySmall)
                    }
                }
                WtaButton({
                    installing.value = true
                    logs.clear()
                    logs.add(Strings.buildLogInstallingProjectDeps)
                    scope.launch { installProjectDeps(kind, manager, projectDir, logs, installing, success, logsExpanded) }
                }, Strings.installDepsInAppTitle, size = WtaButtonSize.Small)
            }
            if (logs.isNotEmpty()) {
                Row {
                    Text(
                        logs.lastOrNull().orEmpty(), Modifier.weight(1f).padding(top = 12.dp),
                        style = MaterialTheme.typography.bodySmall, maxLines = 1,
                    )
                    IconButton(onClick = { logsExpanded.value = !logsExpanded.value }) {
                        Icon(if (logsExpanded.value) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore, null)
                    }
                    IconButton(onClick = { clipboard.setText(AnnotatedString(logs.joinToString("\n"))) }) {
                        Icon(Icons.Filled.ContentCopy, Strings.copyAll)
                    }
                }
                if (logsExpanded.value) {
                    logs.forEach { Text(it, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace) }
                }
            }
        }
    }
}
