/*
 * Builds the APK export screen as one scrolling list: header, export options, signing, the build
 * card, build history and, when one exists, the analysis report. BuildApkContent owns all state as
 * remembered Compose state. It passes values or MutableState holders down to the section
 * composables, which write edits straight back into them. The builder is created on the IO
 * dispatcher at first composition. A build click either starts at once or arms a pending build,
 * which an effect starts when the builder arrives or turns into a message if creation failed.
 */
package com.brimevo.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.ApkInstaller
import com.brimevo.core.apkbuilder.BuildAnalysisReport
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkArchitecture
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.components.InstallPermissionDialog
import com.brimevo.ui.components.formatFileSize
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DateFormat
import java.util.Date

/* 构建页的各部分：导出选项、签名、构建、历史、分析报告与失败报告。 */

@Composable
internal fun BuildApkContent(repository: WebAppRepository, webApp: WebApp, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Click handlers and effects report messages through this holder. The effect below shows each
    // message and then resets it to null, so the same text can be shown again later.
    val snackbarMessage = remember { mutableStateOf<String?>(null) }
    // Shared with scrollToAnalysisReport so the list can move to the analysis item when a report
    // arrives.
    val listState = rememberLazyListState()

    // 导出选项：离开页面时写回（见 ExportConfigDisposable）
    val initialExportConfig = remember { webApp.apkExportConfig ?: ApkExportConfig() }
    // The editable export options. Every edit in ExportOptionsSection replaces the whole value
    // with a copy.
    val exportConfig = remember { mutableStateOf(initialExportConfig) }
    // DisposableEffect(Unit) never restarts, so its disposal can only see later edits through this
    // updated-state holder, not through the value captured when it started.
    val latestExportConfig = rememberUpdatedState(exportConfig.value)
    DisposableEffect(Unit) { ExportConfigDisposable(initialExportConfig, latestExportConfig, repository, webApp) }
    // Recomputed on every recomposition. The package name in the header, and the key for reloading
    // history, follow edits to the custom package name at once.
    val webAppWithConfig = webApp.copy(apkExportConfig = exportConfig.value)
    val resolvedPackageName = ApkBuilder.resolvePackageName(webAppWithConfig)

    // Null until createApkBuilder returns. If it throws, builderFailed is set instead and this
    // stays null.
    val apkBuilderState = remember { mutableStateOf<ApkBuilder?>(null) }
    val builderFailed = remember { mutableStateOf(false) }
    val buildHistoryReader = remember { BuildHistoryReader(context.applicationContext) }
    val isBuilding = remember { mutableStateOf(false) }
    // Records a build click made before the builder was ready; the armed-build effect below
    // consumes it.
    val armed = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }
    val progressText = remember { mutableStateOf("") }
    val buildLog = remember { mutableStateListOf<String>() }
    val forceFullRebuild = remember { mutableStateOf(false) }
    val buildFailureReport = remember { mutableStateOf<BuildFailureReport?>(null) }
    val analysisReport = remember { mutableStateOf<BuildAnalysisReport?>(null) }
    val lastBuildMode = remember { mutableStateOf<String?>(null) }
    val lastBuildReason = remember { mutableStateOf<String?>(null) }
    // A counter whose only job is to restart the history-loading effect when it is bumped.
    val historyTick = remember { mutableIntStateOf(0) }
    val history = remember { mutableStateOf(emptyList<BuildHistoryEntry>()) }
    val entryPendingDelete = remember { mutableStateOf<BuildHistoryEntry?>(null) }
    // Result of runBuildApkInstalledContextProbe. The Boolean shows the header's launch button,
    // and the (Int, String) pair supplies the version code and name placeholders in the export
    // options.
    val installedProbe = remember { mutableStateOf<Pair<Boolean, Pair<Int, String>>?>(null) }
    val showInstallPermissionDialog = remember { mutableStateOf(false) }

    // Runs once per entry into composition. Any Exception from builder creation only flips
    // builderFailed, which the armed-build effect turns into a failure snackbar.
    LaunchedEffect(Unit) {
        try {
            apkBuilderState.value = withContext(Dispatchers.IO) { createApkBuilder(context.applicationContext) }
        } catch (e: Exception) {
            builderFailed.value = true
        }
    }
    // Keyed on both the tick and the package name, so a package-name edit reloads history for the
    // new name. Both loads run on IO, history first, then the installed-app probe.
    LaunchedEffect(historyTick.intValue, resolvedPackageName) {
        history.value = withContext(Dispatchers.IO) { loadBuildHistory(buildHistoryReader, resolvedPackageName, webApp) }
        installedProbe.value = withContext(Dispatchers.IO) { runBuildApkInstalledContextProbe(context, resolvedPackageName, webApp) }
    }
    // 构建日志：构建中每条进度文字记一行
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when progressText actually changes, so a repeated identical line
        // is logged once. Blank text, and text set while no build runs, are skipped.
        snapshotFlow { progressText.value }.collect { line -> if (isBuilding.value && line.isNotBlank()) buildLog.add(line) }
    }
    // Restarts on every change of the report, including back to null; the scrolling decision is
    // left to scrollToAnalysisReport.
    LaunchedEffect(analysisReport.value) { scrollToAnalysisReport(listState, analysisReport) }
    // showSnackbar suspends until the snackbar is dismissed. Only then is the message cleared, and
    // that clearing restarts the effect, which finds null and does nothing.
    LaunchedEffect(snackbarMessage.value) {
        snackbarMessage.value?.let {
            snackbarHostState.showSnackbar(it)
            snackbarMessage.value = null
        }
    }

    // Clears the previous run's failure, analysis, log and progress before launching. app is the
    // config as it stood at the click. startBuildCoroutine reports everything back by writing into
    // the holders it is given, including bumping historyTick. The trailing Unit makes the lambda's
    // type () -> Unit.
    val startBuild = {
        isBuilding.value = true
        buildFailureReport.value = null
        analysisReport.value = null
        buildLog.clear()
        progress.intValue = 0
        val builder = apkBuilderState.value!!
        val app = webAppWithConfig
        scope.launch {
            startBuildCoroutine(
                app, context, builder, progressText, isBuilding, buildFailureReport, forceFullRebuild, progress,
                analysisReport, lastBuildMode, lastBuildReason, historyTick
            )
        }
        Unit
    }
    // 点「开始构建」时构建器可能还没准备好：先记下，就绪后再开始
    LaunchedEffect(armed.value, apkBuilderState.value, builderFailed.value) {
        if (!armed.value) return@LaunchedEffect
        when (armedBuildStep(apkBuilderState.value != null, false, builderFailed.value)) {
            ArmedBuild.Start -> { armed.value = false; startBuild() }
            ArmedBuild.Fail -> { armed.value = false; snackbarMessage.value = Strings.apkBuildFailed }
            ArmedBuild.Wait -> Unit
        }
    }
    // A running or already armed build is passed as one busy flag. buildStartAction's answer then
    // picks between starting now, arming the effect above, or ignoring the click.
    val onBuildClick = {
        when (buildStartAction(isBuilding.value || armed.value, apkBuilderState.value != null, false)) {
            BuildStartAction.Start -> startBuild()
            BuildStartAction.Remember -> armed.value = true
            BuildStartAction.IgnoreAlreadyBuilding -> Unit
        }
    }

    // The screen's bottom padding is added to the list's bottom content padding, on top of the
    // normal vertical spacing.
    WtaScreen(title = Strings.buildDialogTitle, onBack = onBack) { bottomPadding ->
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = WtaSpacing.screenHorizontal,
                end = WtaSpacing.screenHorizontal,
                top = WtaSpacing.screenVertical,
                bottom = WtaSpacing.screenVertical + bottomPadding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.sectionGap)
        ) {
            // Fixed keys keep each section's item state in place while the number of history items
            // above the analysis item changes.
            item(key = "header") {
                WtaCard(modifier = Modifier.fillMaxWidth()) {
                    Text(webApp.name, style = MaterialTheme.typography.titleMedium)
                    Text(resolvedPackageName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // Shown only when the probe reports the package as installed. If
                    // getLaunchIntentForPackage returns null, the click does nothing.
                    if (installedProbe.value?.first == true) {
                        TextButton(
                            onClick = { context.packageManager.getLaunchIntentForPackage(resolvedPackageName)?.let(context::startActivity) },
                            content = `ComposableSingletons$BuildApkScreenKt`.`lambda$63084572`
                        )
                    }
                }
            }
            // All inputs are disabled while a build runs.
            item(key = "export") { ExportOptionsSection(exportConfig, forceFullRebuild, installedProbe.value?.second, !isBuilding.value) }
            item(key = "signing") { SigningSection() }
            item(key = "build") {
                BuildSection(isBuilding.value, progress.intValue, progressText.value, buildLog, lastBuildMode.value, lastBuildReason.value, onBuildClick)
            }
            item(key = "historyTitle") {
                Text(Strings.buildHistoryTitle, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            }
            // Without an install permission, the permission dialog is shown instead of installing.
            // A false result from install becomes a snackbar. Delete only marks the entry; the
            // confirm dialog below performs it.
            items(history.value) { entry ->
                HistoryEntryCard(
                    entry,
                    onOpen = { file ->
                        if (!ApkInstaller.canInstallFromThisApp(context)) showInstallPermissionDialog.value = true
                        else if (!ApkInstaller.install(context.applicationContext, file)) snackbarMessage.value = Strings.fileManagerInstallFailed
                    },
                    onShare = { file -> shareFile(context, file, snackbarHostState, scope) },
                    onDelete = { entryPendingDelete.value = entry }
                )
            }
            // The analysis item exists only while a report is set, and it is always the last item
            // in the list.
            analysisReport.value?.let { report -> item(key = "analysis") { AnalysisReportCard(report) } }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // Dismissing the dialog clears the report, which removes the dialog on the next composition.
    buildFailureReport.value?.let { report -> FailureReportDialog(context, report) { buildFailureReport.value = null } }
    // The title reads as delete when the APK file still exists, otherwise as removing the record
    // only. Confirm runs deleteHistoryEntry on IO with the builder holder, the pending-entry
    // holder and historyTick.
    entryPendingDelete.value?.let { entry ->
        WtaAlertDialog(
            onDismissRequest = { entryPendingDelete.value = null },
            title = if (entry.apkExists) Strings.btnDelete else Strings.buildHistoryRecordOnly,
            message = Strings.buildHistoryDeleteConfirm,
            confirmButton = {
                TextButton(onClick = {
                    scope.launch(Dispatchers.IO) { deleteHistoryEntry(entry, buildHistoryReader, apkBuilderState, entryPendingDelete, historyTick) }
                }, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$-1485231691`)
            },
            dismissButton = { TextButton(onClick = { entryPendingDelete.value = null }, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$2140328190`) }
        )
    }
    if (showInstallPermissionDialog.value) InstallPermissionDialog(onDismiss = { showInstallPermissionDialog.value = false })
}

/** 导出选项：应用标识、CPU 架构、调试日志、强制完整构建。 */
@Composable
private fun ExportOptionsSection(
    exportConfig: MutableState<ApkExportConfig>,
    forceFullRebuild: MutableState<Boolean>,
    suggestedVersion: Pair<Int, String>?,
    enabled: Boolean
) {
    // Every handler copies from this one snapshot, so each edit stores a complete new
    // ApkExportConfig in exportConfig.
    val config = exportConfig.value
    WtaSection(title = Strings.apkExportConfig) {
        WtaSettingCard {
            Column(Modifier.padding(WtaSpacing.rowHorizontal), verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                Text(Strings.apkIdentityBuildSection, style = MaterialTheme.typography.labelLarge)
                // Input is trimmed as it is typed, and an empty result is stored as null. For
                // example, ' com.a ' is stored as 'com.a'.
                OutlinedTextField(
                    value = config.packageName.orEmpty(),
                    onValueChange = { exportConfig.value = config.copy(packageName = it.trim().ifEmpty { null }) },
                    label = { Text(Strings.customPackageName) },
                    placeholder = { Text(Strings.apkPackageNamePlaceholder) },
                    singleLine = true, enabled = enabled, modifier = Modifier.fillMaxWidth()
                )
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    // Unlike the package name, this field is not trimmed. A blank entry becomes
                    // null, but '1.0 ' is kept as typed. The placeholder prefers the probed
                    // version name.
                    OutlinedTextField(
                        value = config.versionName.orEmpty(),
                        onValueChange = { exportConfig.value = config.copy(versionName = it.ifBlank { null }) },
                        label = { Text(Strings.versionName) },
                        placeholder = { Text(suggestedVersion?.second ?: Strings.apkVersionNamePlaceholder) },
                        singleLine = true, enabled = enabled, modifier = Modifier.weight(1f)
                    )
                    // Keystrokes that leave any non-digit are dropped. Empty text passes the check
                    // and becomes null. Digits too large for Int also make toIntOrNull return
                    // null, so typing '99999999999' clears the code.
                    OutlinedTextField(
                        value = config.versionCode?.toString().orEmpty(),
                        onValueChange = { text -> if (text.all(Char::isDigit)) exportConfig.value = config.copy(versionCode = text.toIntOrNull()) },
                        label = { Text(Strings.versionCode) },
                        placeholder = { Text(suggestedVersion?.first?.toString() ?: Strings.apkVersionCodePlaceholder) },
                        singleLine = true, enabled = enabled, modifier = Modifier.weight(1f)
                    )
                }
                Text(Strings.apkArchitecture, style = MaterialTheme.typography.labelLarge)
                // The three labels map to ApkArchitecture.entries by position: index i stores
                // entries[i]. A null architecture is shown as UNIVERSAL.
                val architectures = ApkArchitecture.entries
                WtaSegmentedRow(
                    options = listOf(Strings.archUniversal, Strings.archArm64, Strings.archArm32),
                    selectedIndex = architectures.indexOf(config.architecture ?: ApkArchitecture.UNIVERSAL),
                    onSelected = { exportConfig.value = config.copy(architecture = architectures[it]) },
                    enabled = enabled, modifier = Modifier.fillMaxWidth()
                )
            }
            WtaToggleRow(
                title = Strings.apkLoggingTitle, description = Strings.apkLoggingHint, checked = config.loggingEnabled,
                onCheckedChange = { exportConfig.value = config.copy(loggingEnabled = it) }, enabled = enabled
            )
            // Kept only in this screen's state, not in ApkExportConfig, so it is not saved with
            // the other options.
            WtaToggleRow(
                title = Strings.forceFullRebuild, description = Strings.forceFullRebuildDesc, checked = forceFullRebuild.value,
                onCheckedChange = { forceFullRebuild.value = it }, enabled = enabled
            )
        }
    }
}

/** 签名：当前证书；创建、导入、导出、移除密钥库（与创建页 APK 设置中的同一张卡片）。 */
@Composable
private fun SigningSection() {
    WtaSection(title = Strings.signingSectionTitle, description = Strings.customSigningNote) { CustomSigningSection() }
}

/** 构建：开始按钮、进度、构建日志，以及上次构建的方式和原因。 */
@Composable
private fun BuildSection(
    isBuilding: Boolean,
    progress: Int,
    progressText: String,
    buildLog: List<String>,
    lastBuildMode: String?,
    lastBuildReason: String?,
    onBuild: () -> Unit
) {
    WtaSection(title = Strings.apkBuildOptionsSection) {
        WtaCard(modifier = Modifier.fillMaxWidth()) {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                if (isBuilding) {
                    // progress is on a 0–100 scale; for example, 45 fills 0.45 of the bar.
                    LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
                    Text(progressText.ifBlank { Strings.building }, style = MaterialTheme.typography.bodySmall)
                } else {
                    // Once a build has recorded a mode, the label switches from start to build
                    // again.
                    WtaButton(
                        onClick = onBuild,
                        text = if (lastBuildMode == null) Strings.btnStartBuild else Strings.buildAgain,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // After a build finishes, its last progress line stays visible under the
                    // button.
                    if (progressText.isNotBlank()) Text(progressText, style = MaterialTheme.typography.bodySmall)
                }
                lastBuildMode?.let { Text("${Strings.buildSummaryMode}: ${it.incrementalBuildModeLabel()}", style = MaterialTheme.typography.bodySmall) }
                lastBuildReason?.let { Text("${Strings.buildSummaryReason}: $it", style = MaterialTheme.typography.bodySmall) }
                if (buildLog.isNotEmpty()) {
                    Text(Strings.buildLogTitle, style = MaterialTheme.typography.labelLarge)
                    // The log grows up to 200 dp and then scrolls. All lines are joined into one
                    // Text.
                    Box(Modifier.fillMaxWidth().heightIn(max = 200.dp).verticalScroll(rememberScrollState())) {
                        Text(buildLog.joinToString("\n"), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** 一条构建历史：文件名、版本、大小、时间；APK 还在时可打开、分享，都可删除。 */
@Composable
private fun HistoryEntryCard(entry: BuildHistoryEntry, onOpen: (File) -> Unit, onShare: (File) -> Unit, onDelete: () -> Unit) {
    // file is null when the entry has no path. The name then shows as '-', and open and share stay
    // hidden even when apkExists is true.
    val file = entry.apkPath?.let(::File)
    WtaCard(modifier = Modifier.fillMaxWidth(), tone = if (entry.apkExists) WtaCardTone.Surface else WtaCardTone.Elevated) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(file?.name ?: "-", style = MaterialTheme.typography.bodyMedium)
                Text(historyEntryLine(entry), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (!entry.apkExists) Text(Strings.buildHistoryFileMissing, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
            if (entry.apkExists && file != null) {
                TextButton(onClick = { onOpen(file) }) { Text(Strings.fileManagerOpen) }
                IconButton(onClick = { onShare(file) }, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$-1016876653`)
            }
            IconButton(onClick = onDelete, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$1925379320`)
        }
    }
}

/** 分析报告：APK 的总大小与各部分占比。 */
@Composable
private fun AnalysisReportCard(report: BuildAnalysisReport) {
    WtaSection(title = Strings.apkAnalysisTitle) {
        WtaCard(modifier = Modifier.fillMaxWidth()) {
            analysisReportLines(report).forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** 失败报告：标题、摘要和可复制的详情。 */
@Composable
internal fun FailureReportDialog(context: Context, report: BuildFailureReport, onDismiss: () -> Unit) {
    // Details are selectable and scroll past 320 dp. The dismiss-slot button copies title, summary
    // and details as one plain-text clip labelled with the title, with a blank line before the
    // details.
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = report.title,
        text = {
            Text(report.summary, style = MaterialTheme.typography.bodyMedium)
            SelectionContainer {
                Text(
                    report.details,
                    modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState()),
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        },
        confirmButton = { TextButton(onClick = onDismiss, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$216768107`) },
        dismissButton = {
            TextButton(onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(report.title, "${report.title}\n${report.summary}\n\n${report.details}"))
            }, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$-57986872`)
        }
    )
}

/**
 * listOfNotNull drops a size of zero or less and a blank build mode. For example, version 1.2,
 * code 3, size 0 and a blank mode give '1.2 (3) · ' followed by the short date and time.
 */
private fun historyEntryLine(entry: BuildHistoryEntry): String = listOfNotNull(
    "${entry.versionName} (${entry.versionCode})",
    entry.apkSize.takeIf { it > 0 }?.let(::formatFileSize),
    entry.buildMode.takeIf { it.isNotBlank() }?.incrementalBuildModeLabel(),
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(entry.buildTime))
).joinToString(" · ")

/**
 * Total size and entry count come first, then one line per category, then the largest entries
 * indented by two spaces. All sizes are compressed sizes.
 */
private fun analysisReportLines(report: BuildAnalysisReport): List<String> =
    listOf("${Strings.buildSummaryAppSize}: ${formatFileSize(report.apkSize)} · ${report.entryCount}") +
        report.categories.map { "${it.name}: ${formatFileSize(it.compressedSize)} (${it.entryCount})" } +
        report.largestEntries.map { "  ${it.name} ${formatFileSize(it.compressedSize)}" }
