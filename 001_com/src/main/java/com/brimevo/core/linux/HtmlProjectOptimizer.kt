/*
 * Minifies CSS with a built-in scanner and hands JavaScript and TypeScript to the esbuild binary,
 * writing results back into the project. Both public entry points feed a file list into optimize,
 * which checks once for esbuild, dispatches each file by extension and accumulates counts and
 * saved bytes by copying an immutable OptimizeResult. TypeScript output is written next to its
 * source as .js, after which the given HTML files have matching src attributes repointed;
 * optimizeFiles passes no HTML, so no references change there. esbuild failures become per-file
 * messages, not exceptions.
 */
package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 网页项目的代码优化：CSS 就地压缩；有 esbuild（Node.js 运行时中）时 JS 就地压缩、TypeScript 编译成旁边的
 * .js 并改写 HTML 中的引用。没有 esbuild 时跳过 JS 与 TypeScript，[OptimizeResult.messages] 说明原因。
 */
object HtmlProjectOptimizer {

    data class OptimizeResult(
        val cssFiles: Int = 0,
        val jsFiles: Int = 0,
        val tsFiles: Int = 0,
        /** 压缩共省下的字节 */
        val savedBytes: Long = 0,
        val messages: List<String> = emptyList(),
    )

    /** 优化手动选择的一个 JS 与一个 CSS 文件；路径为 null 的跳过 */
    suspend fun optimizeFiles(context: Context, jsPath: String?, cssPath: String?): OptimizeResult =
        optimize(context, listOfNotNull(jsPath, cssPath).map(::File).filter { it.isFile }, htmlFiles = emptyList())

    /** 优化 [dirPath] 下的全部 CSS、JS、TypeScript（node_modules 与 .min 文件除外） */
    suspend fun optimizeDirectory(context: Context, dirPath: String): OptimizeResult {
        // onEnter prunes node_modules whole, so nothing below it is visited; HTML files come from
        // the same list and are skipped there too.
        val files = File(dirPath).walkTopDown().onEnter { it.name != "node_modules" }.filter { it.isFile }.toList()
        return optimize(context, files, files.filter { it.extension.lowercase() in setOf("html", "htm") })
    }

    private suspend fun optimize(context: Context, files: List<File>, htmlFiles: List<File>): OptimizeResult = withContext(Dispatchers.IO) {
        // esbuild is null unless ready, and this one value decides for every file whether JS and
        // TS are handled.
        val esbuild = NodeDependencyManager.getEsbuildBinary(context).takeIf { NodeDependencyManager.isEsbuildReady(context) }
        var result = OptimizeResult()
        val messages = mutableListOf<String>()
        for (file in files) {
            // The test is on the name, so files such as a.min.js or b.d.ts are left alone.
            if (file.name.contains(".min.") || file.name.endsWith(".d.ts")) continue
            val before = file.length()
            when (file.extension.lowercase()) {
                "css" -> {
                    // CSS is rewritten in place, and savedBytes adds the old length minus the new,
                    // e.g. 1200 bytes shrinking to 900 adds 300.
                    file.writeText(minifyCss(file.readText()))
                    result = result.copy(cssFiles = result.cssFiles + 1, savedBytes = result.savedBytes + before - file.length())
                }
                "js", "mjs" -> if (esbuild != null && runEsbuild(context, esbuild, file, file, listOf("--minify"), messages)) {
                    // JS is minified onto itself through the allow-overwrite flag, and only a zero
                    // exit counts toward jsFiles and saved bytes.
                    result = result.copy(jsFiles = result.jsFiles + 1, savedBytes = result.savedBytes + before - file.length())
                }
                "ts" -> if (esbuild != null) {
                    // foo.ts compiles to foo.js in the same folder, replacing any existing foo.js.
                    val output = File(file.parentFile, file.nameWithoutExtension + ".js")
                    if (runEsbuild(context, esbuild, file, output, emptyList(), messages)) {
                        htmlFiles.forEach { html -> rewriteScriptRef(html, file, output) }
                        // TypeScript adds no saved bytes, since its output is a separate file.
                        result = result.copy(tsFiles = result.tsFiles + 1)
                    }
                }
            }
        }
        // A single skip note is added at the end, only when esbuild is missing and the list held
        // at least one script file.
        if (esbuild == null && files.any { it.extension.lowercase() in setOf("js", "mjs", "ts") }) {
            messages += Strings.optimizeJsSkippedNoEsbuild
        }
        result.copy(messages = messages)
    }

    private suspend fun runEsbuild(context: Context, esbuild: File, input: File, output: File, flags: List<String>, messages: MutableList<String>): Boolean {
        val errors = mutableListOf<String>()
        // esbuild runs inside the input's folder, so input and outfile are bare names; error log
        // level limits output to errors.
        val command = listOf(esbuild.absolutePath, input.name, "--outfile=${output.name}", "--allow-overwrite", "--log-level=error") + flags
        // A launch exception is recorded as an error line and mapped to exit -1, so it counts as
        // failure like any nonzero exit.
        val exit = runCatching {
            runLoggedProcess(context, command, input.parentFile!!, nodeEnvironment(context), "esbuild") { line, _ -> errors += line }
        }.getOrElse { errors += it.message.orEmpty(); -1 }
        // Only the first error line is kept per file, prefixed with its name, e.g. app.ts:
        // followed by that line.
        if (exit != 0) messages += "${input.name}: ${errors.firstOrNull().orEmpty()}"
        return exit == 0
    }

    /** HTML 里指向 [ts] 的 src 改指向编译出的 [js] */
    private fun rewriteScriptRef(html: File, ts: File, js: File) {
        // The path is taken relative to the HTML file's folder with forward slashes; when no
        // relative path exists, nothing is changed.
        val relative = ts.relativeToOrNull(html.parentFile!!)?.invariantSeparatorsPath ?: return
        val text = html.readText()
        // Matches src= with either quote, an optional ./ and exactly that path; the escaped path
        // keeps dots literal. E.g. src="./js/app.ts" keeps ./ and js/ and becomes
        // src="./js/app.js".
        val updated = text.replace(Regex("""(src\s*=\s*["'](?:\./)?)${Regex.escape(relative)}(["'])""")) {
            it.groupValues[1] + relative.removeSuffix(ts.name) + js.name + it.groupValues[2]
        }
        // The file is written only when a replacement happened.
        if (updated != text) html.writeText(updated)
    }

    /** 去掉注释，连续空白并成一个，{ } ; , > 两侧的空白去掉；字符串里的内容不动 */
    internal fun minifyCss(css: String): String {
        val out = StringBuilder(css.length)
        var i = 0
        // pendingSpace records whitespace seen since the last emitted character; it turns into one
        // space only where the next character needs separating.
        var pendingSpace = false
        while (i < css.length) {
            val c = css[i]
            when {
                c == '/' && css.startsWith("/*", i) -> {
                    // An unclosed comment swallows the rest of the input.
                    i = css.indexOf("*/", i + 2).let { if (it < 0) css.length else it + 2 }
                    continue
                }
                c == '"' || c == '\'' -> {
                    // Finds the same quote not preceded by a backslash, or the end of input; the
                    // string is copied verbatim with its quotes, after any pending space.
                    val end = generateSequence(i + 1) { it + 1 }.first { it >= css.length || css[it] == c && css[it - 1] != '\\' }
                    if (pendingSpace) out.append(' ').also { pendingSpace = false }
                    out.append(css, i, minOf(end + 1, css.length))
                    i = end + 1
                    continue
                }
                // Whitespace only sets the flag; leading whitespace is dropped because out is
                // still empty.
                c.isWhitespace() -> pendingSpace = out.isNotEmpty()
                c in "{};,>" -> {
                    // A semicolon right before a closing brace is dropped, e.g. a{color:red;}
                    // becomes a{color:red}.
                    if (c == '}' && out.endsWith(";")) out.setLength(out.length - 1)
                    out.append(c)
                    pendingSpace = false
                }
                else -> {
                    // A space survives between ordinary characters, e.g. div p, but not after a
                    // delimiter, so a > b becomes a>b.
                    if (pendingSpace && out.last() !in "{};,>") out.append(' ')
                    pendingSpace = false
                    out.append(c)
                }
            }
            i++
        }
        return out.toString()
    }
}
