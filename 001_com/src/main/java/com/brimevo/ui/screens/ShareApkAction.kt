/*
 * Builds an APK for one web app and offers it through the system share sheet. It clears any
 * earlier failure report, announces the build, and builds with the lazily created shared builder.
 * It then either shares the file through a FileProvider URI or stores a BuildFailureReport in the
 * given state holder. Build errors and errors while launching the share both end in a report, and
 * each is tagged with its own stage name.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.content.Intent

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider

import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.core.i18n.Strings
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareApkAction(
    private val viewModel: MainViewModel,
    private val summary: WebAppSummary,
    private val snackbarHostState: SnackbarHostState,
    private val listContext: Context,
    private val shareApkFailureReport: MutableState<BuildFailureReport?>,
    private val sharedApkBuilder: Lazy<ApkBuilder>
) {
    suspend operator fun invoke() {
        val app = viewModel.getWebApp(summary.id) ?: return
        // Cleared before building, so a report from an earlier attempt does not stay in place
        // after this one succeeds.
        shareApkFailureReport.value = null
        // showSnackbar suspends until the snackbar is dismissed, so the build starts only after
        // this message goes away.
        snackbarHostState.showSnackbar(Strings.shareApkBuilding)
        // The shared builder is created lazily, so resolve it off the main thread
        val apkBuilder = withContext(Dispatchers.IO) { sharedApkBuilder.value }
        // Progress callbacks are ignored. Only the final BuildResult is used.
        when (val result = apkBuilder.buildApk(app, onProgress = { _, _ -> })) {
            is BuildResult.Success -> {
                snackbarHostState.showSnackbar(
                    Strings.shareApkReadyMode.replace("%s", result.buildMode.incrementalBuildModeLabel())
                )
                try {
                    // The authority is the package name plus ".fileprovider". If it does not match
                    // a declared provider, getUriForFile throws and the catch below builds a
                    // report.
                    val apkUri = FileProvider.getUriForFile(
                        listContext,
                        "${listContext.packageName}.fileprovider",
                        result.apkFile
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/vnd.android.package-archive"
                        putExtra(Intent.EXTRA_STREAM, apkUri)
                        putExtra(Intent.EXTRA_SUBJECT, Strings.shareApkTitle.replace("%s", app.name))
                        // Lets the receiving app read the content URI without file permissions of
                        // its own.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    listContext.startActivity(
                        Intent.createChooser(shareIntent, Strings.shareApkTitle.replace("%s", app.name))
                    )
                } catch (e: Exception) {
                    // The APK path and size are read at failure time, so the report names the file
                    // that could not be shared.
                    shareApkFailureReport.value =
                        buildActionFailureReport(
                            title = Strings.apkShareFailed,
                            stage = "share_apk_intent",
                            app = app,
                            message = Strings.shareApkFailed.replace("%s", e.message ?: "Unknown error"),
                            logPath = result.logPath,
                            throwable = e,
                            details = listOf(
                                "apkPath=${result.apkFile.absolutePath}",
                                "apkSize=${result.apkFile.length()}"
                            )
                        )
                }
            }
            is BuildResult.Error -> {
                shareApkFailureReport.value =
                    buildActionFailureReport(
                        title = Strings.apkShareFailed,
                        stage = result.diagnostic?.stage?.label ?: "build_apk_for_share",
                        app = app,
                        message = Strings.shareApkFailed.replace("%s", result.message),
                        logPath = result.logPath,
                        details = buildDiagnosticLines(result)
                    )
            }
        }
    }
}
