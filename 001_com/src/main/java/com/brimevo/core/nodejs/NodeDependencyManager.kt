/*
 * Downloads two runtime dependencies, Node.js and esbuild, into per-dependency directories
 * resolved by runtimeDir, and reports progress through one shared state flow. A dependency counts
 * as ready only when its binary under bin/ is an executable file. The download methods pass that
 * check to installRuntimes and check it again once installRuntimes returns. Engine states are
 * translated into this object's own DownloadState. The flow is process-wide, so downloads of both
 * dependencies write to the same flow. Cache size and clearing cover both runtime directories
 * together.
 */
package com.brimevo.core.nodejs

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.deleteMeasured
import com.brimevo.core.download.directorySize
import com.brimevo.core.download.installRuntimes
import com.brimevo.core.download.runtimeDir
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

/**
 * Node.js 运行时（bin/node 与随它一起的 bin/npm）与 esbuild，经 [DependencyDownloadEngine] 从所选镜像
 * 下载到 filesDir/runtime/ 下。Node.js 应用、前端项目构建与 Linux 环境共用它们。
 */
object NodeDependencyManager {
    const val DEP_NODE = "nodejs"
    const val DEP_ESBUILD = "esbuild"

    /**
     * UI-facing mirror of the engine's states. Idle is only the initial value, because nothing in
     * this object sets the flow back to it.
     */
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val depName: String, val progress: Float) : DownloadState()
        data class Extracting(val depName: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    fun getNodeDir(context: Context): File = runtimeDir(context, DEP_NODE)

    fun getNodeBinary(context: Context) = File(getNodeDir(context), "bin/node")

    fun getNpmBinary(context: Context) = File(getNodeDir(context), "bin/npm")

    fun getEsbuildBinary(context: Context) = File(runtimeDir(context, DEP_ESBUILD), "bin/esbuild")

    /**
     * The file must exist and also have its execute bit. An extracted binary that lost its
     * permission counts as not ready.
     */
    fun isNodeReady(context: Context): Boolean = getNodeBinary(context).let { it.isFile && it.canExecute() }

    fun isNpmReady(context: Context): Boolean = getNpmBinary(context).let { it.isFile && it.canExecute() }

    fun isEsbuildReady(context: Context): Boolean = getEsbuildBinary(context).let { it.isFile && it.canExecute() }

    /** 下载 Node.js（含 npm）；已就绪时直接返回 true */
    suspend fun downloadNodeRuntime(context: Context): Boolean =
        download(context, DEP_NODE) { isNodeReady(context) }

    /** 下载 esbuild；已就绪时直接返回 true */
    suspend fun downloadEsbuild(context: Context): Boolean =
        download(context, DEP_ESBUILD) { isEsbuildReady(context) }

    /** 取消当前下载；下载方法随后返回 false */
    fun cancelDownload() = DependencyDownloadEngine.cancel()

    /**
     * The ready lambda goes to installRuntimes and is checked again after it returns. Only
     * Downloading, Extracting and Error are forwarded, so Complete is set only here, after the
     * post-check.
     */
    private suspend fun download(context: Context, dep: String, ready: () -> Boolean): Boolean {
        val ok = installRuntimes(context, listOf(dep), { ready() }, { state ->
            when (state) {
                is DependencyDownloadEngine.DownloadState.Downloading -> _downloadState.value = DownloadState.Downloading(state.depId, state.progress)
                is DependencyDownloadEngine.DownloadState.Extracting -> _downloadState.value = DownloadState.Extracting(state.depId)
                is DependencyDownloadEngine.DownloadState.Error -> _downloadState.value = DownloadState.Error(state.message)
                else -> Unit
            }
        })
        // The engine can report success while the expected binary is still absent. This turns that
        // case into an Error with a dependency-specific message and a false result.
        if (ok && !ready()) {
            _downloadState.value = DownloadState.Error(if (dep == DEP_NODE) Strings.nodeRuntimeNotFound else Strings.nodeEsbuildBinaryNotFound)
            return false
        }
        // When the engine returns false, the last forwarded state, such as Error, stays in place.
        if (ok) _downloadState.value = DownloadState.Complete
        return ok
    }

    /** 已下载的 Node.js 与 esbuild 的字节数 */
    fun cacheSize(context: Context): Long = directorySize(getNodeDir(context)) + directorySize(runtimeDir(context, DEP_ESBUILD))

    /** 删除已下载的 Node.js 与 esbuild（需要时重新下载）；返回释放的字节数 */
    fun clearCache(context: Context): Long =
        deleteMeasured(getNodeDir(context)) + deleteMeasured(runtimeDir(context, DEP_ESBUILD))
}
