/*
 * Ensures the Python runtime and musl linker are present, downloading whichever is missing while
 * forwarding the download engine's progress into PythonDependencyManager's state. A child
 * coroutine maps each engine state to the matching manager state for the whole run, and the
 * finally block cancels it. The function returns true only when both pieces end up available, and
 * false after any failure, with markError recording the reason.
 */
package com.brimevo.core.python

import android.content.Context
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.download.DependencyDownloadNotification
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * coroutineScope makes the collector a child job, so the state forwarding ends when this function
 * does.
 */
internal suspend fun downloadPythonRuntimeScope(context: Context): Boolean = coroutineScope {
    // 代理 engine 的 state，转到 _downloadState
    val collectorJob = launch {
        DependencyDownloadEngine.state.collect { engineState ->
            when (engineState) {
                is DependencyDownloadEngine.DownloadState.Idle -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Idle
                is DependencyDownloadEngine.DownloadState.FetchingManifest -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.FetchingManifest
                is DependencyDownloadEngine.DownloadState.Downloading -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Downloading(engineState.depId, engineState.progress)
                is DependencyDownloadEngine.DownloadState.Extracting -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Extracting(engineState.depId)
                is DependencyDownloadEngine.DownloadState.Complete -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Complete
                is DependencyDownloadEngine.DownloadState.Error -> PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Error(engineState.message)
            }
        }
    }
    try {
        // Clears the cancel flag and state left by an earlier run before any work starts.
        PythonDependencyManager.downloadCancelled.set(false)
        PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Idle
        // 初始化下载通知
        DependencyDownloadNotification.getInstance(context)
        // 重置引擎状态
        DependencyDownloadEngine.reset()

        // Each piece is resolved on its own, so a missing linker alone triggers just the linker
        // branch below.
        val hasPython = PythonDependencyManager.resolvePythonBinary(context) != null
        val hasMusl = PythonDependencyManager.resolveMuslLinker(context) != null

        // When both pieces already resolve, nothing is downloaded; the runtime is only patched and
        // marked complete.
        if (hasPython && hasMusl) {
            // 已经全部就绪，确保补丁已应用
            PythonDependencyManager.ensureRuntimePatched(context)
            PythonDependencyManager.markComplete()
            return@coroutineScope true
        }

        val abi = PythonDependencyManager.getDeviceAbi()
        val region = PythonDependencyManager.getMirrorRegion()
        // The mirror is picked by region, and both choices are keyed by the device ABI.
        val mirror = when (region) {
            PythonDependencyManager.MirrorRegion.CN -> PythonDependencyManager.getCnMirror(abi)
            PythonDependencyManager.MirrorRegion.GLOBAL -> PythonDependencyManager.getGlobalMirror(abi)
        }

        // 下载 Python
        if (!hasPython) {
            // When Python is missing, this is the only download call in this function, even if the
            // linker is also missing.
            val dl = PythonDependencyManager.downloadPython(context, mirror, abi)
            if (!dl) return@coroutineScope false
        } else if (!hasMusl) {
            // 下载 musl linker
            val muslUrl = mirror.muslLinkerUrl
            // A null linker URL means this mirror offers no linker for the ABI, which is reported
            // as an error.
            if (muslUrl != null) {
                PythonDependencyManager._downloadState.value = PythonDependencyManager.DownloadState.Extracting("musl linker")
                val dl = PythonDependencyManager.downloadMuslLinker(context, muslUrl, abi)
                if (!dl) return@coroutineScope false
            } else {
                PythonDependencyManager.markError(Strings.pyRuntimeNoMuslForAbi.format(abi))
                return@coroutineScope false
            }
        }

        // Checks readiness again after a successful download, so missing files still give false.
        if (!PythonDependencyManager.isPythonReady(context)) {
            PythonDependencyManager.markError(Strings.pyRuntimeDownloadIncomplete)
            return@coroutineScope false
        }

        PythonDependencyManager.markComplete()
        AppLogger.i("PythonDependencyManager", "Python runtime download complete")
        true
    } catch (e: Exception) {
        AppLogger.e("PythonDependencyManager", "Downloading Python runtimefailed", e)
        // Falls back to a generic message when the exception has none.
        PythonDependencyManager.markError(e.message ?: Strings.unknownError)
        false
    } finally {
        // Runs on every return path, including the early returns, so the collector never outlives
        // the call.
        collectorJob.cancel()
    }
}
