package com.brimevo.core.apkbuilder

import java.io.File

/** The outcome of [ApkBuilder.buildApk]. */
sealed class BuildResult {
    /**
     * [buildMode] is the [IncrementalBuildMode] name, [buildReason] why that mode was taken; [logPath]
     * is the build log.
     */
    data class Success(
        val apkFile: File,
        val logPath: String?,
        val buildMode: String,
        val buildReason: String,
        val analysisReport: BuildAnalysisReport?,
    ) : BuildResult()

    data class Error(
        val message: String,
        val logPath: String? = null,
        val diagnostic: BuildDiagnostic? = null,
    ) : BuildResult()
}

/** Where a failed build stopped and what was seen there. */
data class BuildDiagnostic(val stage: BuildStage, val details: List<String> = emptyList())

enum class BuildStage(val label: String) {
    PREPARE("prepare_resources"),
    PACKAGE("package_apk"),
    SIGN("sign_apk"),
    VERIFY("verify_apk"),
}
