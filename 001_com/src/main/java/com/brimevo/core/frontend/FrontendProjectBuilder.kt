package com.brimevo.core.frontend

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.copyProject
import com.brimevo.core.linux.nodeEnvironment
import com.brimevo.core.linux.runLoggedProcess
import com.brimevo.core.nodejs.NodeDependencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * 内置引擎导入前端项目：已有 dist、build 或 out 时原样使用；否则以根目录的 index.html 为入口做纯构建，
 * 把项目复制到 cacheDir/frontend_build/<时间戳>/，其中的模块脚本由 esbuild 打包并改写引用。
 */
class FrontendProjectBuilder(private val context: Context) : BuildReporter() {

    suspend fun importProject(projectPath: String): Result<FrontendBuildResult> = withContext(Dispatchers.IO) {
        begin(BuildState.Importing)
        val result = runCatching {
            val dir = File(projectPath)
            if (!dir.isDirectory) throw IOException(Strings.pureBuildProjectDirNotFound)
            log(LogLevel.INFO, Strings.pureBuildAnalyzeProject)
            val detection = ProjectDetector.detectProject(projectPath)
            log(LogLevel.INFO, String.format(Strings.buildLogFrameworkLine, detection.framework.displayName))
            val output = detection.outputDir?.let { File(dir, it) }
            if (output != null) {
                log(LogLevel.INFO, Strings.pureBuildFoundDist)
                log(LogLevel.INFO, String.format(Strings.buildLogOutputDirectory, output.name))
                FrontendBuildResult(output.absolutePath, detection.framework)
            } else {
                FrontendBuildResult(pureBuild(dir).absolutePath, detection.framework)
            }
        }
        finish(result) { BuildState.Success(it) }
    }

    private suspend fun pureBuild(dir: File): File {
        val index = File(dir, "index.html").takeIf { it.isFile } ?: throw IOException(Strings.pureBuildEntryNotFound)
        setState(BuildState.CopyingProject)
        log(LogLevel.INFO, Strings.pureBuildCopyFiles)
        val out = File(File(context.cacheDir, "frontend_build"), System.nanoTime().toString())
        copyProject(dir, out)
        val html = index.readText()
        val entries = SCRIPT_TAG.findAll(html).map { it.groupValues[1] }.filter { MODULE_TYPE.containsMatchIn(it) }
            .mapNotNull { SRC.find(it)?.groupValues?.get(1) }
            .filter { !it.contains("://") && !it.startsWith("//") }.distinct().toList()
        if (entries.isEmpty()) return out
        val esbuild = NodeDependencyManager.getEsbuildBinary(context)
        if (!NodeDependencyManager.isEsbuildReady(context)) {
            // Plain JavaScript runs in the WebView as it is; TypeScript and JSX need a compile.
            if (entries.all { it.substringAfterLast('.').lowercase() in setOf("js", "mjs") }) return out
            throw IOException(Strings.pureBuildEsbuildUnavailable)
        }
        setState(BuildState.BuildingProject)
        log(LogLevel.INFO, Strings.pureBuildRunEsbuild)
        var rewritten = html
        entries.forEachIndexed { index, entry ->
            val source = entry.trimStart('/')
            log(LogLevel.INFO, "${Strings.pureBuildEntryFile}: $source")
            val bundle = "assets/index-$index.js"
            val command = listOf(esbuild.absolutePath, source, "--bundle", "--format=esm", "--minify", "--outfile=$bundle", "--log-level=warning")
            val exit = runLoggedProcess(context, command, out, nodeEnvironment(context), "esbuild") { line, isError ->
                log(if (isError) LogLevel.WARNING else LogLevel.DEBUG, line)
            }
            if (exit != 0) throw IOException(Strings.pureBuildEsbuildFailed)
            rewritten = rewritten.replace(Regex("""(src\s*=\s*["'])${Regex.escape(entry)}(["'])""")) { it.groupValues[1] + bundle + it.groupValues[2] }
            val css = "assets/index-$index.css"
            if (File(out, css).isFile) {
                val link = "<link rel=\"stylesheet\" href=\"$css\">"
                val head = Regex("</head>", RegexOption.IGNORE_CASE)
                rewritten = if (head.containsMatchIn(rewritten)) rewritten.replaceFirst(head, "$link</head>") else link + rewritten
            }
        }
        File(out, "index.html").writeText(rewritten)
        return out
    }

    private companion object {
        val SCRIPT_TAG = Regex("""<script\b([^>]*)>""", RegexOption.IGNORE_CASE)
        val MODULE_TYPE = Regex("""\btype\s*=\s*["']module["']""", RegexOption.IGNORE_CASE)
        val SRC = Regex("""\bsrc\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)
    }
}
