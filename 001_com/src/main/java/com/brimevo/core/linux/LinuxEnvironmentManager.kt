/*
 * Manages the in-app tools for building web projects: it installs Node.js with esbuild, PHP,
 * Composer and Python through their dependency managers or the download engine, probes each tool's
 * version by running it, and runs composer, pip or npm installs in a project folder. Every install
 * goes through tracked, which mirrors the shared download engine's progress into state and
 * progress while it runs and then restores the earlier state or sets Error. Version probes use
 * runTool, which keeps stdout only, while project installs use streamTool to pass every output
 * line to the caller. reset and clearCache remove runtime files and caches.
 */
package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.DependencyDownloadNotification
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.python.installRequirementsLocked
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 应用内的 Linux 构建环境：核心工具（Node.js、npm、esbuild），按需安装 PHP 运行时、Composer 与 Python，
 * 读出各工具的版本，为项目安装依赖（Composer、pip、npm），重置与清理缓存。
 * 安装进度发布在 [state] 与 [progress]。
 */
class LinuxEnvironmentManager(private val context: Context) {

    /**
     * Starts as NotInstalled for every new instance, whatever is on disk, until initialize, reset
     * or an install changes it.
     */
    private val _state = MutableStateFlow<EnvironmentState>(EnvironmentState.NotInstalled)
    val state: StateFlow<EnvironmentState> = _state.asStateFlow()

    private val _progress = MutableStateFlow(InstallProgress())
    val progress: StateFlow<InstallProgress> = _progress.asStateFlow()

    /**
     * composer.phar sits in the composer runtime folder, which is also the engine's install target
     * and COMPOSER_HOME.
     */
    private val composerPhar get() = File(context.filesDir, "runtime/$DEP_COMPOSER/composer.phar")

    suspend fun getEnvironmentInfo(): EnvironmentInfo = withContext(Dispatchers.IO) {
        val phpReady = WordPressDependencyManager.isPhpReady(context)
        // The echoed PHP_VERSION is trimmed; a failed run leaves it null, which reports PHP as not
        // ready even when the binary exists.
        val phpVersion = if (phpReady) runPhp(listOf("-r", "echo PHP_VERSION;"))?.trim() else null
        // Composer needs PHP to run; its version is the token after "version" in the output, and
        // output without one still counts as installed with an unknown-version text.
        val composerVersion = if (phpReady && composerPhar.isFile) {
            runPhp(listOf(composerPhar.absolutePath, "--version", "--no-ansi"))?.let { output ->
                Regex("""version\s+(\S+)""").find(output)?.groupValues?.get(1) ?: Strings.composerVersionUnknown
            }
        } else null
        val nodeBin = NodeDependencyManager.getNodeBinary(context)
        // Node prints e.g. v18.17.0, stored as 18.17.0; npm is probed only after node answered,
        // since npm's launcher needs node.
        val nodeVersion = if (NodeDependencyManager.isNodeReady(context)) runTool(listOf(nodeBin.absolutePath, "--version"))?.trim()?.removePrefix("v") else null
        val npmVersion = if (nodeVersion != null && NodeDependencyManager.isNpmReady(context)) {
            runTool(listOf(NodeDependencyManager.getNpmBinary(context).absolutePath, "--version"))?.trim()
        } else null
        val esbuildVersion = if (NodeDependencyManager.isEsbuildReady(context)) {
            runTool(listOf(NodeDependencyManager.getEsbuildBinary(context).absolutePath, "--version"))?.trim()
        } else null
        // pythonCommand gives a command prefix list, extended here with the script or module
        // arguments.
        val python = PythonDependencyManager.pythonCommand(context)
        val pythonVersion = if (PythonDependencyManager.isPythonReady(context)) {
            runTool(python + listOf("-c", "import platform; print(platform.python_version())"))?.trim()
        } else null
        // pip --version prints e.g. pip 23.1 from a path, so the second space-separated word is
        // the version; shorter output gives null.
        val pipVersion = if (pythonVersion != null) runTool(python + listOf("-m", "pip", "--version"))?.split(' ')?.getOrNull(1) else null
        EnvironmentInfo(
            php = EnvironmentInfo.ToolStatus(phpVersion != null, phpVersion),
            composer = EnvironmentInfo.ToolStatus(composerVersion != null, composerVersion),
            node = EnvironmentInfo.ToolStatus(nodeVersion != null, nodeVersion),
            npm = EnvironmentInfo.ToolStatus(npmVersion != null, npmVersion),
            esbuild = EnvironmentInfo.ToolStatus(esbuildVersion != null, esbuildVersion),
            python = EnvironmentInfo.ToolStatus(pythonVersion != null, pythonVersion),
            pip = EnvironmentInfo.ToolStatus(pipVersion != null, pipVersion),
        )
    }

    /** 安装核心工具：Node.js（含 npm）与 esbuild；结束后状态为 Ready，或缺少的那一项 */
    suspend fun initialize(onProgress: (String, Float) -> Unit): Result<Unit> {
        // Node and esbuild download in one tracked run labelled Node.js; the engine's own error
        // message, if any, becomes the failure text.
        val result = tracked("Node.js", onProgress) {
            if (!NodeDependencyManager.downloadNodeRuntime(context)) throw IllegalStateException(downloadError(Strings.nodeRuntimeDownloadFailed))
            if (!NodeDependencyManager.downloadEsbuild(context)) throw IllegalStateException(downloadError(Strings.nodeEsbuildInstallFailed))
        }
        // After success the state reflects what is on disk instead of the value tracked restored,
        // so Node without npm ends as NodeInstalledNpmMissing.
        if (result.isSuccess) {
            _state.value = when {
                !NodeDependencyManager.isNodeReady(context) -> EnvironmentState.NodeNotInstalled
                !NodeDependencyManager.isNpmReady(context) -> EnvironmentState.NodeInstalledNpmMissing
                else -> EnvironmentState.Ready
            }
        }
        return result
    }

    /** 下载 Python 运行时（pip 随它一起） */
    suspend fun installPythonRuntime(onProgress: (String, Float) -> Unit): Result<Unit> = tracked("Python", onProgress) {
        if (!PythonDependencyManager.downloadPythonRuntime(context)) throw IllegalStateException(downloadError(Strings.pythonRuntimeDownloadFailed))
    }

    /** 在 [workDir] 中运行 composer install */
    suspend fun installPhpProjectDependencies(workDir: File, onLine: (String) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        // Fails at once, running nothing, when PHP or composer.phar is missing.
        if (!WordPressDependencyManager.isPhpReady(context) || !composerPhar.isFile) return@withContext Result.failure(IllegalStateException(Strings.composerNotReady))
        streamTool(
            listOf(WordPressDependencyManager.getPhpBinary(context).absolutePath, composerPhar.absolutePath, "install", "--no-interaction", "--no-ansi"),
            workDir, mapOf("COMPOSER_HOME" to composerPhar.parentFile!!.absolutePath), onLine,
        )
    }

    /** 用 pip 把 [workDir] 的 requirements.txt 装进项目 */
    suspend fun installPythonProjectDependencies(workDir: File, onLine: (String) -> Unit): Result<Unit> =
        if (installRequirementsLocked(context, workDir, emptyMap(), onLine)) Result.success(Unit)
        else Result.failure(IllegalStateException(Strings.pyDepsInstallFailed))

    /** 在 [workDir] 中运行 npm install */
    suspend fun installNodeProjectDependencies(workDir: File, onLine: (String) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        // Only npm readiness is checked here; toolEnv still puts node's folder first on PATH for
        // npm's launcher.
        if (!NodeDependencyManager.isNpmReady(context)) return@withContext Result.failure(IllegalStateException(Strings.nodeRuntimeNotReady))
        streamTool(listOf(NodeDependencyManager.getNpmBinary(context).absolutePath, "install", "--no-audit", "--no-fund"), workDir, emptyMap(), onLine)
    }

    /** 下载 PHP 运行时 */
    suspend fun installPhpRuntime(onProgress: (String, Float) -> Unit): Result<Unit> = tracked("PHP", onProgress) {
        if (!WordPressDependencyManager.downloadPhp(context)) throw IllegalStateException(downloadError(Strings.phpRuntimeDownloadFailed))
    }

    /** 下载 composer.phar 并运行一次确认可用；需要 PHP 已安装 */
    suspend fun installComposer(onProgress: (String, Float) -> Unit): Result<Unit> = tracked("Composer", onProgress) {
        // The PHP check runs inside tracked, so a missing PHP sets an Error state and fails the
        // result.
        if (!WordPressDependencyManager.isPhpReady(context)) throw IllegalStateException(Strings.composerNeedsPhp)
        DependencyDownloadNotification.getInstance(context)
        // The shared engine is reset before this install, so downloadError below reads state from
        // this attempt.
        DependencyDownloadEngine.reset()
        if (!DependencyDownloadEngine.install(context, DEP_COMPOSER, composerPhar.parentFile!!)) {
            throw IllegalStateException(downloadError(Strings.composerNotReady))
        }
        // Set before the trial run; tracked replaces it with the earlier state on success or with
        // Error on failure.
        _state.value = EnvironmentState.Installing("Composer", 1f)
        // A composer.phar that does not run is deleted with its folder, so getEnvironmentInfo then
        // reports no Composer.
        if (runPhp(listOf(composerPhar.absolutePath, "--version", "--no-ansi")) == null) {
            composerPhar.parentFile?.deleteRecursively()
            throw IllegalStateException(Strings.composerNotReady)
        }
    }

    /** 取消正在进行的下载 */
    fun cancel() = DependencyDownloadEngine.cancel()

    /** 删除已安装的全部运行时与下载缓存 */
    suspend fun reset() = withContext(Dispatchers.IO) {
        // Any download is cancelled before files are deleted, then both flows return to their
        // initial values.
        cancel()
        File(context.filesDir, "runtime").deleteRecursively()
        DependencyDownloadEngine.clearCache(context)
        _progress.value = InstallProgress()
        _state.value = EnvironmentState.NotInstalled
    }

    /** 清除下载缓存与导入时留下的临时目录，返回释放的字节数 */
    suspend fun clearCache(): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            // Only top-level cacheDir entries whose names start with a listed prefix are taken; a
            // null listing becomes empty.
            val temps = context.cacheDir.listFiles { file -> TEMP_PREFIXES.any { file.name.startsWith(it) } }.orEmpty()
            // Each entry's bytes are summed before it is deleted, and the total adds what the
            // engine's clearCache reports; any exception becomes a failed Result.
            DependencyDownloadEngine.clearCache(context) + temps.sumOf { dir ->
                dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }.also { dir.deleteRecursively() }
            }
        }
    }

    /**
     * 运行一次安装：把引擎的下载进度转给 [state]、[progress] 与 [onProgress]，结束后恢复原来的状态；
     * 失败时状态为 Error。
     */
    private suspend fun tracked(component: String, onProgress: (String, Float) -> Unit, install: suspend () -> Unit): Result<Unit> =
        coroutineScope {
            // Saved so a successful install can put the earlier state back.
            val before = _state.value
            // The collector runs in this scope and never ends by itself, so it is cancelled in
            // finally to let coroutineScope return.
            val collector = launch {
                DependencyDownloadEngine.state.collect { engine ->
                    val fraction = (engine as? DependencyDownloadEngine.DownloadState.Downloading)?.progress ?: -1f
                    if (engine is DependencyDownloadEngine.DownloadState.Downloading || engine is DependencyDownloadEngine.DownloadState.Extracting) {
                        val step = Strings.linuxEnvInstallingTool(component)
                        _state.value = EnvironmentState.Downloading(component, fraction)
                        _progress.value = InstallProgress(step, fraction)
                        onProgress(step, fraction)
                    }
                }
            }
            try {
                install()
                _state.value = before
                Result.success(Unit)
            } catch (e: Exception) {
                // Failures are marked recoverable and carry the exception text or a generic
                // install message.
                _state.value = EnvironmentState.Error(e.message ?: Strings.envInstallFailed, recoverable = true)
                Result.failure(e)
            } finally {
                collector.cancel()
                // progress is cleared on every exit path.
                _progress.value = InstallProgress()
            }
        }

    /**
     * Prefers the engine's own text when it is in Error, otherwise the given fallback.
     */
    private fun downloadError(fallback: String): String =
        (DependencyDownloadEngine.state.value as? DependencyDownloadEngine.DownloadState.Error)?.message ?: fallback

    /** 用已安装的 PHP 运行一条命令，成功时返回其输出，失败或超时为 null */
    private fun runPhp(args: List<String>): String? = runTool(listOf(WordPressDependencyManager.getPhpBinary(context).absolutePath) + args)

    /** Node.js 的 bin 目录在前的 PATH：npm 的启动脚本要找到 node */
    private fun toolEnv(): Map<String, String> =
        mapOf("PATH" to "${NodeDependencyManager.getNodeBinary(context).parentFile!!.absolutePath}:${System.getenv("PATH").orEmpty()}")

    /** 运行一条命令，成功时返回其输出，失败或超时为 null */
    private fun runTool(command: List<String>): String? {
        // A launch that throws or returns no process yields null.
        val process = runCatching { HostProcessLauncher.start(context, command, toolEnv(), context.filesDir).process }.getOrNull() ?: return null
        // stderr is closed unread, so only stdout is returned.
        process.errorStream.close()
        // readText returns only when stdout closes, and the 30 second wait starts after that.
        val output = process.inputStream.bufferedReader().readText()
        // Output is discarded on timeout or on any nonzero exit.
        return output.takeIf { process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0 }
    }

    /** 在 [workDir] 中运行 [command]，输出与错误输出逐行交给 [onLine]；以 0 退出为成功 */
    private fun streamTool(command: List<String>, workDir: File, env: Map<String, String>, onLine: (String) -> Unit): Result<Unit> = runCatching {
        val launched = HostProcessLauncher.start(context, command, toolEnv() + env, workDir)
        val process = launched.process ?: throw IllegalStateException(launched.error ?: Strings.envInstallFailed)
        // stderr is drained on its own thread while stdout is read here, so neither pipe fills and
        // stalls the process; onLine is called from both threads.
        val errors = Thread { process.errorStream.bufferedReader().forEachLine(onLine) }.apply { start() }
        process.inputStream.bufferedReader().forEachLine(onLine)
        errors.join()
        // A nonzero exit fails with exit=<code>, e.g. exit=1; a missing process fails with the
        // launcher's error or a generic message.
        val exit = process.waitFor()
        if (exit != 0) throw IllegalStateException("exit=$exit")
    }

    companion object {
        const val DEP_COMPOSER = "composer"
        /**
         * Name prefixes of the temporary import folders that clearCache removes from cacheDir.
         */
        private val TEMP_PREFIXES = listOf("php_zip_extract_", "php_saf_import_", "wp_zip_import_")
    }
}
