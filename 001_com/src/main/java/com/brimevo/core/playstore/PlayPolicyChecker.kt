package com.brimevo.core.playstore

import com.brimevo.core.apkbuilder.GeneratedSdkLevels
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.ExportPermissionCatalog
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.exportGranted
import com.brimevo.data.model.permissionFeatureDefaults

/**
 * Google Play 上架前的政策检查：导出 APK 的目标 SDK，以及它按应用功能申请的权限。
 * 有 [Severity.BLOCKER] 时不能导出 AAB；警告可以确认后继续。
 */
object PlayPolicyChecker {

    /** Google Play 接受的新应用与更新的最低目标 SDK。 */
    const val MIN_TARGET_SDK = 35

    enum class Severity { BLOCKER, WARNING, INFO }

    /** 一条问题：[title] 说明问题，[detail] 说明原因或怎么处理。 */
    data class Violation(val severity: Severity, val title: String, val detail: String)

    /** 一个应用的检查结果；[targetSdk] 是构建时它会使用的目标 SDK。 */
    data class Report(val targetSdk: Int, val violations: List<Violation>) {
        val isClean: Boolean get() = violations.isEmpty()
        val hasBlockers: Boolean get() = violations.any { it.severity == Severity.BLOCKER }
        val hasWarnings: Boolean get() = violations.any { it.severity == Severity.WARNING }
    }

    fun check(app: WebApp): Report {
        // 需要在本机执行服务进程的类型（PHP、Python、Node.js、Go、WordPress）固定用 28 构建。
        val targetSdk = GeneratedSdkLevels.resolve(app.appType.requiresProcessExec, null, null).targetSdk
        val violations = mutableListOf<Violation>()
        if (targetSdk < MIN_TARGET_SDK) {
            violations += Violation(Severity.BLOCKER, Strings.playStoreViolationTargetSdk(targetSdk, MIN_TARGET_SDK), Strings.saepPolicyHint)
        }
        val defaults = app.permissionFeatureDefaults()
        val permissions = app.apkExportConfig?.runtimePermissions ?: ApkRuntimePermissions()
        ExportPermissionCatalog.entries.filter { permissions.exportGranted(it, defaults) }.forEach { perm ->
            when {
                perm.playRestricted -> violations += Violation(
                    Severity.WARNING, Strings.playStoreViolationRestrictedPermission(perm.manifest), Strings.playStoreViolationRestrictedPermissionDesc
                )
                perm.key.startsWith("FOREGROUND_SERVICE_") -> violations += Violation(
                    Severity.INFO, Strings.playStoreViolationForegroundService(perm.manifest), Strings.playStoreViolationForegroundServiceDesc
                )
            }
        }
        return Report(targetSdk, violations.sortedBy { it.severity })
    }
}
