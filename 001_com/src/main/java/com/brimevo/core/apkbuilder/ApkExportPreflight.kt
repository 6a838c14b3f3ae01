package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

/**
 * Checks an app before it is exported: errors (missing input, entry, media or project files) stop the
 * build; warnings (no icon, generated package name, cleartext HTTP) are only shown.
 */
object ApkExportPreflight {

    enum class Severity { ERROR, WARNING }

    data class Issue(val severity: Severity, val title: String, val message: String) {
        fun summary(): String = "[${severity.name}] $title: $message"
    }

    data class Result(val issues: List<Issue>) {
        val errors: List<Issue> get() = issues.filter { it.severity == Severity.ERROR }
        val hasErrors: Boolean get() = errors.isNotEmpty()
    }

    fun check(context: Context, webApp: WebApp): Result {
        val issues = mutableListOf<Issue>()
        fun error(title: String, message: String) { issues += Issue(Severity.ERROR, title, message) }
        fun missing(path: String?) = path.isNullOrBlank() || !File(path).isFile
        val projectId = webApp.htmlConfig?.projectId?.takeIf { it.isNotBlank() }
        when (webApp.appType) {
            AppType.WEB -> if (!Regex("^https?://\\S+$").matches(webApp.url.trim())) error(Strings.preflightInputIssue, webApp.url)
            AppType.HTML, AppType.FRONTEND -> {
                val entry = webApp.htmlConfig?.entryFile?.takeIf { it.isNotBlank() } ?: "index.html"
                if (projectId != null) {
                    if (!File(context.filesDir, "html_projects/$projectId/$entry").isFile) error(Strings.preflightEntryFileIssue, entry)
                } else {
                    val files = webApp.htmlConfig?.files.orEmpty()
                    if (files.isEmpty()) error(Strings.preflightEntryFileIssue, entry)
                    files.filter { missing(it.path) }.forEach { error(Strings.preflightHtmlFileIssue, it.path) }
                }
            }
            AppType.IMAGE, AppType.VIDEO -> {
                val path = webApp.url.ifBlank { webApp.mediaConfig?.mediaPath.orEmpty() }
                if (missing(path)) error(Strings.preflightMediaFileIssue, path)
            }
            AppType.GALLERY -> {
                val items = webApp.galleryConfig?.items.orEmpty()
                if (items.isEmpty()) error(Strings.preflightGalleryIssue, "0")
                items.filter { missing(it.path) }.forEach { error(Strings.preflightGalleryIssue, it.path) }
            }
            AppType.MULTI_WEB -> if (webApp.multiWebConfig?.sites.isNullOrEmpty()) error(Strings.preflightInputIssue, webApp.name)
            else -> {
                val dir = ApkBuilder.projectDirOf(context, webApp)
                if (dir == null || !dir.isDirectory) error(Strings.preflightRuntimeProjectIssue, dir?.path ?: webApp.name)
            }
        }
        if (missing(webApp.iconPath)) issues += Issue(Severity.WARNING, Strings.preflightIconMissingTitle, Strings.preflightIconMissingMessage)
        if (webApp.apkExportConfig?.packageName.isNullOrBlank() && webApp.packageName.isNullOrBlank()) {
            issues += Issue(Severity.WARNING, Strings.preflightPackageAutoTitle, Strings.preflightPackageAutoMessage)
        }
        if (webApp.url.trim().startsWith("http://")) {
            issues += Issue(Severity.WARNING, Strings.preflightCleartextTitle, Strings.preflightCleartextMessage)
        }
        return Result(issues)
    }
}
