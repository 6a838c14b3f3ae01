package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.DependencyDownloadNotification
import com.brimevo.core.i18n.Strings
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
 * 应用内的 Linux 构建环境：按需安装 PHP 运行时与 Composer，读出各工具的版本，重置与清理缓存。
 * 安装进度发布在 [state] 与 [progress]。
 */
class LinuxEnvironmentManager(private val context: Context) {

    private val _state = MutableStateFlow<EnvironmentState>(EnvironmentState.NotInstalled)
    val state: StateFlow<EnvironmentState> = _state.asStateFlow()

    private val _progress = MutableStateFlow(InstallProgress())
    val progress: StateFlow<InstallProgress> = _progress.asStateFlow()

    private val composerPhar get() = File(context.filesDir, "runtime/$DEP_COMPOSER/composer.phar")

    suspend fun getEnvironmentInfo(): EnvironmentInfo = withContext(Dispatchers.IO) {
        val phpReady = WordPressDependencyManager.isPhpReady(context)
        val phpVersion = if (phpReady) runPhp(listOf("-r", "echo PHP_VERSION;"))?.trim() else null
        val composerVersion = if (phpReady && composerPhar.isFile) {
            runPhp(listOf(composerPhar.absolutePath, "--version", "--no-ansi"))?.let { output ->
                Regex("""version\s+(\S+)""").find(output)?.groupValues?.get(1) ?: Strings.composerVersionUnknown
            }
        } else null
        EnvironmentInfo(
            php = EnvironmentInfo.ToolStatus(phpVersion != null, phpVersion),
            composer = EnvironmentInfo.ToolStatus(composerVersion != null, composerVersion),
        )
    }

    /** 下载 PHP 运行时 */
    suspend fun installPhpRuntime(onProgress: (String, Float) -> Unit): Result<Unit> = tracked("PHP", onProgress) {
        if (!WordPressDependencyManager.downloadPhp(context)) throw IllegalStateException(downloadError(Strings.phpRuntimeDownloadFailed))
    }

    /** 下载 composer.phar 并运行一次确认可用；需要 PHP 已安装 */
    suspend fun installComposer(onProgress: (String, Float) -> Unit): Result<Unit> = tracked("Composer", onProgress) {
        if (!WordPressDependencyManager.isPhpReady(context)) throw IllegalStateException(Strings.composerNeedsPhp)
        DependencyDownloadNotification.getInstance(context)
        DependencyDownloadEngine.reset()
        if (!DependencyDownloadEngine.install(context, DEP_COMPOSER, composerPhar.parentFile!!)) {
            throw IllegalStateException(downloadError(Strings.composerNotReady))
        }
        _state.value = EnvironmentState.Installing("Composer", 1f)
        if (runPhp(listOf(composerPhar.absolutePath, "--version", "--no-ansi")) == null) {
            composerPhar.parentFile?.deleteRecursively()
            throw IllegalStateException(Strings.composerNotReady)
        }
    }

    /** 取消正在进行的下载 */
    fun cancel() = DependencyDownloadEngine.cancel()

    /** 删除已安装的全部运行时与下载缓存 */
    suspend fun reset() = withContext(Dispatchers.IO) {
        cancel()
        File(context.filesDir, "runtime").deleteRecursively()
        DependencyDownloadEngine.clearCache(context)
        _progress.value = InstallProgress()
        _state.value = EnvironmentState.NotInstalled
    }

    /** 清除下载缓存与导入时留下的临时目录，返回释放的字节数 */
    suspend fun clearCache(): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            val temps = context.cacheDir.listFiles { file -> TEMP_PREFIXES.any { file.name.startsWith(it) } }.orEmpty()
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
            val before = _state.value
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
                _state.value = EnvironmentState.Error(e.message ?: Strings.envInstallFailed, recoverable = true)
                Result.failure(e)
            } finally {
                collector.cancel()
                _progress.value = InstallProgress()
            }
        }

    private fun downloadError(fallback: String): String =
        (DependencyDownloadEngine.state.value as? DependencyDownloadEngine.DownloadState.Error)?.message ?: fallback

    /** 用已安装的 PHP 运行一条命令，成功时返回其输出，失败或超时为 null */
    private fun runPhp(args: List<String>): String? {
        val php = WordPressDependencyManager.getPhpBinary(context)
        val process = HostProcessLauncher.start(context, listOf(php.absolutePath) + args, emptyMap(), context.filesDir).process
            ?: return null
        val output = process.inputStream.bufferedReader().readText()
        process.errorStream.close()
        return output.takeIf { process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0 }
    }

    companion object {
        const val DEP_COMPOSER = "composer"
        private val TEMP_PREFIXES = listOf("php_zip_extract_", "php_saf_import_", "wp_zip_import_")
    }
}
