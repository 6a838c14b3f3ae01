package com.brimevo.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Backup
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Upload
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.backup.DataBackupManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 备份或恢复进行中：阶段文字与 0..1 的进度 */
data class BackupProgress(val message: String, val fraction: Float)

/** 首页「数据备份」对话框：说明、导出与导入（[DataBackupControls]） */
@Composable
fun DataBackupDialog(onDismiss: () -> Unit) {
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { WtaButton(onClick = onDismiss, text = Strings.close, variant = WtaButtonVariant.Text) },
        icon = Icons.Rounded.Backup,
        title = Strings.dataBackupTitle,
        text = `ComposableSingletons$DataBackupDialogKt`.dataBackupDescText,
    )
}

/** 导出、导入两张卡片，进行中的进度，导入后的重启提示 */
@Composable
internal fun DataBackupControls() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = remember { DataBackupManager(context.applicationContext) }
    val repository = remember { WebAppRepository(AppDatabase.getInstance(context).webAppDao()) }
    val exporting = remember { mutableStateOf(false) }
    val importing = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf<BackupProgress?>(null) }
    val showRestart = remember { mutableStateOf(false) }

    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        if (uri != null) scope.launch {
            exporting.value = true
            val exported = manager.exportData(uri) { message, fraction -> progress.value = BackupProgress(message, fraction) }
            exporting.value = false
            progress.value = null
            Toast.makeText(context, if (exported) Strings.backupExportSuccess else Strings.backupOutputFailed, Toast.LENGTH_SHORT).show()
        }
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        onBackupFileSelected(scope, manager, repository, importing, progress, context, showRestart, uri)
    }
    val busy = exporting.value || importing.value

    WtaCard(
        onClick = {
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            exportLauncher.launch("brimevo_backup_$stamp.zip")
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = !busy,
    ) {
        if (exporting.value) `ComposableSingletons$DataBackupDialogKt`.exportDataText(this)
        else BackupActionRow(Icons.Rounded.Upload, Strings.exportData, MaterialTheme.colorScheme.onSurfaceVariant)
    }
    WtaCard(
        onClick = { importLauncher.launch(arrayOf("application/zip", "application/octet-stream")) },
        modifier = Modifier.fillMaxWidth(),
        tone = WtaCardTone.Highlighted,
        enabled = !busy,
    ) {
        if (importing.value) `ComposableSingletons$DataBackupDialogKt`.importDataText(this)
        else BackupActionRow(Icons.Rounded.Download, Strings.importData, MaterialTheme.colorScheme.onPrimaryContainer)
    }
    progress.value?.let { current ->
        LinearProgressIndicator(progress = { current.fraction }, modifier = Modifier.fillMaxWidth())
        Text(current.message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    AnimatedVisibility(visible = !busy, content = `ComposableSingletons$DataBackupDialogKt`.dataBackupNoteBanner)

    if (showRestart.value) {
        WtaAlertDialog(
            onDismissRequest = { showRestart.value = false },
            title = Strings.backupRestartTitle,
            message = Strings.backupRestartMessage,
            confirmButton = { WtaButton(onClick = { restartApp(context) }, text = Strings.backupRestartNow, variant = WtaButtonVariant.Text) },
            dismissButton = {
                WtaButton(onClick = { showRestart.value = false }, text = Strings.backupRestartLater, variant = WtaButtonVariant.Text)
            },
        )
    }
}

@Composable
private fun BackupActionRow(icon: ImageVector, text: String, color: Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        Spacer(Modifier.width(10.dp))
        Text(text, color = color, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * 导入选中的文件 [uri]（取消选择时为 null）：显示进度，结束后提示结果；
 * 恢复了本地文件或 DataStore 时弹出重启提示。
 */
internal fun onBackupFileSelected(
    scope: CoroutineScope,
    manager: DataBackupManager,
    repository: WebAppRepository,
    importing: MutableState<Boolean>,
    progress: MutableState<BackupProgress?>,
    context: Context,
    showRestart: MutableState<Boolean>,
    uri: Uri?,
) {
    if (uri == null) return
    scope.launch {
        importing.value = true
        val result = manager.importData(uri, repository) { message, fraction -> progress.value = BackupProgress(message, fraction) }
        importing.value = false
        progress.value = null
        result.onSuccess { imported ->
            val message = when {
                imported.legacySourceBundle && imported.missingProjectFiles -> Strings.backupImportLegacyMissingFiles
                imported.legacySourceBundle -> Strings.backupImportLegacySuccess
                imported.duplicateCount > 0 -> Strings.backupImportSuccessDupes
                else -> Strings.backupImportSuccess
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            if (imported.localFilesRestored) showRestart.value = true
        }.onFailure { error ->
            Toast.makeText(context, error.message ?: Strings.backupInvalidFormat, Toast.LENGTH_LONG).show()
        }
    }
}

/** 重新打开应用的启动页并结束本进程，使恢复的 DataStore 被重新读取 */
private fun restartApp(context: Context) {
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    context.startActivity(Intent.makeRestartActivityTask(launch.component))
    Process.killProcess(Process.myPid())
}
