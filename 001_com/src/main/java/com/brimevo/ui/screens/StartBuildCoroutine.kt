/*
 * Runs one APK build through three ordered gates: ensure the runtime assets the app type and
 * network settings need, run the export preflight on the IO dispatcher, then call buildApk with
 * live progress. Each of the four outcomes (runtime failure, preflight errors, success, build
 * error) resets isBuilding to false, so the caller's build flag reopens afterwards. Results land
 * in the passed Compose state holders: failures in buildFailureReport, and a success in the
 * analysis report, mode, reason and a bumped history counter.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.apkbuilder.ExportRuntimeEnsure
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ensures the runtime assets for the export, runs the export preflight, then [ApkBuilder.buildApk]. */
internal suspend fun startBuildCoroutine(
    webAppWithConfig: WebApp,
    context: Context,
    apkBuilder: ApkBuilder,
    progressText: MutableState<String>,
    isBuilding: MutableState<Boolean>,
    buildFailureReport: MutableState<BuildFailureReport?>,
    forceFullRebuild: MutableState<Boolean>,
    progress: MutableIntState,
    analysisReport: MutableState<com.brimevo.core.apkbuilder.BuildAnalysisReport?>,
    lastBuildMode: MutableState<String?>,
    lastBuildReason: MutableState<String?>,
    historyTick: MutableIntState
) {
    val preparingText = when (webAppWithConfig.appType) {
        AppType.PYTHON_APP -> Strings.preparingPythonEnv
        AppType.NODEJS_APP -> Strings.preparingNodeEnv
        AppType.PHP_APP -> Strings.preparing
        AppType.WORDPRESS -> Strings.preparing
        else -> Strings.preparing
    }
    progressText.value = preparingText
    // QUIC native code is requested when HTTP/3 is forced or the DNS config reports ECH as
    // effective.
    val needsQuic = webAppWithConfig.webViewConfig.forceHttp3 || webAppWithConfig.webViewConfig.dnsConfig.echEffective
    val ensured = ExportRuntimeEnsure.ensure(
        context = context,
        appType = webAppWithConfig.appType,
        needsQuicNative = needsQuic,
        abiFilters = webAppWithConfig.apkExportConfig?.architecture?.abiFilters
    )
    if (!ensured) {
        // A runtime failure is shown only as progress text, not as a failure report.
        val failText = when (webAppWithConfig.appType) {
            AppType.PYTHON_APP -> Strings.pythonRuntimeDownloadFailed
            AppType.NODEJS_APP -> Strings.njsDownloadFailed
            AppType.PHP_APP -> Strings.wpDownloadFailed
            AppType.WORDPRESS -> Strings.wpDownloadFailed
            else -> Strings.preparing
        }
        progressText.value = failText
        isBuilding.value = false
        return
    }
    val preflight = withContext(Dispatchers.IO) { preflightCheck(context, webAppWithConfig) }
    // Any preflight error blocks the build; the summary counts only errors while the details list
    // every issue.
    if (preflight.hasErrors) {
        buildFailureReport.value = buildActionFailureReport(
            title = Strings.apkExportPreflightTitle,
            stage = "export_preflight",
            app = webAppWithConfig,
            summary = String.format(Strings.apkExportPreflightBlocked, preflight.errors.size),
            details = preflight.issues.map { it.summary() }
        )
        isBuilding.value = false
        return
    }
    // Read once here, so the value passed to buildApk is fixed for this build.
    val forceFull = forceFullRebuild.value
    val result = apkBuilder.buildApk(webAppWithConfig, forceFullRebuild = forceFull) { p, msg ->
        progress.intValue = p
        progressText.value = msg
    }
    when (result) {
        is BuildResult.Success -> {
            analysisReport.value = result.analysisReport
            lastBuildMode.value = result.buildMode
            // A blank reason is stored as null.
            lastBuildReason.value = result.buildReason.takeIf { it.isNotBlank() }
            // Bumped only on success, e.g. 3 becomes 4.
            historyTick.intValue = historyTick.intValue + 1
            // The %s placeholder in buildModeUsed is replaced with the mode's label.
            progressText.value = Strings.buildModeUsed.replace("%s", result.buildMode.incrementalBuildModeLabel())
            isBuilding.value = false
        }
        is BuildResult.Error -> {
            buildFailureReport.value = buildBuildFailureReport(webAppWithConfig, result)
            isBuilding.value = false
        }
    }
}
