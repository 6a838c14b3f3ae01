/*
 * Classifies failed install output by searching the joined log text for known error substrings,
 * and returns a localized title and message for the first category that matches.
 */
package com.brimevo.ui.screens

import com.brimevo.core.i18n.Strings

internal data class InstallDiagnosis(val title: String, val message: String)

/**
 * 从失败安装的输出 [logs] 认出原因：存储空间不足、域名解析（按 [kind] 提示 npm、Composer 或 PyPI 镜像）、
 * SSL 或网络连接；认不出时为 null。
 */
internal fun diagnoseInstallFailure(kind: DepsKind, logs: List<String>): InstallDiagnosis? {
    val text = logs.joinToString("\n")
    /**
     * A case-sensitive substring check; an empty logs list gives empty text, so nothing matches
     * and the result is null.
     */
    fun has(vararg signs: String) = signs.any { it in text }
    /**
     * Branches are checked in order, so a log containing both ENOSPC and ETIMEDOUT is reported as
     * disk full, and DNS failures win over the generic network case.
     */
    return when {
        has("ENOSPC", "No space left on device") -> InstallDiagnosis(Strings.installDiagDiskFullTitle, Strings.installDiagDiskFullMessage)
        has("ENOTFOUND", "EAI_AGAIN", "Could not resolve host", "Name or service not known", "Temporary failure in name resolution", "NameResolutionError") ->
            InstallDiagnosis(Strings.installDiagDnsTitle, when (kind) {
                DepsKind.PHP -> Strings.installDiagDnsPhpMessage
                DepsKind.PYTHON -> Strings.installDiagDnsPythonMessage
                DepsKind.NODE -> Strings.installDiagDnsNodeMessage
            })
        // Because "SSL" or "certificate" anywhere in the text matches, this branch also beats a
        // later connection timeout.
        has("SSL", "CERT_", "certificate") -> InstallDiagnosis(Strings.installDiagSslTitle, Strings.installDiagSslMessage)
        has("ECONNREFUSED", "ECONNRESET", "ETIMEDOUT", "Connection refused", "timed out", "Network is unreachable", "Failed to connect", "Failed to establish a new connection") ->
            InstallDiagnosis(Strings.installDiagNetworkTitle, Strings.installDiagNetworkMessage)
        else -> null
    }
}
