/*
 * Pre-installs a project's Python requirements using the ApkBuilder's context and logs the
 * installer output at debug level.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.python.PythonDependencyManager
import java.io.File

// ── 用户 requirements.txt 预装 helper ──────────────────────────────
//
// 使用 ApkBuilder 的 context 安装项目依赖，安装日志转发到 AppLogger。
internal suspend fun ApkBuilder.preInstallUserRequirementsIfPresent(
    projectDir: File
): PythonDependencyManager.RequirementsInstallResult? {
    // The manager's result, including null, is returned to the caller unchanged.
    return PythonDependencyManager.installRequirements(
        context = context,
        projectDir = projectDir,
        log = { msg -> AppLogger.d("ApkBuilder", "[pip-preinstall] $msg") }
    )
}
