/*
 * Runs a full Node.js build of a frontend project inside a private copy. buildProject checks the
 * source directory and the runtime, then copies the project into a fresh cache directory without
 * node_modules and .git. It runs npm install and then the configured script through
 * runLoggedProcess, moving the BuildReporter state from CopyingProject to InstallingDependencies
 * to BuildingProject. Every output line is logged, with error-stream lines at WARNING. A nonzero
 * exit code stops the build with an IOException, and the first known output directory holding an
 * index.html becomes the result.
 */
package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.frontend.BuildReporter
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.frontend.FrontendBuildResult
import com.brimevo.core.frontend.LogLevel
import com.brimevo.core.frontend.ProjectDetector
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * 完整构建的设置。
 *
 * @param registry npm 的包仓库地址
 * @param buildScript 安装依赖后运行的 package.json 脚本
 */
data class NodeBuildConfig(
    val registry: String = DEFAULT_REGISTRY,
    val buildScript: String = "build",
) {
    companion object {
        const val DEFAULT_REGISTRY = "https://registry.npmjs.org/"
    }
}

/**
 * 用 Node.js 运行时完整构建前端项目：把项目复制到 cacheDir/node_build/<时间戳>/，`npm install` 后运行构建脚本，
 * 输出为其中的 dist、build 或 out。进程经 [HostProcessLauncher] 启动，输出逐行记入 [logs]。
 */
class NodeProjectBuilder(private val context: Context) : BuildReporter() {

    /**
     * Everything runs on the IO dispatcher. Any exception inside runCatching, including the
     * IOExceptions thrown below, is captured in result and handed to finish instead of escaping.
     */
    suspend fun buildProject(projectPath: String, config: NodeBuildConfig): Result<FrontendBuildResult> = withContext(Dispatchers.IO) {
        begin(BuildState.CopyingProject)
        val result = runCatching {
            val source = File(projectPath)
            if (!source.isDirectory) throw IOException(Strings.frontendProjectDirNotFound)
            if (!NodeDependencyManager.isNodeReady(context)) throw IOException(Strings.localBuildEnvNotReady)
            log(LogLevel.INFO, Strings.buildLogPreparingNodeEnv)
            // nanoTime gives each build its own directory name, so one build's copy does not
            // overwrite another's.
            val workDir = File(File(context.cacheDir, "node_build"), System.nanoTime().toString())
            log(LogLevel.INFO, Strings.buildLogCopyingProject)
            copyProject(source, workDir)
            // Detection reads the copy, after copying, so it sees exactly the files npm will work
            // on.
            val detection = ProjectDetector.detectProject(workDir.absolutePath)
            log(LogLevel.INFO, String.format(Strings.buildLogFrameworkLine, detection.framework.displayName))
            log(LogLevel.INFO, String.format(Strings.buildLogPackageManagerLine, "npm"))

            val npm = NodeDependencyManager.getNpmBinary(context).absolutePath
            setState(BuildState.InstallingDependencies)
            log(LogLevel.INFO, Strings.buildLogInstallingProjectDeps)
            // The registry is passed explicitly, and the flags turn off npm's audit, funding
            // message and update check during install.
            run(listOf(npm, "install", "--registry", config.registry, "--no-audit", "--no-fund", "--no-update-notifier"), workDir)

            setState(BuildState.BuildingProject)
            log(LogLevel.INFO, String.format(Strings.buildLogRunningScript, config.buildScript))
            run(listOf(npm, "run", config.buildScript, "--registry", config.registry, "--no-update-notifier"), workDir)

            // ProjectDetector.OUTPUT_DIRS is checked in order and the first directory containing
            // an index.html file wins. A build that writes anywhere else fails with
            // frontendBuildOutputNotFound.
            val output = ProjectDetector.OUTPUT_DIRS.map { File(workDir, it) }.firstOrNull { File(it, "index.html").isFile }
                ?: throw IOException(Strings.frontendBuildOutputNotFound)
            log(LogLevel.INFO, String.format(Strings.buildLogOutputDirectory, output.name))
            FrontendBuildResult(output.absolutePath, detection.framework)
        }
        // On success the state becomes BuildState.Success carrying the build result.
        finish(result) { BuildState.Success(it) }
    }

    /**
     * Runs one npm command in the working copy with the Node environment. Error-stream lines are
     * logged as warnings and everything else as info.
     */
    private suspend fun run(command: List<String>, workDir: File) {
        val exitCode = runLoggedProcess(context, command, workDir, nodeEnvironment(context), "Node.js") { line, isError ->
            log(if (isError) LogLevel.WARNING else LogLevel.INFO, line)
        }
        // The message names the npm subcommand: drop(1) skips the npm path and take(2) keeps the
        // next two words. For example, [npm, run, build, --registry, …] failing with code 1 reads
        // "run build: 1".
        if (exitCode != 0) throw IOException("${Strings.nodeBuildScriptExecutionFailed} (${command.drop(1).take(2).joinToString(" ")}: $exitCode)")
    }
}

/** 复制项目，跳过 node_modules 与 .git */
internal fun copyProject(source: File, target: File) {
    // onEnter prunes any directory named node_modules or .git at any depth, although the root
    // itself is always entered; plain files with those names are still copied. The walk visits a
    // directory before its contents, so mkdirs runs before that directory's files are copied.
    source.walkTopDown()
        .onEnter { it == source || it.name != "node_modules" && it.name != ".git" }
        .forEach { file ->
            val dest = File(target, file.relativeTo(source).path)
            if (file.isDirectory) dest.mkdirs() else file.copyTo(dest, overwrite = true)
        }
}

/** Node.js 运行时的 bin 在 PATH 最前；npm 的缓存与主目录放在 cacheDir 下 */
internal fun nodeEnvironment(context: Context): Map<String, String> {
    // The Node binary's directory goes first on PATH so that node and npm resolve to this runtime.
    // If the process has no PATH, listOfNotNull leaves just that directory.
    val bin = NodeDependencyManager.getNodeBinary(context).parentFile!!.absolutePath
    return mapOf(
        "PATH" to listOfNotNull(bin, System.getenv("PATH")).joinToString(File.pathSeparator),
        "HOME" to File(context.cacheDir, "npm_home").apply { mkdirs() }.absolutePath,
        "npm_config_cache" to File(context.cacheDir, "npm_cache").absolutePath,
    )
}

/**
 * 经 [HostProcessLauncher] 运行 [command] 并等它结束，返回退出码；标准输出与错误输出逐行交给 [onLine]
 * （第二个参数为 true 表示来自错误输出）。启动不了时抛 [IOException]。
 */
internal suspend fun runLoggedProcess(
    context: Context,
    command: List<String>,
    workDir: File,
    env: Map<String, String>,
    runtimeLabel: String,
    onLine: (String, Boolean) -> Unit,
): Int = withContext(Dispatchers.IO) {
    val started = HostProcessLauncher.start(context, command, env, workDir, runtimeLabel)
    // A launch that returns no process throws with the launcher's error text, or with the runtime
    // label when there is none.
    val process = started.process ?: throw IOException(started.error ?: runtimeLabel)
    // Standard input is closed right away, so a command that waits for input sees end of stream
    // instead of hanging.
    process.outputStream.close()
    // The error stream is read on its own thread while standard output is read on this one, so
    // neither pipe fills up. As a result, onLine can be called from two threads.
    val errors = thread { process.errorStream.bufferedReader().forEachLine { onLine(it, true) } }
    process.inputStream.bufferedReader().forEachLine { onLine(it, false) }
    // Joining before waitFor ensures that every error line has been delivered before the exit code
    // is returned.
    errors.join()
    process.waitFor()
}
