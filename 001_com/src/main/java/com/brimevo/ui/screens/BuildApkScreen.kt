package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.apkbuilder.IncrementalBuildMode
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * 构建 APK：导出选项（包名、版本、架构、日志、强制完整构建）、签名（创建、导入、导出密钥库），
 * 构建（进度与日志、失败报告、分析报告），以及本应用的构建历史（打开、分享、删除）。
 */
@Composable
fun BuildApkScreen(viewModel: MainViewModel, appId: Long, onBack: () -> Unit) {
    val webApp = produceState<WebApp?>(null, appId) { value = viewModel.getWebApp(appId) }.value
    if (webApp == null) {
        WtaScreen(title = Strings.buildDialogTitle, onBack = onBack, content = `ComposableSingletons$BuildApkScreenKt`.`lambda$1434740939`)
        return
    }
    BuildApkContent(viewModel.repository, webApp, onBack)
}

/** 构建方式的显示名；未知的方式原样显示。 */
internal fun String.incrementalBuildModeLabel(): String = when (IncrementalBuildMode.entries.firstOrNull { it.name == this }) {
    IncrementalBuildMode.FULL -> Strings.buildModeFull
    IncrementalBuildMode.CONTENT_OVERLAY -> Strings.buildModeContentOverlay
    IncrementalBuildMode.REUSE_UNSIGNED -> Strings.buildModeReuseUnsigned
    null -> this
}

/**
 * 构建或分享失败（或导出前检查未通过）时给用户看的报告。两种调用形式：预检给 [summary]，
 * 构建与分享给 [message]、日志路径和异常；详情依次是阶段、应用、日志、异常和 [details]。
 */
internal fun buildActionFailureReport(
    title: String,
    stage: String,
    app: WebApp,
    summary: String? = null,
    message: String? = null,
    logPath: String? = null,
    throwable: Throwable? = null,
    details: List<String> = emptyList()
): BuildFailureReport {
    val lines = buildList {
        add("stage=$stage")
        add("app=${app.name} (id=${app.id}, type=${app.appType})")
        logPath?.let { add("log=$it") }
        throwable?.let { add("exception=${it::class.java.name}: ${it.message}") }
        addAll(details)
    }
    return BuildFailureReport(title, summary ?: message.orEmpty(), lines.joinToString("\n"))
}

/** 构建失败的报告：诊断给出的阶段（没有时为 build_apk）、错误信息、日志和诊断各行。 */
internal fun buildBuildFailureReport(app: WebApp, result: BuildResult.Error): BuildFailureReport = buildActionFailureReport(
    title = Strings.apkBuildFailed,
    stage = result.diagnostic?.stage?.label ?: "build_apk",
    app = app,
    message = result.message,
    logPath = result.logPath,
    details = buildDiagnosticLines(result)
)

/** 构建失败诊断的各行：停下的阶段和在那里看到的情况；没有诊断时为空。 */
internal fun buildDiagnosticLines(result: BuildResult.Error): List<String> {
    val diagnostic = result.diagnostic ?: return emptyList()
    return listOf("diagnosticStage=${diagnostic.stage.label}") + diagnostic.details
}

/** 把构建页编辑的导出配置写回应用 [appId]。 */
internal suspend fun persistBuildScreenExportConfig(repository: WebAppRepository, appId: Long, config: ApkExportConfig) {
    val app = repository.getWebApp(appId) ?: return
    repository.updateWebApp(app.copy(apkExportConfig = config, updatedAt = System.currentTimeMillis()))
}
