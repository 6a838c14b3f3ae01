/*
 * Manages the PHP, WordPress core and SQLite plugin downloads, their folders under
 * filesDir/runtime, and readiness checks that each look for one marker file. download walks the
 * requested dependencies in order and skips those already ready. It installs the rest through
 * DependencyDownloadEngine into runtime/<id>. While it runs, it mirrors the engine's state into
 * its own downloadState. The engine stores the mirror region as the enum name. The removal methods
 * delete folders and report how many bytes their files held.
 */
package com.brimevo.core.wordpress

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.DependencyDownloadNotification
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * PHP 与 WordPress 的运行时依赖：PHP 二进制、WordPress 核心、SQLite 数据库插件，经 [DependencyDownloadEngine]
 * 从所选镜像下载到 filesDir/runtime/ 下。PHP 应用、WordPress 应用与 Linux 环境共用这里的 PHP。
 */
object WordPressDependencyManager {
    const val DEP_PHP = "php"
    const val DEP_WORDPRESS = "wordpress"
    const val DEP_SQLITE_PLUGIN = "sqlite-database-integration"

    enum class MirrorRegion { CN, GLOBAL }

    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val depName: String, val progress: Float) : DownloadState()
        data class Extracting(val depName: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    fun getMirrorRegion(context: Context): MirrorRegion =
        if (DependencyDownloadEngine.getRegion(context) == MirrorRegion.CN.name) MirrorRegion.CN else MirrorRegion.GLOBAL

    fun setMirrorRegion(context: Context, region: MirrorRegion) = DependencyDownloadEngine.setRegion(context, region.name)

    private fun runtimeDir(context: Context) = File(context.filesDir, "runtime")

    /** PHP 运行时目录（bin/php 及其扩展） */
    fun getPhpDir(context: Context) = File(runtimeDir(context), DEP_PHP)

    fun getPhpBinary(context: Context) = File(getPhpDir(context), "bin/php")

    fun getWordPressCoreDir(context: Context) = File(runtimeDir(context), DEP_WORDPRESS)

    fun getSqlitePluginDir(context: Context) = File(runtimeDir(context), DEP_SQLITE_PLUGIN)

    /**
     * PHP counts as ready only when bin/php is a regular file with execute permission, which
     * download sets after install.
     */
    fun isPhpReady(context: Context): Boolean = getPhpBinary(context).let { it.isFile && it.canExecute() }

    fun isWordPressReady(context: Context): Boolean = File(getWordPressCoreDir(context), "wp-includes/version.php").isFile

    /**
     * Each check looks at one marker file. A partly extracted folder without that file counts as
     * not ready and is installed again.
     */
    fun isSqlitePluginReady(context: Context): Boolean = File(getSqlitePluginDir(context), "db.copy").isFile

    fun isAllReady(context: Context): Boolean =
        isPhpReady(context) && isWordPressReady(context) && isSqlitePluginReady(context)

    /** 只下载 PHP；已就绪时直接返回 true */
    suspend fun downloadPhp(context: Context): Boolean = download(context, listOf(DEP_PHP))

    /** 下载 PHP、WordPress 核心与 SQLite 插件中尚未就绪的部分 */
    suspend fun downloadAllDependencies(context: Context): Boolean =
        download(context, listOf(DEP_PHP, DEP_WORDPRESS, DEP_SQLITE_PLUGIN))

    /** 取消当前下载；下载方法随后返回 false */
    fun cancelDownload() = DependencyDownloadEngine.cancel()

    private suspend fun download(context: Context, deps: List<String>): Boolean = coroutineScope {
        DependencyDownloadNotification.getInstance(context)
        DependencyDownloadEngine.reset()
        // 把引擎的状态转成本管理器的状态
        val collector = launch {
            DependencyDownloadEngine.state.collect { state ->
                when (state) {
                    is DependencyDownloadEngine.DownloadState.Downloading ->
                        _downloadState.value = DownloadState.Downloading(state.depId, state.progress)
                    is DependencyDownloadEngine.DownloadState.Extracting ->
                        _downloadState.value = DownloadState.Extracting(state.depId)
                    is DependencyDownloadEngine.DownloadState.Error ->
                        _downloadState.value = DownloadState.Error(state.message)
                    else -> Unit
                }
            }
        }
        try {
            for (dep in deps) {
                // Any id other than php or wordpress is checked as the SQLite plugin, so deps must
                // hold only the three DEP constants.
                val ready = when (dep) {
                    DEP_PHP -> isPhpReady(context)
                    DEP_WORDPRESS -> isWordPressReady(context)
                    else -> isSqlitePluginReady(context)
                }
                // With PHP already present, downloadAllDependencies installs only WordPress and
                // the plugin. When everything is ready, it goes straight to Complete and returns
                // true.
                if (ready) continue
                val target = File(runtimeDir(context), dep)
                // A false install ends the whole run at once and later dependencies are not tried.
                // downloadState keeps whatever the engine last reported.
                if (!DependencyDownloadEngine.install(context, dep, target)) return@coroutineScope false
                // Every file directly in bin is marked executable, which isPhpReady requires.
                // Nested folders are left unchanged.
                if (dep == DEP_PHP) File(target, "bin").listFiles()?.forEach { it.setExecutable(true) }
            }
            if (deps.contains(DEP_PHP) && !isPhpReady(context)) {
                _downloadState.value = DownloadState.Error(Strings.phpBinaryNotFound)
                return@coroutineScope false
            }
            _downloadState.value = DownloadState.Complete
            true
        } finally {
            // Runs on every exit, including early false returns and exceptions, so coroutineScope,
            // which waits for its children, does not wait on the collector.
            collector.cancel()
        }
    }

    /** 删除已下载的 PHP；返回释放的字节数 */
    fun removePhp(context: Context): Long = deleteMeasured(getPhpDir(context))

    /** 清除下载缓存与 WordPress 核心、SQLite 插件（需要时重新下载）；返回释放的字节数 */
    fun clearCache(context: Context): Long =
        DependencyDownloadEngine.clearCache(context) +
            deleteMeasured(getWordPressCoreDir(context)) + deleteMeasured(getSqlitePluginDir(context))

    private fun deleteMeasured(dir: File): Long {
        // The size is summed before deleting. A missing folder gives 0.
        val size = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        dir.deleteRecursively()
        return size
    }
}
