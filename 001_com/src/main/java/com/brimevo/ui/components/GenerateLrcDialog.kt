package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.ai.LrcTaskManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.BgmItem
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSpacing

/**
 * 为 [bgm] 生成歌词：用歌词生成的默认模型开一个 AI 任务（[LrcTaskManager.start]），或改为手动对齐，
 * 或打开歌词任务列表。没有可用模型时只能手动对齐。
 */
@Composable
fun GenerateLrcDialog(
    bgm: BgmItem,
    onDismiss: () -> Unit,
    onManualAlign: () -> Unit,
    onNavigateToTaskManager: () -> Unit,
) {
    val context = LocalContext.current
    val configManager = remember { AiConfigManager(context) }
    val model by remember { configManager.defaultModelForFeature(AiFeature.LRC_GEN) }.collectAsState(null)
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        title = Strings.aiGenerateLyrics,
        confirmButton = {
            TextButton(
                onClick = {
                    LrcTaskManager(context).start(bgm)
                    onDismiss()
                },
                enabled = model != null,
            ) { Text(Strings.start) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.btnCancel) } },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                Text(bgm.name, style = MaterialTheme.typography.titleSmall)
                Text(Strings.lrcGenerationDesc, style = MaterialTheme.typography.bodyMedium)
                Text(
                    model?.let { Strings.lrcTaskModel.format(it.alias ?: it.model.name) } ?: Strings.aiNotConfigured,
                    style = MaterialTheme.typography.bodySmall,
                    color = if (model == null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                OutlinedButton(onClick = GenerateLrcManualAlignAction(onDismiss, onManualAlign), modifier = Modifier.fillMaxWidth()) {
                    Text(Strings.timeAlignment)
                }
                OutlinedButton(onClick = GenerateLrcTaskManagerAction(onDismiss, onNavigateToTaskManager), modifier = Modifier.fillMaxWidth()) {
                    Text(Strings.lrcTasks)
                }
            }
        },
    )
}
