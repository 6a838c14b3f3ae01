/*
 * Runs the Google Play publishing flow from one screen: pick a stored web app, read its policy
 * report, export a signed AAB, then share the file. All state lives in values remembered inside
 * PlayStoreScreen. The current app is found by matching the selected id against the repository's
 * app list, and an effect keyed on that id resets and reloads the report and APK status. The
 * export button reruns the policy check and then shows a snackbar, a warning dialog or a
 * confirmation dialog. Both dialogs call startExport, which cancels any earlier job and stores
 * runPlayStoreExport's result as the final export state. Recently exported AAB files are loaded on
 * entry, listed below, and shared on tap.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brimevo.core.i18n.Strings
import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.core.playstore.aab.ExportStage
import com.brimevo.core.playstore.aab.FailureStage
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.formatFileSize
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaBadge
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaStatusBanner
import com.brimevo.ui.design.WtaStatusTone
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Google Play 上架：选一个应用，查看它的政策检查结果，把它导出为签名的 AAB（进度、取消、分享），
 * 并列出最近导出的 AAB。有阻止性问题时不能导出；只有警告时确认后可以继续。
 */
@Composable
fun PlayStoreScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered, so one coordinator serves the screen for as long as it stays in composition.
    val coordinator = remember { AabExportCoordinator(context) }
    // A null initial value means the list is still loading, which the when below keeps apart from
    // an empty list.
    val apps by viewModel.repository.allWebApps.collectAsState(initial = null)
    // A null id shows the app picker; a non-null id shows the selected app with its report and
    // export card.
    val selectedAppId = remember { mutableStateOf<Long?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    val report = remember { mutableStateOf<PlayPolicyChecker.Report?>(null) }
    val exportState = remember { mutableStateOf<ExportState>(ExportState.Idle) }
    val recentAabs = remember { mutableStateOf(emptyList<File>()) }
    // Only changes the hint text under the export button, not whether exporting is allowed.
    val hasBuiltApk = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }
    val showWarning = remember { mutableStateOf(false) }
    val showDetails = remember { mutableStateOf(false) }
    // Handle to the running export, kept so that "change app", the cancel button and a restart can
    // all cancel it.
    val exportJob = remember { mutableStateOf<Job?>(null) }

    // Looked up again on every recomposition. If the chosen app leaves the list, app becomes null
    // and the picker returns.
    val app = apps?.firstOrNull { it.id == selectedAppId.value }
    // The Unit key runs this once, when the screen enters composition.
    LaunchedEffect(Unit) { refreshRecentAabs(coordinator, recentAabs) }
    // Keyed by id: the app's row may change while it exports (the builder records its package).
    LaunchedEffect(app?.id) {
        // Resetting first keeps the previous app's report and result from showing beside a new
        // selection. While report is null, the report card shows loading and the export button
        // stays disabled.
        report.value = null
        exportState.value = ExportState.Idle
        if (app != null) {
            // PlayStoreScreenPolicyCheck3 is called with this effect's coroutine scope, and its
            // result fills the report card.
            report.value = PlayStoreScreenPolicyCheck3(app)(this)
            // Checked on the IO dispatcher after the report is set; the result only chooses
            // between the two APK hints.
            hasBuiltApk.value = withContext(Dispatchers.IO) { coordinator.hasBuiltApk(app) }
        }
    }

    WtaScreen(title = Strings.playStoreTitle, onBack = onBack) { bottomPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = WtaSpacing.screenHorizontal,
                end = WtaSpacing.screenHorizontal,
                top = WtaSpacing.screenVertical,
                bottom = WtaSpacing.screenVertical + bottomPadding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.contentGap)
        ) {
            item(key = "header") { WtaStatusBanner(text = Strings.playStoreSubtitle, title = Strings.playStoreTitle) }
            val all = apps
            // Branch order matters: loading, then no apps, then the selected app, and finally the
            // searchable picker.
            when {
                all == null -> item(key = "loading") { WtaLoadingIndicator(Modifier.padding(WtaSpacing.large)) }
                all.isEmpty() -> item(key = "noApps") { WtaFullEmptyState(title = Strings.playStoreNoAppsHint, compact = true) }
                app != null -> {
                    item(key = "selected") {
                        WtaCard(modifier = Modifier.fillMaxWidth(), tone = WtaCardTone.Highlighted) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) { AppRow(app, isSelected = true, onClick = {}) }
                                // The running export is cancelled before the selection is cleared.
                                // The id-keyed effect then runs with a null app and resets the
                                // report and export state.
                                TextButton(onClick = { exportJob.value?.cancel(); selectedAppId.value = null }) { Text(Strings.playStoreChangeApp) }
                            }
                        }
                    }
                    item(key = "report") { PolicyReportCard(report.value) }
                    item(key = "export") {
                        ExportCard(
                            state = exportState.value,
                            report = report.value,
                            hasBuiltApk = hasBuiltApk.value,
                            showDetails = showDetails,
                            onExport = {
                                scope.launch {
                                    // The check is rerun rather than reusing the shown report, and
                                    // the fresh result replaces it. A report with blockers only
                                    // shows a snackbar. A report with warnings opens the warning
                                    // dialog. A clean report opens the confirmation.
                                    val checked = PlayStoreScreenRequestExportCheck(app)(this)
                                    report.value = checked
                                    when {
                                        checked.hasBlockers -> snackbarHostState.showSnackbar(Strings.playStoreExportBlockedHint)
                                        checked.hasWarnings -> showWarning.value = true
                                        else -> showConfirm.value = true
                                    }
                                }
                            },
                            onCancel = { exportJob.value?.cancel() },
                            onShare = { path -> shareFile(context, File(path), snackbarHostState, scope) }
                        )
                    }
                }
                else -> {
                    item(key = "search") {
                        OutlinedTextField(
                            value = searchQuery.value,
                            onValueChange = { searchQuery.value = it },
                            placeholder = { Text(Strings.playStoreAppCount(all.size)) },
                            leadingIcon = { Icon(Icons.Outlined.Search, null) },
                            trailingIcon = if (searchQuery.value.isNotEmpty()) {
                                { IconButton(onClick = { searchQuery.value = "" }, content = ComposableSingletonsPlayStoreScreenKt.clearIcon) }
                            } else null,
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    val query = searchQuery.value.trim()
                    // Only names are searched, without regard to case; a trimmed empty query keeps
                    // every app.
                    val matching = all.filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
                    // With no match, the hint item is added and the items call below gets a count
                    // of zero.
                    if (matching.isEmpty()) item(key = "noMatch") { WtaFullEmptyState(title = Strings.playStoreNoMatch, compact = true) }
                    // Setting the id recomposes into the selected-app branch and restarts the
                    // id-keyed effect.
                    val onSelectApp: (Long) -> Unit = { selectedAppId.value = it }
                    // ExportAppCardInlinedItemsKey receives an id selector and the filtered list.
                    items(
                        matching.size,
                        key = ExportAppCardInlinedItemsKey({ it.id }, matching),
                        contentType = ExportAppCardInlinedItemsContentType(ExportAppCardInlinedItemsKey0, matching)
                    ) { index ->
                        val item = matching[index]
                        // The card and its inner row get the same select action, so tapping either
                        // one selects the app.
                        WtaCard(onClick = ExportAppCardSelectAppAction(onSelectApp, item), modifier = Modifier.fillMaxWidth()) {
                            AppRow(item, isSelected = false, onClick = ExportAppCardSelectAppAction(onSelectApp, item))
                        }
                    }
                }
            }
            // The recent list is added after whichever branch ran, so it appears under the picker
            // and under the selected app alike.
            if (recentAabs.value.isNotEmpty()) {
                item(key = "recentTitle") {
                    Text(Strings.playStoreRecentAabs, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
                }
                // Keyed by absolute path. Each file's size is read with length() while the item
                // composes.
                items(recentAabs.value.size, key = { recentAabs.value[it].absolutePath }) { index ->
                    val file = recentAabs.value[index]
                    WtaCard(onClick = { shareFile(context, file, snackbarHostState, scope) }, modifier = Modifier.fillMaxWidth()) {
                        Text(file.name, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(formatFileSize(file.length()), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // Closes both dialogs and collapses the technical details before starting. With no selected
    // app it does nothing else.
    val startExport: () -> Unit = {
        showConfirm.value = false
        showWarning.value = false
        showDetails.value = false
        if (app != null) {
            // The earlier job is cancelled before the new one is stored, so at most one export is
            // tracked at a time.
            exportJob.value?.cancel()
            exportJob.value = scope.launch {
                // Set to Running at stage STARTING with progress 0 straight away, so the card
                // shows progress before the export reports anything.
                exportState.value = ExportState.Running(ExportStage.STARTING, 0)
                // runPlayStoreExport also receives the state holders for progress, the recent list
                // and the APK flag. Its return value becomes the final export state.
                exportState.value = runPlayStoreExport(coordinator, app, exportState, recentAabs, hasBuiltApk)
            }
        }
    }
    // Confirming calls startExport; dismissing only closes the dialog.
    if (showConfirm.value) {
        WtaAlertDialog(
            onDismissRequest = { showConfirm.value = false },
            title = Strings.playStoreExportAabConfirmTitle,
            message = Strings.playStoreExportAabConfirmBody,
            confirmButton = { TextButton(onClick = startExport) { Text(Strings.playStoreExportAabButton) } },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }, content = ComposableSingletonsPlayStoreScreenKt.dialogCancelButtonContent) }
        )
    }
    // Shown when the fresh report has warnings but no blockers. Continuing calls the same
    // startExport as the confirmation dialog.
    if (showWarning.value) {
        WtaAlertDialog(
            onDismissRequest = { showWarning.value = false },
            title = Strings.playStoreExportWarningTitle,
            message = Strings.playStoreExportWarningBody,
            confirmButton = { TextButton(onClick = startExport, content = ComposableSingletonsPlayStoreScreenKt.continueAnywayButtonContent) },
            dismissButton = { TextButton(onClick = { showWarning.value = false }, content = ComposableSingletonsPlayStoreScreenKt.dialogCancelButtonContent) }
        )
    }
}

/** 一个应用：名称与类型，选中时带勾。 */
@Composable
internal fun AppRow(app: WebApp, isSelected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable. In the selected card it gets an empty action, so tapping there
    // does nothing.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(app.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Shows the url, or the appType name when the url is empty.
            Text(
                app.url.ifEmpty { app.appType.name },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (isSelected) Icon(Icons.Outlined.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)
    }
}

/** 政策检查结果：没有问题时一行说明，否则按严重程度列出问题。 */
@Composable
private fun PolicyReportCard(report: PlayPolicyChecker.Report?) {
    WtaCard(modifier = Modifier.fillMaxWidth()) {
        // A null report shows a loading indicator and a clean report a success banner. Otherwise
        // the "fix before export" heading appears only when there are blockers, followed by every
        // violation in report order.
        when {
            report == null -> WtaLoadingIndicator()
            report.isClean -> WtaStatusBanner(text = Strings.playStoreReportCleanDesc, title = Strings.playStoreReportClean, tone = WtaStatusTone.Success)
            else -> Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                if (report.hasBlockers) {
                    Text(Strings.playStoreFixBeforeExport, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.error)
                }
                report.violations.forEach { ViolationRow(it) }
            }
        }
    }
}

@Composable
private fun ViolationRow(violation: PlayPolicyChecker.Violation) {
    val colors = MaterialTheme.colorScheme
    // Each severity maps to a label and a badge colour: error for blockers, tertiary for warnings,
    // secondary for info.
    val (label, color) = when (violation.severity) {
        PlayPolicyChecker.Severity.BLOCKER -> Strings.playStoreSeverityBlocker to colors.error
        PlayPolicyChecker.Severity.WARNING -> Strings.playStoreSeverityWarning to colors.tertiary
        PlayPolicyChecker.Severity.INFO -> Strings.playStoreSeverityInfo to colors.secondary
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            WtaBadge(label, containerColor = color, contentColor = colors.surface, compact = true)
            Text(violation.title, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
        }
        Text(violation.detail, style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant)
    }
}

/** 导出卡片：空闲时的按钮与提示，进行中的步骤与进度，成功、失败或取消的结果。 */
@Composable
private fun ExportCard(
    state: ExportState,
    report: PlayPolicyChecker.Report?,
    hasBuiltApk: Boolean,
    showDetails: MutableState<Boolean>,
    onExport: () -> Unit,
    onCancel: () -> Unit,
    onShare: (String) -> Unit,
) {
    WtaCard(modifier = Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            // The result part depends on the state. Idle adds nothing here, and Cancelled uses a
            // fixed composable content.
            when (state) {
                is ExportState.Running -> {
                    Text(stageLabel(state.stage), style = MaterialTheme.typography.titleSmall)
                    // Progress runs from 0 to 100 and is scaled to the 0 to 1 range, so 40 draws
                    // as 0.4.
                    LinearProgressIndicator(progress = { state.progress / 100f }, modifier = Modifier.fillMaxWidth())
                    Text(Strings.playStoreExportRunning, style = MaterialTheme.typography.bodySmall)
                    OutlinedButton(onClick = onCancel, content = ComposableSingletonsPlayStoreScreenKt.cancelButtonContent)
                }
                is ExportState.Success -> {
                    WtaStatusBanner(text = Strings.playStoreExportSuccessDesc, title = Strings.playStoreExportSuccess, tone = WtaStatusTone.Success)
                    Text(File(state.signedAabPath).name, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
                    Text(Strings.playStoreExportPreUploadHint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    OutlinedButton(onClick = { onShare(state.signedAabPath) }, content = ComposableSingletonsPlayStoreScreenKt.shareButtonContent)
                }
                is ExportState.Failed -> {
                    Text(failureLabel(state.stage), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.error)
                    Text(state.cause, style = MaterialTheme.typography.bodySmall)
                    // The details toggle only appears when the failure carries a throwable. It
                    // flips the shared showDetails flag, which startExport resets.
                    state.throwable?.let { error ->
                        TextButton(onClick = { showDetails.value = !showDetails.value }) { Text(Strings.playStoreExportTechnicalDetails) }
                        if (showDetails.value) {
                            // The stack trace is cut to its first 4,000 characters.
                            Text(error.stackTraceToString().take(4_000), style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
                        }
                    }
                }
                ExportState.Cancelled -> ComposableSingletonsPlayStoreScreenKt.exportCancelledContent(this)
                ExportState.Idle -> Unit
            }
            // While running, only the progress and cancel button show. In every other state the
            // export controls stay under the result, so the user can export again.
            if (state !is ExportState.Running) {
                // Counts as blocked only when a report exists and has blockers.
                val blocked = report?.hasBlockers == true
                // Hint priority is: blocked, then an APK already built, then no APK yet.
                Text(
                    if (blocked) Strings.playStoreExportBlockedHint else if (hasBuiltApk) Strings.playStoreHasApkHint else Strings.playStoreNoApkHint,
                    style = MaterialTheme.typography.bodySmall,
                    color = if (blocked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Disabled while the report is still loading, as well as when the report has
                // blockers.
                WtaButton(onClick = onExport, text = Strings.playStoreExportAabButton, modifier = Modifier.fillMaxWidth(), enabled = report != null && !blocked)
            }
        }
    }
}

/**
 * An exhaustive when over the enum, so a new ExportStage value fails to compile until it gets a
 * label here.
 */
private fun stageLabel(stage: ExportStage): String = when (stage) {
    ExportStage.STARTING -> Strings.playStoreExportStageStarting
    ExportStage.BUILDING_APK -> Strings.playStoreExportStageBuildingApk
    ExportStage.ASSEMBLING -> Strings.playStoreExportStageAssembling
    ExportStage.ASSEMBLED -> Strings.playStoreExportStageAssembled
    ExportStage.SIGNING -> Strings.playStoreExportStageSigning
    ExportStage.SIGNED -> Strings.playStoreExportStageSigned
}

/**
 * The same rule holds for FailureStage: every value needs its own label.
 */
private fun failureLabel(stage: FailureStage): String = when (stage) {
    FailureStage.BUILD_APK -> Strings.playStoreExportFailureBuildApk
    FailureStage.ASSEMBLE -> Strings.playStoreExportFailureAssemble
    FailureStage.SIGN -> Strings.playStoreExportFailureSign
    FailureStage.UNKNOWN -> Strings.playStoreExportFailureUnknown
}

/** 重新列出最近导出的 AAB。 */
internal suspend fun refreshRecentAabs(coordinator: AabExportCoordinator, recentAabs: MutableState<List<File>>) {
    // The file listing runs on the IO dispatcher, and the assignment happens back on the caller's
    // context.
    recentAabs.value = withContext(Dispatchers.IO) { coordinator.recentAabs() }
}
