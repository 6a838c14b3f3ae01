/*
 * Downloads the Go toolchain through the shared runtime installer and copies the engine's progress
 * into a Go-specific state flow that the UI can observe. Apart from its initial Idle, that flow is
 * written only by downloadGoToolchain, which translates engine states and then checks bin/go
 * itself before reporting Complete. The path helpers all derive from runtimeDir and filesDir, so
 * isGoReady, cacheSize and clearCache look at the same directories the download fills. Clearing
 * removes both the toolchain and the go_build cache, so isGoReady stays false until another
 * download.
 */
package com.brimevo.core.golang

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
 * Go 工具链（GOROOT，含 bin/go），经 [DependencyDownloadEngine] 从所选镜像下载到 filesDir/runtime/go，
 * 供 [GoBuildEnvironment] 在应用内构建 Go 项目；构建缓存在 filesDir/go_build 下。
 */
object GoDependencyManager {
    const val DEP_GO = "go"

    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val depName: String, val progress: Float) : DownloadState()
        data class Extracting(val depName: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    /**
     * GOROOT is the shared runtime directory for the go id, so the installer and these helpers
     * agree on one location.
     */
    fun getGoRoot(context: Context): File = runtimeDir(context, DEP_GO)

    fun getGoBinary(context: Context) = File(getGoRoot(context), "bin/go")

    /** GOCACHE 与 GOPATH 的所在 */
    fun getBuildCacheDir(context: Context) = File(context.filesDir, "go_build")

    /**
     * Ready means bin/go is a regular file with execute permission; a directory or a
     * non-executable file counts as missing.
     */
    fun isGoReady(context: Context): Boolean = getGoBinary(context).let { it.isFile && it.canExecute() }

    /** 下载 Go 工具链；已就绪时直接返回 true */
    suspend fun downloadGoToolchain(context: Context): Boolean {
        // The readiness lambda lets the installer skip work when Go is already present; the else
        // branch drops engine states such as Idle or Complete, so Complete is set only after the
        // check below.
        val ok = installRuntimes(context, listOf(DEP_GO), { isGoReady(context) }, { state ->
            when (state) {
                is DependencyDownloadEngine.DownloadState.Downloading -> _downloadState.value = DownloadState.Downloading(state.depId, state.progress)
                is DependencyDownloadEngine.DownloadState.Extracting -> _downloadState.value = DownloadState.Extracting(state.depId)
                is DependencyDownloadEngine.DownloadState.Error -> _downloadState.value = DownloadState.Error(state.message)
                else -> Unit
            }
        })
        // A reported success with no usable binary becomes a failure with an extract-incomplete
        // error, so a true result means isGoReady holds.
        if (ok && !isGoReady(context)) {
            _downloadState.value = DownloadState.Error(Strings.goToolchainExtractIncomplete)
            return false
        }
        if (ok) _downloadState.value = DownloadState.Complete
        return ok
    }

    /** 取消当前下载；下载方法随后返回 false */
    fun cancelDownload() = DependencyDownloadEngine.cancel()

    /** 工具链与构建缓存的字节数 */
    fun cacheSize(context: Context): Long = directorySize(getGoRoot(context)) + directorySize(getBuildCacheDir(context))

    /** 删除工具链与构建缓存（需要时重新下载）；返回释放的字节数 */
    fun clearCache(context: Context): Long = deleteMeasured(getGoRoot(context)) + deleteMeasured(getBuildCacheDir(context))
}
