/*
 * Checks a chosen HTML file, plus an optional CSS and JS file, for reference and encoding problems
 * before packaging. analyzeProject reads the HTML, collects every quoted src/href value with
 * RESOURCE_REF, and runs a fixed series of checks over those references and over the JS and CSS
 * contents. A missing or unreadable HTML file ends the analysis at once with a single ERROR. Every
 * later check adds only WARNING or INFO, so hasErrors is true only in that first case.
 */
package com.brimevo.util

import com.brimevo.core.i18n.Strings
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/**
 * 手动选择的 HTML、CSS、JS 文件的检查：打包成应用前找出常见的引用与编码问题。
 */
object HtmlProjectProcessor {

    enum class IssueSeverity { ERROR, WARNING, INFO }

    data class ProjectIssue(
        val severity: IssueSeverity,
        val message: String,
        val suggestion: String? = null,
    )

    data class ProjectAnalysis(val issues: List<ProjectIssue>) {
        val hasErrors: Boolean get() = issues.any { it.severity == IssueSeverity.ERROR }
    }

    /**
     * Captures the quoted value of any src= or href= attribute, ignoring case. For example, HREF =
     * 'css/a.css' yields css/a.css. A value that contains a quote character is not captured.
     */
    private val RESOURCE_REF = Regex("""(?:src|href)\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)

    /**
     * 检查 [htmlPath] 及一起打包的 [cssPath]、[jsPath]：HTML 不存在或读不出为错误；资源用绝对路径、
     * 选中的 CSS/JS 未被 HTML 引用、外部资源、document.write、JS 括号不成对、CSS 不是 UTF-8 为提示。
     */
    fun analyzeProject(htmlPath: String, cssPath: String?, jsPath: String?): ProjectAnalysis {
        val htmlFile = File(htmlPath)
        if (!htmlFile.isFile) return ProjectAnalysis(listOf(ProjectIssue(IssueSeverity.ERROR, Strings.htmlFileNotFound)))
        val html = runCatching { htmlFile.readText() }.getOrNull()
            ?: return ProjectAnalysis(listOf(ProjectIssue(IssueSeverity.ERROR, Strings.htmlCannotReadFile)))
        val issues = mutableListOf<ProjectIssue>()
        val refs = RESOURCE_REF.findAll(html).map { it.groupValues[1].trim() }.toList()

        // Because && binds tighter than ||, this flags root-relative paths such as /img/a.png and
        // any file: URL, but not protocol-relative //host paths.
        if (refs.any { it.startsWith("/") && !it.startsWith("//") || it.startsWith("file:", true) }) {
            issues += ProjectIssue(IssueSeverity.WARNING, Strings.absolutePathWarning, Strings.suggestUseRelativePathsForAll)
        }
        // Compares file names only. A selected style.css counts as referenced by
        // href="css/style.css" because the text after the last '/' matches; each unmatched name
        // adds its own warning.
        listOfNotNull(cssPath, jsPath).map { File(it).name }.filter { name -> refs.none { it.substringAfterLast('/') == name } }
            .forEach { name ->
                issues += ProjectIssue(IssueSeverity.WARNING, "${Strings.resourceReferenceIssue}: $name", Strings.suggestEnsureFileImported)
            }
        if (refs.any { it.startsWith("http://", true) || it.startsWith("https://", true) || it.startsWith("//") }) {
            issues += ProjectIssue(IssueSeverity.INFO, Strings.suggestExternalFilesDetected, Strings.fileReferenceHint)
        }
        // An unset or unreadable JS file becomes an empty string, which also skips the bracket
        // check below.
        val js = jsPath?.let { runCatching { File(it).readText() }.getOrNull() }.orEmpty()
        if ("document.write(" in html || "document.write(" in js) {
            issues += ProjectIssue(IssueSeverity.INFO, Strings.suggestUseDomMethods)
        }
        // Compares the raw count of each bracket kind over the whole text. For example, two '{'
        // and one '}' give the warning.
        if (js.isNotEmpty() && BRACKETS.any { (open, close) -> js.count { it == open } != js.count { it == close } }) {
            issues += ProjectIssue(IssueSeverity.WARNING, Strings.suggestCheckBracesPaired)
        }
        if (cssPath != null && !isUtf8(File(cssPath))) {
            issues += ProjectIssue(IssueSeverity.WARNING, Strings.cssEncodingWarning, Strings.suggestSaveAsUtf8)
        }
        return ProjectAnalysis(issues)
    }

    private val BRACKETS = listOf('{' to '}', '(' to ')', '[' to ']')

    private fun isUtf8(file: File): Boolean {
        // An unreadable CSS file counts as UTF-8, so it gets no encoding warning.
        val bytes = runCatching { file.readBytes() }.getOrNull() ?: return true
        return try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes))
            true
        } catch (e: CharacterCodingException) {
            false
        }
    }
}
